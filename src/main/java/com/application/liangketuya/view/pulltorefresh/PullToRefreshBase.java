package com.application.liangketuya.view.pulltorefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.liangketuya.R;

/**
 * Pull-to-refresh container: a header, the refreshable view and a footer stacked vertically.
 * Children declared in XML go into the refreshable view. Dragging down at the start (or up at the
 * end) of the content shows the header (or footer); releasing it far enough calls the listener,
 * and onRefreshComplete hides it again.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Which pulls are allowed: the app allows both, pull down and pull up.
     */
    public enum Mode {
        BOTH
    }

    /**
     * Called when a pull from the start (down) or from the end (up) is released far enough.
     */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * The indicator grows by half the finger's travel.
     */
    private static final float FRICTION = 2.0f;

    private final T mRefreshableView;
    private final TextView mHeaderView;
    private final TextView mFooterView;
    private final int mTouchSlop;
    private final int mRefreshHeight;
    private OnRefreshListener2<T> mOnRefreshListener;
    private float mInitialY;
    private boolean mIsBeingDragged;
    private boolean mPullFromStart;
    private boolean mRefreshing;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The 50dp release threshold, e.g. 150px at density 3.0. The indicator is held at this
        // height while refreshing.
        mRefreshHeight = (int) (50 * getResources().getDisplayMetrics().density);

        mHeaderView = createIndicator(context, R.string.ptr_pull_down);
        // super.addView skips this class's override, which would put the view inside the
        // refreshable view. Both indicators start at height 0.
        super.addView(mHeaderView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        // Called from this constructor, before a subclass's own fields are set, so the subclass
        // method must not rely on them.
        mRefreshableView = createRefreshableView(context, attrs);
        // Height 0 with weight 1 lets the content fill whatever the indicators leave.
        super.addView(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        mFooterView = createIndicator(context, R.string.ptr_pull_up);
        super.addView(mFooterView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * True when the content is scrolled to its start, so a downward drag pulls the header.
     */
    protected abstract boolean isReadyForPullStart();

    /**
     * True when the content is scrolled to its end, so an upward drag pulls the footer.
     */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    /**
     * Both pulls are always allowed; BOTH is the only mode.
     */
    public void setMode(Mode mode) {
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener = listener;
    }

    /**
     * Ends a refresh: hides the header and footer so the next pull can start.
     */
    public void onRefreshComplete() {
        // Also turns touch handling back on, since both touch methods return false while
        // mRefreshing is set.
        mRefreshing = false;
        mIsBeingDragged = false;
        setIndicatorHeight(mHeaderView, 0);
        setIndicatorHeight(mFooterView, 0);
        mHeaderView.setText(R.string.ptr_pull_down);
        mFooterView.setText(R.string.ptr_pull_up);
    }

    /**
     * XML children are put into the refreshable view.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        ((ViewGroup) mRefreshableView).addView(child, index, params);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While a refresh runs, every touch passes to the children.
        if (mRefreshing) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The start point is kept here as well, because a child may consume the gesture
                // and onTouchEvent may then never see DOWN.
                mInitialY = event.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
        }
        // Once a pull starts, the rest of the gesture is taken from the child, which receives
        // ACTION_CANCEL.
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mRefreshing) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = event.getY();
                mIsBeingDragged = false;
                // Returning true on DOWN keeps MOVE events coming when no child took the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(event.getY());
                if (mIsBeingDragged) {
                    // A 200px finger travel gives a 100px indicator.
                    int height = pulledHeight(event.getY());
                    TextView indicator = mPullFromStart ? mHeaderView : mFooterView;
                    setIndicatorHeight(indicator, height);
                    if (height >= mRefreshHeight) {
                        indicator.setText(R.string.ptr_release);
                    } else {
                        indicator.setText(mPullFromStart ? R.string.ptr_pull_down : R.string.ptr_pull_up);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    // Only an UP past the threshold starts a refresh. A CANCEL or a short release
                    // resets both indicators.
                    if (event.getAction() == MotionEvent.ACTION_UP && pulledHeight(event.getY()) >= mRefreshHeight) {
                        startRefreshing();
                    } else {
                        onRefreshComplete();
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * The direction is chosen once per gesture and kept until UP or CANCEL.
     */
    private void startDragIfPulled(float y) {
        if (mIsBeingDragged) {
            return;
        }
        float dy = y - mInitialY;
        // Movement must pass the touch slop, and the content must be at that edge.
        if (dy > mTouchSlop && isReadyForPullStart()) {
            mIsBeingDragged = true;
            mPullFromStart = true;
        } else if (dy < -mTouchSlop && isReadyForPullEnd()) {
            mIsBeingDragged = true;
            mPullFromStart = false;
        }
    }

    private int pulledHeight(float y) {
        float dy = mPullFromStart ? y - mInitialY : mInitialY - y;
        // Dragging back past the start point clamps to 0; it never switches to the other
        // indicator.
        return (int) Math.max(0, dy / FRICTION);
    }

    private void startRefreshing() {
        mRefreshing = true;
        TextView indicator = mPullFromStart ? mHeaderView : mFooterView;
        // The listener must call onRefreshComplete; until then all touches are ignored.
        setIndicatorHeight(indicator, mRefreshHeight);
        indicator.setText(R.string.ptr_refreshing);
        if (mOnRefreshListener != null) {
            if (mPullFromStart) {
                mOnRefreshListener.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener.onPullUpToRefresh(this);
            }
        }
    }

    private TextView createIndicator(Context context, int textResId) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setText(textResId);
        return textView;
    }

    private void setIndicatorHeight(View indicator, int height) {
        ViewGroup.LayoutParams params = indicator.getLayoutParams();
        // The indicators always have LayoutParams from the constructor, and setLayoutParams
        // triggers a new layout.
        params.height = height;
        indicator.setLayoutParams(params);
    }
}
