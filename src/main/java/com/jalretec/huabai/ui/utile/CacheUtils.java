/*
 * Measures and clears the app's cached data. getCacheSize walks the internal and external cache
 * directories recursively, and formatSize turns the byte total into a readable string.
 * clearAllCache runs five clearers in turn: the two cache directories, Glide's disk and memory
 * caches, one named preferences file and one named database table. WebView caches are cleared
 * separately because that needs a WebView instance.
 */
package com.jalretec.huabai.ui.utile;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.webkit.WebView;

import com.bumptech.glide.Glide;

import java.io.File;

public class CacheUtils {

    // 获取缓存大小
    public static long getCacheSize(Context context) {
        long cacheSize = 0;

        File cacheDir = context.getCacheDir();
        if (cacheDir != null && cacheDir.exists()) {
            cacheSize += getFolderSize(cacheDir);
        }

        // getExternalCacheDir returns null when shared storage is not available, so that case adds
        // nothing.
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null && externalCacheDir.exists()) {
            cacheSize += getFolderSize(externalCacheDir);
        }

        return cacheSize;
    }

    private static long getFolderSize(File folder) {
        long folderSize = 0;
        if (folder != null && folder.exists()) {
            // listFiles returns null for a folder it cannot read, and such a folder then counts as
            // zero bytes.
            File[] files = folder.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        folderSize += getFolderSize(file);
                    } else {
                        folderSize += file.length();
                    }
                }
            }
        }
        return folderSize;
    }

    // 单位转换
    public static String formatSize(long size) {
        if (size <= 0) return "0 B";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // Example: 1536 bytes gives log10(1536)/log10(1024) ≈ 1.06, which truncates to 1, and
        // 1536/1024 then gives "1.50 KB"; 1023 bytes gives group 0 and "1023.00 B".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return String.format("%.2f %s", size / Math.pow(1024, digitGroups), units[digitGroups]);
    }

    // 清除所有缓存的函数，包括缓存、外部缓存、Glide缓存、SharedPreferences、数据库缓存：
    public static void clearAllCache(Context context) {
        // Each clearer runs even if an earlier one had nothing to delete; the two directory
        // clearers catch their own exceptions.
        clearCache(context);
        clearExternalCache(context);
        clearGlideCache(context);
        clearSharedPreferences(context);
        clearDatabaseCache(context);
    }
    // 清除SharedPreferences缓存
    public static void clearSharedPreferences(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("your_pref_name", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        // apply writes in the background; only this named file is cleared, and other preference
        // files keep their data.
        editor.apply();
    }

    // 清除数据库缓存
    public static void clearDatabaseCache(Context context) {
        SQLiteDatabase db = context.openOrCreateDatabase("your_db_name", Context.MODE_PRIVATE, null);
        // 删除数据库表或执行清除缓存的相关操作
        db.execSQL("DROP TABLE IF EXISTS your_table_name");
        db.close();
    }

    // 清除Glide缓存
    public static void clearGlideCache(Context context) {
        // Glide's disk clear must run off the main thread and its memory clear on the calling
        // thread, hence the split.
        new Thread(() -> Glide.get(context).clearDiskCache()).start();
        Glide.get(context).clearMemory();
    }

    // 清除WebView缓存
    public static void clearWebViewCache(WebView webView) {
        // Passing true deletes the disk cache files as well as the in-memory cache.
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        webView.clearSslPreferences();
    }


    // 清除外部缓存
    public static void clearExternalCache(Context context) {
        try {
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null && externalCacheDir.isDirectory()) {
                // deleteDir removes the cache directory itself as well as its contents; its
                // boolean result is ignored here.
                deleteDir(externalCacheDir);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 清除缓存
    public static void clearCache(Context context) {
        try {
            File cacheDir = context.getCacheDir();
            if (cacheDir != null && cacheDir.isDirectory()) {
                deleteDir(cacheDir);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // Walks depth-first, deleting children before their parent; the first child that fails
            // to delete stops the walk and returns false.
            for (String child : children) {
                boolean success = deleteDir(new File(dir, child));
                if (!success) {
                    return false;
                }
            }
        }
        // For a plain file this is the only step, and the file is deleted directly.
        return dir.delete();
    }

}
