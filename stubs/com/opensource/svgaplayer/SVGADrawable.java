// Stand-in for SVGAPlayer's SVGADrawable (a renderer, not rebuilt): a plain amber rectangle in place of the animation.
package com.opensource.svgaplayer;

import android.graphics.drawable.ColorDrawable;

public class SVGADrawable extends ColorDrawable {
    public SVGADrawable(SVGAVideoEntity videoItem) {
        super(0xFFFFC107);
    }
}
