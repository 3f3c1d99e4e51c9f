// Stand-in for XUI (com.xuexiang.xui) BadgeView: a red dot or count drawn over the top right corner of a view.
package com.xuexiang.xui.widget.textview.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.xuexiang.xui.widget.LayoutAttrs;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Bound to a target view, draws a red badge in the target's overlay: a dot for an empty text, else a
 * round label with the text. Hidden until a text is set.
 */
public class BadgeView extends View implements Badge {

    private static final Map<View, BadgeView> BOUND = new WeakHashMap<>();

    private final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BadgeDrawable mDrawable = new BadgeDrawable();
    private View mTarget;
    private String mText;
    private float mOffsetX;
    private float mOffsetY;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBadgePaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(LayoutAttrs.dp(context, 10));
        mOffsetX = LayoutAttrs.dp(context, 1);
        mOffsetY = LayoutAttrs.dp(context, 1);
    }

    /** Draws this badge over the target from now on; returns the badge. */
    public Badge bindTarget(View target) {
        if (mTarget != null) {
            mTarget.getOverlay().remove(mDrawable);
        }
        mTarget = target;
        BadgeView old = BOUND.put(target, this);
        if (old != null && old != this) {
            target.getOverlay().remove(old.mDrawable);
        }
        // The badge is drawn in the target's overlay, so the target stays where it is in its
        // parent; the public BadgeView instead moves the target into a container that it draws on.
        target.getOverlay().add(mDrawable);
        target.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                mDrawable.setBounds(0, 0, r - l, b - t);
            }
        });
        mDrawable.setBounds(0, 0, target.getWidth(), target.getHeight());
        return this;
    }

    /** The badge bound to the view, or null. */
    public static BadgeView boundTo(View target) {
        return BOUND.get(target);
    }

    @Override
    public Badge setBadgeText(String text) {
        mText = text == null ? "" : text;
        mDrawable.invalidateSelf();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        float scale = isDpValue ? getResources().getDisplayMetrics().density : 1f;
        mOffsetX = offsetX * scale;
        mOffsetY = offsetY * scale;
        mDrawable.invalidateSelf();
        return this;
    }

    @Override
    public void hide(boolean animate) {
        // The animate flag is ignored here and the badge simply stops drawing, while the public
        // BadgeView plays an animation as the badge goes when animate is true.
        mText = null;
        mDrawable.invalidateSelf();
    }

    private class BadgeDrawable extends Drawable {

        @Override
        public void draw(Canvas canvas) {
            if (mText == null) {
                return;
            }
            float dot = LayoutAttrs.dp(getContext(), 4);
            float radius = mText.isEmpty() ? dot : Math.max(dot * 2, mTextPaint.measureText(mText) / 2 + dot);
            float cx = getBounds().width() - mOffsetX - radius;
            float cy = mOffsetY + radius;
            canvas.drawCircle(cx, cy, radius, mBadgePaint);
            if (!mText.isEmpty()) {
                canvas.drawText(mText, cx, cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            mBadgePaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mBadgePaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
