/*
 * Lists a user's orders in a RecyclerView, one row per Order in orderList. onBindViewHolder fills
 * the row's text and image, then uses the order's payStatus string to pick the status label, its
 * color and whether the pay button shows. Taps lead to three places. The delete text calls the
 * OnDeleteOnClick registered through setOnDeleteOnClick with the row position. The pay button
 * opens PaymentActivity with the whole order. The row itself opens CourseContentActivity for the
 * ordered good.
 */
package com.application.liangketuya.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.entity.Order;
import com.application.liangketuya.ui.activity.course.CourseContentActivity;
import com.application.liangketuya.ui.activity.pay.PaymentActivity;
import com.application.liangketuya.utlis.GlideUtils;

import java.util.List;

public class MyOlderAdapter extends RecyclerView.Adapter<MyOlderAdapter.ViewHolder> {
    private Context mContext;
    private List<Order> orderList;
    /**
     * Set through setOnDeleteOnClick; it must be set before a user taps delete, because the delete
     * handler calls it without a null check.
     */
    private OnDeleteOnClick onDeleteOnClick;

    public MyOlderAdapter(Context mContext, List<Order> orderList) {
        this.mContext = mContext;
        this.orderList = orderList;
    }

    public void setOnDeleteOnClick(OnDeleteOnClick onDeleteOnClick) {
        this.onDeleteOnClick = onDeleteOnClick;
    }

    @Override
    public MyOlderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        return new MyOlderAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyOlderAdapter.ViewHolder holder, int position) {
        Order order = orderList.get(position);
        holder.tvTime.setText(order.getCreateTime());
        holder.tvOrderNumber.setText(mContext.getResources().getString(R.string.order_id) + order.getOrderId());

        //支付状态：0：待支付，1：交易成功，2：已退款，3：交易关闭
        if (order.getPayStatus().equals("0")) {
            // Status "0" is the only case that shows the pay button, and each other known status
            // hides it. A status outside "0" to "3" leaves the label, color and button as the
            // recycled holder last had them.
            holder.tvDealType.setText(mContext.getResources().getString(R.string.waiting_payment));
            holder.tvDealType.setTextColor(Color.parseColor("#FD8E23"));
            holder.tvImmediatePayment.setVisibility(View.VISIBLE);
        } else if (order.getPayStatus().equals("1")) {
            holder.tvDealType.setText(mContext.getResources().getString(R.string.successful_deal));
            holder.tvDealType.setTextColor(Color.parseColor("#444444"));
            holder.tvImmediatePayment.setVisibility(View.GONE);
        } else if (order.getPayStatus().equals("2")) {
            holder.tvDealType.setText(mContext.getResources().getString(R.string.refunded));
            holder.tvDealType.setTextColor(Color.parseColor("#444444"));
            holder.tvImmediatePayment.setVisibility(View.GONE);
        } else if (order.getPayStatus().equals("3")) {
            holder.tvDealType.setText(mContext.getResources().getString(R.string.cancel_deal));
            holder.tvDealType.setTextColor(Color.parseColor("#444444"));
            holder.tvImmediatePayment.setVisibility(View.GONE);
        }

        GlideUtils.showImage(mContext, holder.ivOrderImage, order.getGoodPicUrl());
        holder.tvCourseName.setText(order.getGoodName());
        // The fee is shown in its string form after a ¥ sign, with no further formatting.
        holder.tvCourseMoney.setText("¥" + order.getOrderFee());

        //删除订单
        holder.tvDeleteOrder.setOnClickListener(view -> {
            // Passes the bind-time position. The adapter removes nothing itself, so any change to
            // the list and its refresh is up to the listener.
            onDeleteOnClick.onDeleteOnClick(position);
        });

        //立即支付
        holder.tvImmediatePayment.setOnClickListener(view -> {
            // Reachable only while the button is visible, which means status "0". The Order
            // travels as an intent extra of type "order", with type "1".
            Intent intent = new Intent(mContext, PaymentActivity.class);
            intent.putExtra("type", "1");
            intent.putExtra("order", order);
            mContext.startActivity(intent);
        });

        holder.itemView.setOnClickListener(view -> {
            //支付状态：0：待支付，1：交易成功，2：已退款，3：交易关闭
            if (order.getPayStatus().equals("0")) {
                Intent intent = new Intent(mContext, CourseContentActivity.class);
                intent.putExtra("CourseId", order.getGoodId());
                intent.putExtra("type", "2");
                mContext.startActivity(intent);
            } else if (order.getPayStatus().equals("1")) {
                Intent intent = new Intent(mContext, CourseContentActivity.class);
                intent.putExtra("CourseId", order.getGoodId());
                intent.putExtra("OrderId", order.getOrderId());
                intent.putExtra("type", "2");
                mContext.startActivity(intent);
            } else if (order.getPayStatus().equals("2")) {
                Intent intent = new Intent(mContext, CourseContentActivity.class);
                intent.putExtra("CourseId", order.getGoodId());
                intent.putExtra("type", "2");
                mContext.startActivity(intent);
            } else if (order.getPayStatus().equals("3")) {
                Intent intent = new Intent(mContext, CourseContentActivity.class);
                intent.putExtra("CourseId", order.getGoodId());
                intent.putExtra("type", "2");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    public interface OnDeleteOnClick {
        void onDeleteOnClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_deal_type)
        TextView tvDealType;
        @BindView(R.id.iv_order_image)
        ImageView ivOrderImage;
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.tv_course_time)
        TextView tvCourseTime;
        @BindView(R.id.tv_course_money)
        TextView tvCourseMoney;
        @BindView(R.id.tv_delete_order)
        TextView tvDeleteOrder;
        @BindView(R.id.tv_immediate_payment)
        TextView tvImmediatePayment;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
