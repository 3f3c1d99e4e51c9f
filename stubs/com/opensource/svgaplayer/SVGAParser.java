// Stand-in for SVGAPlayer's SVGAParser (the animation decoder is not rebuilt): downloads the file from the URL off the
// main thread and hands back an SVGAVideoEntity holding its bytes, or reports an error, on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Hears the sound files of an animation; this stand-in plays no sound and never calls it. */
    public interface PlayCallback {
        void onPlay(List<? extends File> file);
    }

    /** Fetches the bytes behind a URL. */
    public static class FileDownloader {
        public byte[] download(URL url) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                if (connection.getResponseCode() / 100 != 2) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            } finally {
                connection.disconnect();
            }
        }
    }

    private FileDownloader fileDownloader = new FileDownloader();
    private int frameWidth;
    private int frameHeight;

    public SVGAParser(Context context) {
    }

    public void init(Context context) {
    }

    public void setFrameSize(int width, int height) {
        frameWidth = width;
        frameHeight = height;
    }

    public void setFileDownloader(FileDownloader downloader) {
        fileDownloader = downloader;
    }

    public void decodeFromURL(final URL url, final ParseCompletion callback, final PlayCallback playCallback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                byte[] data = fileDownloader.download(url);
                if (data.length == 0) {
                    throw new IOException("empty file at " + url);
                }
                final SVGAVideoEntity entity = new SVGAVideoEntity(data, frameWidth, frameHeight);
                main.post(() -> callback.onComplete(entity));
            } catch (IOException e) {
                main.post(callback::onError);
            }
        }, "SVGAParser").start();
    }
}
