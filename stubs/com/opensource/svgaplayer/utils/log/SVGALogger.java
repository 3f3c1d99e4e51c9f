// Stand-in for SVGAPlayer's SVGALogger: the on/off switch of the player's logging.
package com.opensource.svgaplayer.utils.log;

public final class SVGALogger {
    public static final SVGALogger INSTANCE = new SVGALogger();
    private boolean logEnabled;

    private SVGALogger() {
    }

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
