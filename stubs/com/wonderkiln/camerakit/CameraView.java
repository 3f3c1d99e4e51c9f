// Stand-in for CameraKit's CameraView (a camera device, not rebuilt): there is no camera here, so the view is an
// empty FrameLayout and captureImage hands back a plain frame (a solid grey bitmap as JPEG bytes).
package com.wonderkiln.camerakit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;

public class CameraView extends FrameLayout {
    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No camera to open. */
    public void start() {
    }

    public void stop() {
    }

    /** Calls back on the main thread with the plain frame. */
    public void captureImage(CameraKitEventCallback<CameraKitImage> callback) {
        Bitmap frame = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        post(() -> callback.callback(new CameraKitImage(jpeg.toByteArray())));
    }
}
