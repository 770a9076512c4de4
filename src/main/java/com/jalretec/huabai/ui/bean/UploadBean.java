/*
 * Carries only the url string of an upload response, readable through getUrl.
 */
package com.jalretec.huabai.ui.bean;

/**
 * 上传结果
 */
public class UploadBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
