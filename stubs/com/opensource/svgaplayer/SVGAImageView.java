// Stand-in for SVGAPlayer's SVGAImageView (a renderer, not rebuilt): an ImageView that shows whatever drawable it is given
// and reports the play as finished at once through its SVGACallback.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    /** Nothing is drawn frame by frame here: the play ends on the next loop and the callback hears it. */
    public void startAnimation() {
        animating = true;
        post(() -> {
            if (animating) {
                animating = false;
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
    }

    public void pauseAnimation() {
        animating = false;
        if (callback != null) {
            callback.onPause();
        }
    }

    public void stopAnimation() {
        animating = false;
    }

    public void clear() {
        animating = false;
        setImageDrawable(null);
    }
}
