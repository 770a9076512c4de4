/*
 * Read-only detail of an image-and-text item: title, content and image strings plus an integer
 * is_like. All are exposed through getters only.
 */
package com.jalretec.huabai.ui.bean;

/**
 * 图文详情
 */
public class ImageTextMsgBean {
    private String title;
    private String content;
    private String image;
    private int is_like;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public int getIs_like() {
        return is_like;
    }
}
