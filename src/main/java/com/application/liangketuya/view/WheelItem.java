/*
 * Represents one text row of a wheel as a full-width rectangle placed at startY. adjust shifts the
 * row by a delta and setStartY places it absolutely, and both rebuild the rectangle. onDraw
 * centers the text inside it.
 */
package com.application.liangketuya.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class WheelItem {
    private int fontColor;
    private int fontSize;
    private int height;
    private RectF rect = new RectF();
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;
    private float startY;
    private int width;

    /**
     * Calling adjust(0) only builds the initial rectangle from startY.
     */
    public WheelItem(float startY, int width, int height, int fontColor, int fontSize, String text) {
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.fontColor = fontColor;
        this.fontSize = fontSize;
        this.text = text;
        adjust(0.0f);
    }

    /**
     * The shift is relative and accumulates, so repeated calls move the row further.
     */
    public void adjust(float adjustValue) {
        this.startY += adjustValue;
        this.rect.left = 0.0f;
        this.rect.top = this.startY;
        this.rect.right = this.width;
        this.rect.bottom = this.startY + this.height;
    }

    public float getStartY() {
        return this.startY;
    }

    public void setStartY(float startY) {
        this.startY = startY;
        this.rect.left = 0.0f;
        this.rect.top = this.startY;
        this.rect.right = this.width;
        this.rect.bottom = this.startY + this.height;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    /**
     * Size and color are set on each draw because the paint is this row's own.
     */
    public void onDraw(Canvas canvas) {
        this.mPaint.setTextSize(this.fontSize);
        this.mPaint.setColor(this.fontColor);
        int textWidth = (int) this.mPaint.measureText(this.text);
        Paint.FontMetrics fontMetrics = this.mPaint.getFontMetrics();
        // Baseline that centers the text vertically in the item rect
        int baseline = (int) (this.rect.centerY() + (fontMetrics.bottom - fontMetrics.top) / 2.0f - fontMetrics.bottom);
        // The text is centered horizontally; textWidth/2 uses integer division, so odd widths
        // round down.
        canvas.drawText(this.text, this.rect.centerX() - (textWidth / 2), baseline, this.mPaint);
    }
}
