package com.application.liangketuya.utlis;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache directories (internal cache and, when mounted, external
 * cache).
 */
public class DataCleanManager {

    /**
     * Total cache size as text, e.g. "512.0B", "12.3KB" or "1.5MB"; "" when the cache is empty,
     * which SetUpActivity reads as "no cache".
     */
    public static String getAllCacheSize(Context context) {
        // Internal and external cache are summed; an external cache counts only while storage is
        // mounted, and a null external directory counts as 0.
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * Deletes everything inside the cache directories; the directories themselves stay.
     */
    public static void cleanApplicationData(Context context) {
        deleteFilesInDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteFilesInDir(context.getExternalCacheDir());
        }
    }

    /**
     * Adds up file lengths recursively. A missing path counts as 0, and so does a directory whose
     * listFiles returns null.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteFilesInDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File child : files) {
            // A directory is emptied first because File.delete removes only empty directories.
            if (child.isDirectory()) {
                deleteFilesInDir(child);
            }
            child.delete();
        }
    }

    private static String getFormatSize(long size) {
        // An empty cache gives "" rather than "0.0B".
        if (size <= 0) {
            return "";
        }
        double value = size;
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = 0;
        // Example: 1572864 bytes becomes 1536 and then 1.5, giving "1.5MB". Sizes beyond that stay
        // in TB. Locale.US keeps the decimal point a dot.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }
}
