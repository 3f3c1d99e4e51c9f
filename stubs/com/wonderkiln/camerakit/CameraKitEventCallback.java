// Stand-in for CameraKit's CameraKitEventCallback (a camera device, not rebuilt): the callback of CameraView.captureImage.
package com.wonderkiln.camerakit;

public interface CameraKitEventCallback<T> {
    void callback(T event);
}
