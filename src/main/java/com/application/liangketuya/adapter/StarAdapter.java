/*
 * Draws a fixed row of five stars for one rating, with the first size stars bright and the rest
 * gray. The rating and context come from the constructor and are not changed later. Each star
 * image is loaded through GlideUtils into the holder's ImageView.
 */
package com.application.liangketuya.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.utlis.GlideUtils;

public class StarAdapter extends RecyclerView.Adapter<StarAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Ratings 0 to 5 each match a branch in onBindViewHolder. Any other value matches none, so no
     * image is set and a recycled star keeps its old one.
     */
    private int size = 0;

    public StarAdapter(Context context, int size) {
        this.mContext = context;
        this.size = size;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_star, parent, false);
        return new StarAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each branch makes positions below size bright. For example, size 3 lights positions 0, 1
        // and 2 and grays positions 3 and 4.
        if (size == 1) {
            if (position == 0) {
                GlideUtils.showImage(mContext, holder.ivStar, R.mipmap.icon_bright_star);
            } else {
                GlideUtils.showImage(mContext, holder.ivStar, R.mipmap.icon_gray_star);
            }
        } else if (size == 2) {
            if (position == 0 || position == 1) {
                GlideUtils.showImage(mContext, holder.ivStar, R.mipmap.icon_bright_star);
            } else {
                GlideUtils.showImage(mContext, holder.ivStar, R.mipmap.icon_gray_star);
            }
        } else if (size == 3) {
            if (position == 0 || position == 1 || position == 2) {
                GlideUtils.showImage(mContext, holder.ivStar, R.mipmap.icon_bright_star);
            } else {
                GlideUtils.showImage(mContext, holder.ivStar, R.mipmap.icon_gray_star);
            }
        } else if (size == 4) {
            if (position == 0 || position == 1 || position == 2 || position == 3) {
                GlideUtils.showImage(mContext, holder.ivStar, R.mipmap.icon_bright_star);
            } else {
                GlideUtils.showImage(mContext, holder.ivStar, R.mipmap.icon_gray_star);
            }
        } else if (size == 5) {
            // With size 5, every one of the five positions is below size, so no position check is
            // needed.
            GlideUtils.showImage(mContext, holder.ivStar, R.mipmap.icon_bright_star);
        } else if (size == 0) {
            GlideUtils.showImage(mContext, holder.ivStar, R.mipmap.icon_gray_star);
        }
    }

    @Override
    public int getItemCount() {
        // The count stays at five whatever the rating, so size decides only how many stars are
        // bright.
        return 5;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_star)
        ImageView ivStar;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
