// Stand-in for XUI (com.xuexiang.xui) RulerView: a ruler for picking a value.
package com.xuexiang.xui.widget.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.xuexiang.xui.widget.LayoutAttrs;

/**
 * A horizontal ruler from the min to the max scale, one tick a unit and a label every ten. The value
 * under the middle marker is the current value; dragging moves the ruler, and on release the value
 * snaps to a whole unit and becomes the selected value.
 */
public class RulerView extends View {

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mSpacing;
    private int mMinScale = 0;
    private int mMaxScale = 100;
    private float mCurrentValue;
    private float mSelectValue;
    private float mDownX;
    private float mDownValue;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Spacing, colours and text size are fixed here and the layout's attributes are ignored,
        // unlike XUI's RulerView, which reads them from its own attributes.
        mSpacing = LayoutAttrs.dp(context, 10);
        mLinePaint.setColor(Color.GRAY);
        mLinePaint.setStrokeWidth(LayoutAttrs.dp(context, 1));
        mMarkPaint.setColor(Color.rgb(0x29, 0x9E, 0xE3));
        mMarkPaint.setStrokeWidth(LayoutAttrs.dp(context, 3));
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(LayoutAttrs.dp(context, 12));
    }

    public void setMinScale(int minScale) {
        mMinScale = minScale;
        setCurrentValue(mCurrentValue);
    }

    public void setMaxScale(int maxScale) {
        mMaxScale = maxScale;
        setCurrentValue(mCurrentValue);
    }

    /** The value the ruler starts at. */
    public void setFirstScale(float firstScale) {
        setCurrentValue(firstScale);
    }

    /** Moves the ruler to the value (kept within the scale), which becomes the selected value. */
    public void setCurrentValue(float value) {
        mCurrentValue = Math.max(mMinScale, Math.min(mMaxScale, value));
        mSelectValue = mCurrentValue;
        invalidate();
    }

    public float getCurrentValue() {
        return mCurrentValue;
    }

    public float getSelectValue() {
        return mSelectValue;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(LayoutAttrs.dp(getContext(), 80), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getWidth() / 2f;
        float unit = LayoutAttrs.dp(getContext(), 12);
        canvas.drawLine(0, 0, getWidth(), 0, mLinePaint);
        for (int value = mMinScale; value <= mMaxScale; value++) {
            float x = middle + (value - mCurrentValue) * mSpacing;
            if (x < 0 || x > getWidth()) {
                continue;
            }
            boolean major = value % 10 == 0;
            canvas.drawLine(x, 0, x, major ? unit * 2 : unit, mLinePaint);
            if (major) {
                canvas.drawText(String.valueOf(value), x, unit * 2 + mTextPaint.getTextSize() * 1.2f, mTextPaint);
            }
        }
        canvas.drawLine(middle, 0, middle, unit * 2.5f, mMarkPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownValue = mCurrentValue;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mCurrentValue = Math.max(mMinScale, Math.min(mMaxScale, mDownValue - (event.getX() - mDownX) / mSpacing));
                invalidate();
                return true;
            // Release snaps at once with no fling, unlike XUI's ruler, which keeps scrolling with
            // the finger's speed before settling.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setCurrentValue(Math.round(mCurrentValue));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
