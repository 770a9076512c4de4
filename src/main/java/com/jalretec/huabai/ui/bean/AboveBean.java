/*
 * Read-only holder for a single url string; nothing in the class assigns it.
 */
package com.jalretec.huabai.ui.bean;

/**
 * 协议 / 关于我们
 */
public class AboveBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
