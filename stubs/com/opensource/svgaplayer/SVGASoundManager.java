// Stand-in for SVGAPlayer's SVGASoundManager: this stand-in plays no sound, so init has nothing to set up.
package com.opensource.svgaplayer;

public final class SVGASoundManager {
    public static final SVGASoundManager INSTANCE = new SVGASoundManager();

    private SVGASoundManager() {
    }

    public void init() {
    }
}
