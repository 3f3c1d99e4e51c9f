// Stand-in for XUI's com.xuexiang.xui.widget.imageview.preview.PreviewBuilder (XUI is not served).
package com.xuexiang.xui.widget.imageview.preview;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo;
import com.xuexiang.xui.widget.imageview.preview.ui.PreviewActivity;

import java.util.ArrayList;
import java.util.List;

/** Opens PreviewActivity: the given images full screen, one a page. */
public final class PreviewBuilder {

    /** How the position among the images is shown. */
    public enum IndicatorType {
        /** "2/5" */
        Number
    }

    private final Activity mActivity;
    private final Fragment mFragment;
    private final Intent mIntent = new Intent();

    private PreviewBuilder(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static PreviewBuilder from(Activity activity) {
        return new PreviewBuilder(activity, null);
    }

    public static PreviewBuilder from(Fragment fragment) {
        return new PreviewBuilder(null, fragment);
    }

    public PreviewBuilder setImgs(List<? extends IPreviewInfo> images) {
        ArrayList<String> urls = new ArrayList<>();
        for (IPreviewInfo image : images) {
            // Only each item's getUrl is passed on, and getBounds and getVideoUrl are ignored.
            // XUI, by contrast, hands the items over whole so it can zoom from the thumbnail and
            // play videos.
            urls.add(image.getUrl());
        }
        mIntent.putStringArrayListExtra(PreviewActivity.KEY_URLS, urls);
        return this;
    }

    public PreviewBuilder setCurrentIndex(int index) {
        mIntent.putExtra(PreviewActivity.KEY_INDEX, index);
        return this;
    }

    /** When true a single tap on the image closes the preview. */
    public PreviewBuilder setSingleFling(boolean singleFling) {
        mIntent.putExtra(PreviewActivity.KEY_SINGLE_FLING, singleFling);
        return this;
    }

    /** The colour (resource id) of the loading progress. */
    public PreviewBuilder setProgressColor(int colorRes) {
        mIntent.putExtra(PreviewActivity.KEY_PROGRESS_COLOR, colorRes);
        return this;
    }

    public PreviewBuilder setType(IndicatorType type) {
        mIntent.putExtra(PreviewActivity.KEY_INDICATOR, type.name());
        return this;
    }

    public void start() {
        if (mFragment != null) {
            mIntent.setClass(mFragment.requireContext(), PreviewActivity.class);
            mFragment.startActivity(mIntent);
        } else {
            mIntent.setClass(mActivity, PreviewActivity.class);
            mActivity.startActivity(mIntent);
        }
    }
}
