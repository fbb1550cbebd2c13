/*
 * RecyclerView adapter that shows a fixed six rows of the shipping-address layout. It holds no
 * data, so row text stays as the layout defines it. The only behavior bound per row is a click on
 * the modify icon, which shows a "修改" toast.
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

public class MyCardVoucherAdapter extends RecyclerView.Adapter<MyCardVoucherAdapter.ViewHolder>{

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shipping_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.ivModify.setOnClickListener(view -> {
            ToastUtils.show("修改");
        });
    }

    @Override
    public int getItemCount() {
        // The count is a constant 6, independent of any data.
        return 6;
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

        /**
         * ButterKnife fills the five view fields from the row through the matching ViewBinding
         * class.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this , itemView);
        }
    }

}
