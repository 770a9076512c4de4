/*
 * Read-only category record of id, category_name and image strings, each with a getter and no
 * setter.
 */
package com.jalretec.huabai.ui.bean;

/**
 * 分类
 */
public class TitleBean {
    private String id;
    private String category_name;
    private String image;

    public String getId() {
        return id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getImage() {
        return image;
    }
}
