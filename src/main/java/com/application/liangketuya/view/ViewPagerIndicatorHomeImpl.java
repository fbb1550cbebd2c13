/*
 * Binds the home tab strip to a ViewPager. It registers itself as a page change listener, slides
 * the bar and scrolls the row as pages move, restyles the titles on selection, and passes each
 * callback on to an optional OnPagerChangeListnner. Call addViewPager once the tabs exist, since
 * it restyles the current children; removeViewPager undoes the registration.
 */
package com.application.liangketuya.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerIndicatorHomeImpl extends ViewIndicatorHome implements ViewPager.OnPageChangeListener {
	
	private OnPagerChangeListnner mOnPagerChangeListnner;
	
	public interface OnPagerChangeListnner{
        void onPageSelected(int position);
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
        void onPageScrollStateChanged(int state);
    }
	
	public ViewPagerIndicatorHomeImpl(Context context) {
		super(context);
	}

	public ViewPagerIndicatorHomeImpl(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
	}
	
	/**
	 * 关联ViewPager
	 */
	public void addViewPager(ViewPager viewPager , int pos){
		viewPager.addOnPageChangeListener(this);
		// setCurrentItem only reports onPageSelected when the page actually changes, so the titles
		// are restyled here for the case where pos is already current.
		viewPager.setCurrentItem(pos);
		resetTextViewColor(pos);
	}
	
	public void removeViewPager(ViewPager viewPager){
		viewPager.removeOnPageChangeListener(this);
	}
	
	/**
	 * 设置监听器，自定义监听器
	 */
	public void setOnPagerChangeListnner(OnPagerChangeListnner listnner){
		this.mOnPagerChangeListnner = listnner;
	}

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        scroll(position, positionOffset);

        //回调
        if (mOnPagerChangeListnner != null) {
            mOnPagerChangeListnner.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void scroll(int position, float positionOffset) {

        // The bar follows the page offset; for example, a tab of 240 at position 1, halfway
        // across, gives 240 * 1.5 = 360.
        mCanvasTranslationX = mTabWidth * (position + positionOffset);

        // 容器移动，在tab处于移动至最后一个时
        if (positionOffset > 0 && position >= (mTabVisibleCount - 2) && position < getChildCount() - 2) {

            if(getChildCount() > mTabVisibleCount){
                if(mTabVisibleCount != 1){
                    mScrollTranslationX = (position - (mTabVisibleCount - 2)) * mTabWidth + (int) (mTabWidth * positionOffset);
                    scrollTo(mScrollTranslationX, 0);
                }
                else{
                    // With one visible tab the row tracks the page directly; for a tab of 240,
                    // position 3 at 0.5 gives 840.
                    scrollTo(position * mTabWidth + (int) (mTabWidth * positionOffset), 0);
                }
            }
        }

        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    	// Keeps the title style in step with pages changed by swiping, not only with pages changed
    	// by tapping.
    	resetTextViewColor(position);

        //回调
        if (mOnPagerChangeListnner != null) {
			mOnPagerChangeListnner.onPageSelected(position);
		}
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mOnPagerChangeListnner != null) {
			mOnPagerChangeListnner.onPageScrollStateChanged(state);
		}

    }
}
