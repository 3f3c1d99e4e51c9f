// Stand-in for ImageSelector's entry point (com.donkingliang.imageselector): the picker screen is not rebuilt; start()
// opens ImageSelectorActivity, which asks the system picker and returns the chosen images as file paths.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.donkingliang.imageselector.ImageSelectorActivity;

public class ImageSelector {
    /** Result extra: ArrayList&lt;String&gt; of the chosen images' file paths. */
    public static final String SELECT_RESULT = "select_result";
    /** Result extra: whether the image came from the camera (never, here). */
    public static final String IS_CAMERA_IMAGE = "is_camera_image";
    public static final String KEY_SINGLE = "single";
    public static final String KEY_MAX_SELECT_COUNT = "max_select_count";

    public static ImageSelectorBuilder builder() {
        return new ImageSelectorBuilder();
    }

    /** The system picker needs no preloaded image list. */
    public static void preload(Context context) {
    }

    public static class ImageSelectorBuilder {
        private boolean single;
        private int maxSelectCount;

        /** The system picker offers the camera where the device has one. */
        public ImageSelectorBuilder useCamera(boolean useCamera) {
            return this;
        }

        /** Not offered by the system picker: images come back uncropped. */
        public ImageSelectorBuilder setCrop(boolean crop) {
            return this;
        }

        public ImageSelectorBuilder setCropRatio(float ratio) {
            return this;
        }

        public ImageSelectorBuilder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        public ImageSelectorBuilder canPreview(boolean canPreview) {
            return this;
        }

        /** At most this many images come back; 0 or less means no limit. */
        public ImageSelectorBuilder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(intent(activity), requestCode);
        }

        public void start(Fragment fragment, int requestCode) {
            fragment.startActivityForResult(intent(fragment.requireContext()), requestCode);
        }

        private Intent intent(Context context) {
            return new Intent(context, ImageSelectorActivity.class)
                    .putExtra(KEY_SINGLE, single)
                    .putExtra(KEY_MAX_SELECT_COUNT, maxSelectCount);
        }
    }
}
