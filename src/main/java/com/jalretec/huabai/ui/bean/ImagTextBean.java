/*
 * Read-only record of one image-and-text list entry: id, title, image, content and describe, all
 * strings. It has getters only, and no code in the class assigns the fields.
 */
package com.jalretec.huabai.ui.bean;

/**
 * 图文列表
 */
public class ImagTextBean {
    private String id;
    private String title;
    private String image;
    private String content;
    private String describe;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public String getDescribe() {
        return describe;
    }
}
