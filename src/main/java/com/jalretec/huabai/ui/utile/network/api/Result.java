/*
 * Generic response envelope with code, msg and data. A response without data leaves data null, and
 * callers must expect that even when code signals success.
 */
package com.jalretec.huabai.ui.utile.network.api;

/**
 * 接口返回: code 0 成功, 否则 msg 为错误信息
 */
public class Result<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
