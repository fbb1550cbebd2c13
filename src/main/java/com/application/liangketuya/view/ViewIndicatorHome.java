/*
 * A home-styled version of the same tab strip: the bar is painted in a fixed color, and the
 * selected title is enlarged as well as recolored. Titles are TextView children sized from the
 * screen width, coming from XML via onFinishInflate or from setTabItemTitles. setItemClickEvent
 * wires clicks that move the bar, restyle the titles and call the listener. onSizeChanged computes
 * mTabWidth and the scroll limit used by drawing and by the gesture callbacks, which move the
 * content with scrollTo around mScrollTranslationX. It reads the ViewIndicator styleable
 * attributes.
 */
package com.application.liangketuya.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.application.liangketuya.R;

import java.util.List;

public class ViewIndicatorHome extends LinearLayout implements
		GestureDetector.OnGestureListener {

	private static final int COUNT_DEFAULT_TAB = 2;
	public int mTabVisibleCount = COUNT_DEFAULT_TAB;// 可见的tab数量
	public int mTabVisibleCountMax = 4;// 可见的tab最大数量
	/**
	 * A color resource ID, turned into a color value with ContextCompat.getColor when no
	 * highlight_color attribute is set.
	 */
	private static final int DEFAULT_TITLE_HIGHLIGHT_COLOR = R.color.high_light;
	private static final int DEFAULT_TITLE_NORMAL_COLOR = R.color.normal_color;

	private List<String> mTabTitles;//TAB的标题
	/**
	 * Bar height in pixels, copied into mTabHeight on each size change.
	 */
	public static final int LINE_HEIGHT = 5;
	private int highlight_color;

	public float mCanvasTranslationX;//画布的偏移量
	private int mInitTranslationX;//画布的初始偏移量

	/**
	 * Initializers run after the superclass constructor, so the context is ready here. For
	 * example, a 1080 px screen caps the bar and tab width at 540.
	 */
	private final int LINE_WIDTH_MAX = getScreenWidth() / 2;
	public int mTabWidth;//单个TAB的宽度
	public int mTabHeight;

	public int mScrollTranslationX;//水平滚动的偏移量
	private int maxScrollTranslationX;//滚动最大偏移量，实际上就是当前全部TAB宽度减去可见宽度

	private GestureDetector gestureDetector;
	private Paint mPaint;
	private RectF mRectF;

	private OnIndicatorItemClickListener onIndicatorItemClickListener;

	public ViewIndicatorHome(Context context) {
		this(context, null);
	}

	public ViewIndicatorHome(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Reads the same ViewIndicator attributes; null attrs from the one-argument constructor
		// yield the defaults.
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.ViewIndicator);
		mTabVisibleCount = typedArray.getInteger(R.styleable.ViewIndicator_visible_tab_count, COUNT_DEFAULT_TAB);

		highlight_color = typedArray.getColor(R.styleable.ViewIndicator_highlight_color,
				ContextCompat.getColor(context, DEFAULT_TITLE_HIGHLIGHT_COLOR));

		// Returns the shared array, so all reads happen before it.
		typedArray.recycle();

		mPaint = new Paint();
		mPaint.setAntiAlias(true);
        // Unlike highlight_color, the bar color is fixed, so neither the attribute nor
        // setTitleHighlightColor changes it.
        mPaint.setColor(Color.parseColor("#FC8D22"));
		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setPathEffect(new CornerPathEffect(3));

		setLongClickable(true);
		// The gesture callbacks below are fed every event by dispatchTouchEvent.
		gestureDetector = new GestureDetector(context, this);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// Drawn before the children so the titles sit on top. After moving to the bottom edge, the
		// rectangle fills the last mTabHeight px, mTabWidth wide, at mCanvasTranslationX from the
		// left.
		canvas.save();
		canvas.translate(mInitTranslationX + mCanvasTranslationX, getHeight());
		mRectF = new RectF(0, -mTabHeight, mTabWidth, 0);
		canvas.drawRect(mRectF, mPaint);
		canvas.restore();

		super.dispatchDraw(canvas);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Example: a view 720 px wide with 3 visible gives 240 per tab, and six children allow (6
		// - 3) * 240 = 720 px of scroll. With 1 visible on a 720 px screen, 720 is capped to 360
		// by LINE_WIDTH_MAX.
		mTabWidth = w / mTabVisibleCount;
		mTabWidth = Math.min(LINE_WIDTH_MAX, mTabWidth);//当可见数量少于2时，重新计算tab的宽度。
		mTabHeight = LINE_HEIGHT;
		maxScrollTranslationX = (getChildCount() - mTabVisibleCount) * mTabWidth;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Children handle the event first for their click listeners. The return value comes from
		// the detector; it is true on ACTION_DOWN via onDown, so the later events of the gesture
		// are still delivered.
		super.dispatchTouchEvent(ev);
		return gestureDetector.onTouchEvent(ev);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// Each drag starts from where the content is, also after a drag that ended without a fling.
		mScrollTranslationX = getScrollX();
		return true;
	}

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Positive for a leftward finger movement. The duration runs from the first down to the
		// final event.
		int curX = (int) (e1.getX() - e2.getX());
		long eventDuration = e2.getEventTime() - e1.getDownTime();
		// 200 to 400 ms: a drag no longer than one tab moves by exactly one tab. For example, a
		// tab of 240 and curX -100 takes 240 off the offset, not going below 0. Longer drags keep
		// their own distance, clamped.
		if (eventDuration <= 400 && eventDuration > 200) {
			if (curX > 0 && curX <= mTabWidth) {
				mScrollTranslationX += mTabWidth;
				mScrollTranslationX = Math.min(mScrollTranslationX, maxScrollTranslationX);
			} else if (curX >= -mTabWidth && curX < 0) {
				mScrollTranslationX -= mTabWidth;
				mScrollTranslationX = Math.max(mScrollTranslationX, 0);
			}
			else{
				recordOffset(curX);
			}

			scrollTo(mScrollTranslationX, 0);
		} else if (eventDuration > 0 && eventDuration <= 200) {
			if (curX > mTabWidth / 2) {
				mScrollTranslationX = maxScrollTranslationX;
			} else if (curX < -mTabWidth / 2) {
				mScrollTranslationX = 0;
			}
			else{
				recordOffset(curX);
			}

			scrollTo(mScrollTranslationX, 0);
		} else {
			recordOffset(curX);
		}
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		// Measured from the gesture start and applied on top of the offset saved at onDown or
		// by a fling.
		int curX = (int) (e1.getX() - e2.getX());
		// Only scrolls when tabs outnumber the visible count. A move past either end is skipped,
		// leaving the content at its last in-range position.
		if (getChildCount() > mTabVisibleCount) {
			if (mScrollTranslationX + curX >= 0
					&& mScrollTranslationX + curX <= maxScrollTranslationX) {
				scrollTo(mScrollTranslationX + curX, 0);
			}
		}
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	/**
	 * 记录滚动的偏移量
	 */
	private void recordOffset(int curX) {
		// Clamps the offset plus curX to 0..maxScrollTranslationX without scrolling. For example,
		// offset 480 and curX 500 with a limit of 720 stores 720.
		if(mScrollTranslationX + curX >= maxScrollTranslationX){
			mScrollTranslationX = maxScrollTranslationX;
		}
		else if(mScrollTranslationX + curX >= 0 && mScrollTranslationX + curX < maxScrollTranslationX){
			mScrollTranslationX = mScrollTranslationX + curX;
		}
		else if(mScrollTranslationX + curX < 0){
			mScrollTranslationX = 0;
		}

	}

	/**
	 * 设置可见的tab的数量
	 * tab的标题数量应大于该值
	 */
	public void setVisibleTabCount(int count) {
		// Stores the count only. Widths of existing tabs stay as they are and mTabWidth follows at
		// the next size change, so set this before the titles.
		this.mTabVisibleCount = count;
	}

	public void setTabItemTitles(List<String> titles) {
		// Null or empty input keeps the current tabs.
		if (titles != null && titles.size() > 0) {
			// Replaces every existing child, XML ones included.
			this.removeAllViews();
			mTabTitles = titles;

			for (String title : mTabTitles) {
				addView(generateTextView(title));
			}

			// 设置点击事件
			setItemClickEvent();
			// Depends on mTabWidth being set by layout; onSizeChanged computes it again.
			maxScrollTranslationX = (getChildCount() - mTabVisibleCount) * mTabWidth;
		}
	}

	public void setTitleHighlightColor(int color) {
		// Affects titles highlighted from now on; the bar color stays fixed.
		this.highlight_color = color;
	}

	public interface OnIndicatorItemClickListener {
		public void onIndicatorItemClick(View clickView, int position);
	}

	/**
	 * A position past the children gives null, which fails instanceof, so nothing changes.
	 */
	protected void highLightTextView(int position) {
		View child = getChildAt(position);
		if (child instanceof TextView) {
			((TextView) child).setTextColor(highlight_color);
		}
	}

	protected void highLightTextView(View view) {
		if (view instanceof TextView) {
            ((TextView)view).setTextColor(highlight_color);
            ((TextView)view).setTextSize(20);
		}
	}

	/**
	 * Restyles every tab: the one at position gets the highlight, and the others go to the 15 sp
	 * unselected style. Generated tabs start at 16 sp until the first call.
	 */
	public void resetTextViewColor(int position) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (i == position) {
				highLightTextView(child);
			} else if (child instanceof TextView) {
                ((TextView)child).setTextColor(Color.parseColor("#AEAFAF"));
                ((TextView)child).setTextSize(15);
            }
		}
	}

	public void setOnIndicatorItemClickListener(
			OnIndicatorItemClickListener listener) {
		this.onIndicatorItemClickListener = listener;
	}

	/**
	 * Highlights tab 0 and wires each child's click with its captured index. Run this again after
	 * the children change.
	 */
	public void setItemClickEvent() {
		final int cCount = getChildCount();
		for (int i = 0; i < cCount; i++) {
			final int positon = i;
			final View childView = getChildAt(i);

			if (i == 0) {// 高亮第0个item
				highLightTextView(childView);
			}

			childView.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// Integer arithmetic on the measured width; for example, 720 / 3 * 2 = 480 for
					// the third tab.
					mCanvasTranslationX = getWidth() / mTabVisibleCount * positon;

					resetTextViewColor(positon);
					// Triggers dispatchDraw so the bar is repainted at the new offset.
					invalidate();
					// The listener may be unset; the tab is then only highlighted.
					if (onIndicatorItemClickListener != null) {
						onIndicatorItemClickListener.onIndicatorItemClick(v,
								positon);
					}
				}
			});
		}

	}

	/**
	 * 根据title创建TextView
	 */
	private TextView generateTextView(String text) {
		TextView tabTextView = new TextView(getContext());
		LayoutParams lp = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// The width comes from the screen rather than from this view; for example, 720 / 3 = 240.
		lp.width = getScreenWidth() / mTabVisibleCount;

		tabTextView.setGravity(Gravity.CENTER);
		tabTextView.setTextColor(Color.parseColor("#AEAFAF"));
		tabTextView.setText(text);
		tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		tabTextView.setLayoutParams(lp);

		return tabTextView;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// XML children receive the screen-based width, and weight 0 keeps LinearLayout from
		// spreading extra space over them. The cast holds because LinearLayout gives its children
		// LinearLayout.LayoutParams.
		int cCount = getChildCount();
		if (cCount == 0)
			return;

		for (int i = 0; i < cCount; i++) {
			View view = getChildAt(i);
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view
					.getLayoutParams();
			lp.weight = 0;
			lp.width = getScreenWidth() / mTabVisibleCount;
			view.setLayoutParams(lp);
		}

		setItemClickEvent();
	}

	/**
	 * Width in pixels of the default display, used for the bar cap and the tab widths.
	 */
	private int getScreenWidth() {
		WindowManager wm = (WindowManager) getContext().getSystemService(
				Context.WINDOW_SERVICE);
		DisplayMetrics outMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(outMetrics);
		return outMetrics.widthPixels;
	}
}
