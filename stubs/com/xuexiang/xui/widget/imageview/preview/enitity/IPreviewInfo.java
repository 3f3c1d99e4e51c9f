// Stand-in for XUI's preview item interface (com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo):
// XUI is not served by any registry here. One picture or video shown by the previewer.
package com.xuexiang.xui.widget.imageview.preview.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IPreviewInfo extends Parcelable {

    /** Address of the picture. */
    String getUrl();

    /** Where the thumbnail sits on screen, the previewer's start and end position. */
    Rect getBounds();

    /** Address of the video, null for a picture. */
    String getVideoUrl();
}
