/*
 * Shows a loading dialog whose Lottie animation starts as soon as the dialog is created, and which
 * outside touches cannot close. The private startAnimate routine bounces a view up and down by
 * chaining two translate animations that restart each other. Both listeners read the shared
 * isAnimate flag, which startAnimate sets and dismiss clears. dismiss also stops the Lottie
 * animation before closing the window.
 */
package com.zendano.fours.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zendano.fours.R;

public class FoursDialog extends Dialog {

    /**
     * Found in onCreate, so it stays null until the dialog has been shown once.
     */
    private LottieAnimationView lottie_likeanim;
    private TextView dialogTitle;
    private final String TAG = "LoadingDataDialog";


    public FoursDialog(Context context) {
        super(context, R.style.MyDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_loading);
        /** 点击对话框外部不消失 */
        setCanceledOnTouchOutside(false);

        lottie_likeanim = findViewById(R.id.lottie_likeanim);
        dialogTitle = findViewById(R.id.dialogTitle);
        // onCreate runs on the first show, so playback starts when the dialog first appears, not
        // when it is constructed.
        lottie_likeanim.playAnimation();
    }

    //上下往复平移动画
    private void startAnimate(final View view) {
        isAnimate = true;
        // Moves the view from 20 px above its resting place to 20 px below it over 500 ms.
        // animateEnd runs the same 40 px path in reverse.
        final TranslateAnimation animateStart = new TranslateAnimation(0, 0, -20, 20);
        animateStart.setDuration(500);
        //保持动画到达的值
        animateStart.setFillAfter(true);
        final TranslateAnimation animateEnd = new TranslateAnimation(0, 0, 20, -20);
        animateEnd.setDuration(500);
        // Keeping the end position means each leg starts where the previous one stopped, so the
        // view does not jump back to 0 between legs.
        animateEnd.setFillAfter(true);
        animateStart.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Log.e(TAG, "走到了 动画 开始");
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                Log.e(TAG, "走到了 动画 结束");
                // Each leg's end starts the other leg for as long as the flag holds. Once dismiss
                // clears it, the chain stops after the leg that is running.
                if (isAnimate) {
                    view.startAnimation(animateEnd);
                } else {
                    animateEnd.reset();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                //重复动画
            }
        });
        animateEnd.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                if (isAnimate) {
                    view.startAnimation(animateStart);
                } else {
                    animateStart.reset();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        view.startAnimation(animateStart);

    }

    /**
     * Shared by both listeners in startAnimate. Only startAnimate sets it to true, and dismiss
     * sets it to false.
     */
    private boolean isAnimate = false;


    @Override
    public void dismiss() {

        isAnimate = false;

        // The null check covers dismiss being called before onCreate has looked up the view.
        if (lottie_likeanim != null && lottie_likeanim.isAnimating()){
            lottie_likeanim.pauseAnimation();
            lottie_likeanim.cancelAnimation();
        }

        if (isShowing()) {
            super.dismiss();
        }
        super.dismiss();
    }

    private void clearAnimate(TextView dialogTitle) {

        lottie_likeanim.cancelAnimation();
    }

}
