// Stand-in for XUI's com.xuexiang.xui.utils.CountDownButtonHelper (XUI is not served).
package com.xuexiang.xui.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/** Counts down on a button (e.g. "get code"): disabled and showing the seconds left until it ends. */
public class CountDownButtonHelper {

    private final TextView mButton;
    private final int mSeconds;
    private CharSequence mOriginalText;
    private CountDownTimer mTimer;

    public CountDownButtonHelper(TextView button, int seconds) {
        mButton = button;
        mSeconds = seconds;
    }

    public void start() {
        if (mTimer != null) {
            mTimer.cancel();
        } else {
            mOriginalText = mButton.getText();
        }
        mButton.setEnabled(false);
        mButton.setText(mSeconds + "s");
        mTimer = new CountDownTimer(mSeconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                mButton.setText(((millisUntilFinished + 999) / 1000) + "s");
            }

            @Override
            public void onFinish() {
                reset();
            }
        };
        mTimer.start();
    }

    /** Stops the countdown and gives the button back its text. */
    public void recycle() {
        if (mTimer != null) {
            mTimer.cancel();
            reset();
        }
    }

    private void reset() {
        mTimer = null;
        mButton.setEnabled(true);
        mButton.setText(mOriginalText);
    }
}
