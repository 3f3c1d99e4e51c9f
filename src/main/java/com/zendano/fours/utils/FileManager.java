package com.zendano.fours.utils;

import java.io.File;

public class FileManager {

    private FileManager() {
    }

    /**
     * The app's cache folder (the context comes from MMKVUtils.init), created when missing.
     */
    public static String getCacheFolderPath() {
        File dir = MMKVUtils.sContext.getExternalCacheDir();
        if (dir == null) {
            dir = MMKVUtils.sContext.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
