/*
 * Shows a fixed number of rows from the item_shipping_address layout with no backing data. Binding
 * only attaches handlers. The modify icon shows a toast, and a long press passes the row position
 * to the OnLongClickListener if one was set when the row was bound.
 */
package com.application.liangketuya.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.utlis.ToastUtils;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    private OnLongClickListener mLongClickListener;

    public void setLongClickListener(OnLongClickListener longClickListener) {
        mLongClickListener = longClickListener;
    }

    @Override
    public SearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shipping_address, parent, false);
        return new SearchAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchAdapter.ViewHolder holder, int position) {
        holder.ivModify.setOnClickListener(view -> {
            ToastUtils.show("修改");
        });

        // The listener is read at bind time, so setting it later affects only rows bound
        // afterwards.
        if (mLongClickListener != null) {
            holder.itemView.setOnLongClickListener(view -> mLongClickListener.onLongClick(position));
        }
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at 6 whatever the data.
        return 6;
    }

    public interface OnLongClickListener {
        /**
         * The returned boolean goes back to the view, where true marks the long press as handled.
         */
        boolean onLongClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.iv_modify)
        ImageView ivModify;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
