/*
 * Downloads an SVGA animation from a URL, plays it inside a dialog and closes the dialog once
 * playback finishes or loading fails. The constructor keeps the URL and context. onCreate inflates
 * the layout, sets the window to 86% of the screen width, enables SVGA logging and sound, and
 * hands the URL to an SVGAParser. Decoding completes asynchronously: the completion callback wraps
 * the result in a drawable, starts playback and registers a callback that releases the drawable
 * and decoded data before dismissing. dismiss stops a running animation before the window closes.
 */
package com.zendano.fours.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.zendano.fours.R;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGASoundManager;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.log.SVGALogger;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class FoursSVGADialog extends Dialog {

    /**
     * Assigned in onCreate and then read by the parse callbacks and by dismiss.
     */
    SVGAImageView _SVGAImageView;
    private String url;
    private Context context;

    public FoursSVGADialog(Context context, String url) {
        super(context, R.style.MyDialog);

        this.url = url;
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog.cancel goes through dismiss, so an outside touch also stops a running animation.
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_svga_player);
        SVGALogger.INSTANCE.setLogEnabled(true);
        SVGASoundManager.INSTANCE.init();

        _SVGAImageView = findViewById(R.id._SVGAImageView);
        setWindowSize();
        Log.d("SCGA", "已经进入对话框");

        try {
            SVGAParser svgaParser = new SVGAParser(context);
            svgaParser.init(getContext());
            svgaParser.setFrameSize(1000, 1000);
            SVGAParser.FileDownloader fileDownloader = new SVGAParser.FileDownloader();
            svgaParser.setFileDownloader(new SVGAParser.FileDownloader());
            // The URL gets "?raw=true" appended, so it is expected to have no query of its own.
            // For example, ".../anim.svga" is requested as ".../anim.svga?raw=true".
            svgaParser.decodeFromURL(new URL(url + "?raw=true"),
                    new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            // Wraps the decoded entity so the image view can draw and animate it.
                            Drawable _Drawable = new SVGADrawable(svgaVideoEntity);
                            _SVGAImageView.setImageDrawable(_Drawable);
                            _SVGAImageView.pauseAnimation();
                            Log.d("SCGA", "播放了吗?");
                            _SVGAImageView.startAnimation();

                            // Registered after startAnimation. onFinished runs when playback
                            // completes and is the only path by which a successful load closes the
                            // dialog.
                            _SVGAImageView.setCallback(new SVGACallback() {
                                @Override
                                public void onPause() {

                                }

                                @Override
                                public void onFinished() {

                                    // Clears the view and the decoded entity before closing, so
                                    // the decoded frames are not kept alive by the dismissed
                                    // window.
                                    _SVGAImageView.setImageDrawable(null);
                                    _SVGAImageView.clear();
                                    svgaVideoEntity.clear();

                                    FoursSVGADialog.this.dismiss();

                                }

                                @Override
                                public void onRepeat() {

                                }

                                @Override
                                public void onStep(int i, double percentage) {

                                }

                            });

                        }

                        @Override
                        public void onError() {
                            // A failed download or decode closes the dialog, so no empty frame is
                            // left on screen.
                            FoursSVGADialog.this.dismiss();
                        }
                    }, new SVGAParser.PlayCallback() {
                        @Override
                        public void onPlay(List<? extends File> list) {

                        }
                    });
        } catch (MalformedURLException e) {
            // A malformed URL is only printed, and the dialog stays open with nothing loaded.
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {

        // Stops playback first so the animation does not keep running once the window is gone.
        if (_SVGAImageView.isAnimating()) {
            _SVGAImageView.stopAnimation();
            super.dismiss();
        }
        super.dismiss();
    }

    private void setWindowSize() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manager = getWindow().getWindowManager();
        manager.getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is 86% of the screen, truncated by the int cast. For example, 1080 px × 0.86 =
        // 928.8, which gives 928 px. dimAmount 0.6 darkens the content behind the dialog.
        params.width = (int) (dm.widthPixels * 0.86);
        params.alpha = 1f;
        params.dimAmount = 0.6f;
        getWindow().setAttributes(params);
    }

}
