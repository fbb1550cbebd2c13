/*
 * getItemOffsets reserves dividerHeight pixels below every item except the last. onDraw paints a
 * rectangle into that gap below each visible child, inset from both sides. Both methods skip the
 * last adapter position and views without a position, so the gaps and the lines stay in step.
 */
package com.application.liangketuya.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A 1dp light grey line below each item of a vertical list except the last; the int is the
 * line's left and right inset in dp (0 = full width).
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    private final int dividerHeight;
    private final int inset;
    private final Paint paint = new Paint();

    public MyItemDecoration(Context context, int insetDp) {
        float density = context.getResources().getDisplayMetrics().density;
        // One dp in pixels and never less than 1, e.g. 2px at density 2.75, because the cast
        // truncates.
        dividerHeight = Math.max(1, (int) density);
        inset = (int) (insetDp * density);
        paint.setColor(Color.parseColor("#EEEEEE"));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION marks views that have no adapter position.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + inset;
        int right = parent.getWidth() - parent.getPaddingRight() - inset;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // The line starts below the child's bottom margin, so it fills the offset added under
            // the item.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }
}
