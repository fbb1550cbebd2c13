/* Stand-in for XBanner (com.stx.xhb.androidx), which Maven Central doesn't serve here: shows one page
   (an ImageView) per banner item given to setBannerData in a ViewPager, has each page filled by the
   app's XBannerAdapter and reports page clicks to the OnItemClickListener. No auto-play, no indicator. */
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

/** Banner view: a pager with one image page per banner item. */
public class XBanner extends FrameLayout {

    /** Loads the image of one item into its page view. */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    /** Receives clicks on a page. */
    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager viewPager;
    private final List<BaseBannerInfo> data = new ArrayList<>();
    private final List<ImageView> pages = new ArrayList<>();
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener onItemClickListener;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        });
    }

    /** Replaces the items; one page is made for each. */
    public void setBannerData(List<? extends BaseBannerInfo> models) {
        data.clear();
        data.addAll(models);
        pages.clear();
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            page.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(this, data.get(position), v, position);
                }
            });
            pages.add(page);
        }
        viewPager.getAdapter().notifyDataSetChanged();
        loadPages();
    }

    /** Sets the loader and fills every page with it. */
    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
        loadPages();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private void loadPages() {
        if (bannerAdapter == null) {
            return;
        }
        for (int i = 0; i < pages.size(); i++) {
            bannerAdapter.loadBanner(this, data.get(i), pages.get(i), i);
        }
    }
}
