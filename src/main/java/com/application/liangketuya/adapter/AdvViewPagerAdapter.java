/*
 * Pager adapter for an endlessly swiping image strip. getCount reports Integer.MAX_VALUE and each
 * position maps back into the URL list by modulo. Each page is an inflated view loaded through
 * GlideUtils, and that view also serves as the page key that destroyItem removes. setClickListener
 * must be called before any image is tapped, because the click handler calls the listener with no
 * null check.
 */
package com.application.liangketuya.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.application.liangketuya.R;
import com.application.liangketuya.utlis.GlideUtils;
import com.application.liangketuya.utlis.LogUtils;

import java.util.List;

public class AdvViewPagerAdapter extends PagerAdapter {

    private List<String> list;
    private Context context;
    private LayoutInflater inflater;
    private onClickListener clickListener;

    public AdvViewPagerAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setClickListener(onClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface onClickListener {
        void setOnClickListener(int position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.item_view_pager, container, false);
        container.addView(view);
        ImageView imageView = view.findViewById(R.id.iv_image);
        // Modulo folds the huge pager positions onto the list: with 3 URLs, position 7 shows index
        // 1. The list must not be empty, or the modulo throws ArithmeticException.
        GlideUtils.showImage(context, imageView, list.get(position % list.size()));

        LogUtils.e("11111 = " + position);

        // Reports the raw pager position minus one, not the modulo index: with 3 URLs, position 7
        // reports 6.
        imageView.setOnClickListener(v -> clickListener.setOnClickListener(position - 1));

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        //重复的不断滑动
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so matching is by identity.
        return view == object;
    }
}
