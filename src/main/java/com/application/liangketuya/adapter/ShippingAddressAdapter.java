/*
 * Shows a list of Address entries in a RecyclerView, one row each with region, street address,
 * contact name and phone. The constructor keeps the caller's list, so the row count and contents
 * follow that list once the adapter is notified of changes. Three optional callbacks get the row
 * position when the edit icon is tapped, the row is tapped or the row is long-pressed.
 */
package com.application.liangketuya.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.entity.Address;

import java.util.List;

/**
 * 收货地址列表适配器
 */

public class ShippingAddressAdapter extends RecyclerView.Adapter<ShippingAddressAdapter.ViewHolder> {
    private List<Address> addressList;
    private ModifyOnClickListener mModifyOnClickListener;
    private OnLongClickListener mLongClickListener;
    private OnClickListener mOnClickListener;

    public ShippingAddressAdapter(List<Address> addressList) {
        this.addressList = addressList;
    }

    public void setLongClickListener(OnLongClickListener mLongClickListener) {
        this.mLongClickListener = mLongClickListener;
    }

    public void setClickListener(ModifyOnClickListener mModifyOnClickListener) {
        this.mModifyOnClickListener = mModifyOnClickListener;
    }

    public void setmOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shipping_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Province, city and area are joined with no separator, so A, B and C show as ABC.
        holder.tvCity.setText(addressList.get(position).getProvinceStr() + addressList.get(position).getCityStr() + addressList.get(position).getAreaStr());
        holder.tvAddress.setText(addressList.get(position).getAddress());
        holder.tvName.setText(addressList.get(position).getContactName());
        holder.tvPhone.setText(addressList.get(position).getContactTelephon());

        // A listener is attached only if it was set before this bind, and the lambda keeps the
        // position from this bind.
        if (mModifyOnClickListener != null) {
            holder.ivModify.setOnClickListener(view -> mModifyOnClickListener.modifyOnClick(position));
        }

        if (mLongClickListener != null) {
            // The callback's boolean is returned as the long-click result, so false lets the
            // normal click fire after the long press too.
            holder.itemView.setOnLongClickListener(view -> mLongClickListener.onLongClick(position));
        }

        if (mOnClickListener != null) {
            // The boolean this callback returns is dropped, since a view click listener returns
            // nothing; the same holds for modifyOnClick.
            holder.itemView.setOnClickListener(view -> mOnClickListener.OnClick(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw.
        return addressList.size();
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields, so they are set before any
     * bind call.
     */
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

    public interface ModifyOnClickListener {
        boolean modifyOnClick(int position);
    }

    public interface OnLongClickListener {
        boolean onLongClick(int position);
    }

    public interface OnClickListener {
        boolean OnClick(int position);
    }
}
