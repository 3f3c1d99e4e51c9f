// Stand-in for XUI's com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader (XUI is not served).
package com.xuexiang.xui.widget.imageview.preview.loader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class GlideMediaLoader {

    /** Glide options for images that are also previewed: cached, cropped to the view. */
    public static RequestOptions getRequestOptions() {
        return new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }
}
