// Stand-in for Umeng share's share request (com.umeng.socialize.ShareAction): WeChat and the other share targets
// can't be reached here, so every share reports back through the listener's onError that it could not be done.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareAction {

    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    /** Nothing is sent anywhere here, so the text is not kept. */
    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onError(platform, new UnsupportedOperationException(
                    "sharing to " + platform + " is not available here"));
        }
    }
}
