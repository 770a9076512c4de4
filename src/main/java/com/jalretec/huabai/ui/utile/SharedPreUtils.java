/*
 * Wraps one private preferences file behind a single process-wide instance that is created with
 * double-checked locking. Reads go through the SharedPreferences object, and writes go through a
 * single reused Editor, with each put or remove applied at once. MyApplication.context must be set
 * before the first getInstance call.
 */
package com.jalretec.huabai.ui.utile;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalretec.huabai.ui.MyApplication;

/**
 * 懒汉式双重检查加锁的单例模式。
 */
public class SharedPreUtils {
    public static final String OUTER_ID = "outerId";

    public static final String OPENAPP_TIME = "openapptime";

    public static final String AUTH_TOKEN = "authtoken";

    public static final String BIND_ALIPAY = "bindAlipay";

    public static final String USERINFO = "USERINFO";

    public static final String USERINFO_ID = "USERINFOID";

    // sharedPreference文件名
    private static final String SHARED_NAME = "outerId_pref";

    private SharedPreferences sharedReadable;

    private SharedPreferences.Editor sharedWritable;

    /**
     * 单例模式--懒汉模式
     */
    private static volatile SharedPreUtils sInstance;


    private SharedPreUtils(){
        sharedReadable = MyApplication.context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
        sharedWritable = sharedReadable.edit();
    }


    /**
     * 获取单例
     */
    public static SharedPreUtils getInstance(){

        if(sInstance == null){
            synchronized (SharedPreUtils.class){
                if(sInstance == null){
                    sInstance = new SharedPreUtils();
                }
            }
        }
        return sInstance;
    }


    public void putString(String key, String value){
        sharedWritable.putString(key,value);
        // apply updates memory at once and writes to disk in the background, so a get that follows
        // sees the new value.
        sharedWritable.apply();
    }

    public void putInt(String key, int value){
        sharedWritable.putInt(key,value);
        sharedWritable.apply();
    }


    public void putBoolean(String key, boolean value){
        sharedWritable.putBoolean(key,value);
        sharedWritable.apply();
    }
    public void putLong(String key, long value) {
        sharedWritable.putLong(key, value);
        sharedWritable.apply();
    }

    public String getString(String key){
        // Missing keys read as "", so callers test for empty rather than for null.
        return sharedReadable.getString(key,"");
    }

    public int getInt(String key, int defautValue){
        return sharedReadable.getInt(key,defautValue);
    }


    public long getLong(String key, long defautValue) {
        return sharedReadable.getLong(key, defautValue);
    }

    public boolean getBoolean(String key, boolean defautValue){
        return sharedReadable.getBoolean(key,defautValue);

    }

    //根据key移除value
    public void remove(String key){
        sharedWritable.remove(key);
        sharedWritable.apply();
    }
    public void logout(){
        // These keys are set to "" rather than removed; getString reads both cases the same way.
        putString(SharedPreUtils.AUTH_TOKEN,"");
        putString(SharedPreUtils.BIND_ALIPAY,"");
        putString(SharedPreUtils.USERINFO,"");
        putString(SharedPreUtils.USERINFO_ID,"");

    }
    //清除所有信息
    public void clear(){
        // Removes every key in this file, including OUTER_ID and OPENAPP_TIME.
        sharedWritable.clear();
        sharedWritable.apply();
    }
}
