// Stand-in for SVGAPlayer's SVGAVideoEntity: the downloaded (undecoded) animation file and its frame size.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private byte[] data;
    private final int frameWidth;
    private final int frameHeight;

    SVGAVideoEntity(byte[] data, int frameWidth, int frameHeight) {
        this.data = data;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    /** Drops the file's bytes. */
    public void clear() {
        data = null;
    }
}
