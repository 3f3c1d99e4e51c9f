// Stand-in for XUI (com.xuexiang.xui) ReadMoreTextView: a text view that folds long text.
package com.xuexiang.xui.widget.textview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows long text folded to its first lines (android:maxLines, else 3) ending in an ellipsis; a tap
 * unfolds it and another folds it again.
 */
public class ReadMoreTextView extends AppCompatTextView {

    private final int mTrimLines;
    private boolean mExpanded;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrimLines = getMaxLines() > 0 && getMaxLines() < Integer.MAX_VALUE ? getMaxLines() : 3;
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(mTrimLines);
    }

    @Override
    public boolean performClick() {
        mExpanded = !mExpanded;
        setMaxLines(mExpanded ? Integer.MAX_VALUE : mTrimLines);
        return super.performClick();
    }
}
