/*
 * Mutable message record with title, content and create_time strings, each with a getter and a
 * setter. create_time stays a plain string and is never parsed here.
 */
package com.jalretec.huabai.ui.bean;

/**
 * 消息
 */
public class MsgEntity {
    private String title;
    private String content;
    private String create_time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
