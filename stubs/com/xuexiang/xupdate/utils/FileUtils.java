// Stand-in for XUpdate's FileUtils (com.xuexiang.xupdate.utils.FileUtils): a File for a path, null when blank.
package com.xuexiang.xupdate.utils;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    public static File getFileByPath(String filePath) {
        return filePath == null || filePath.trim().isEmpty() ? null : new File(filePath);
    }
}
