/*
 * Immutable pair of a display title and a channel id, both set only in the constructor. The
 * channel id is kept as a string.
 */
package com.jalretec.huabai.ui.bean;

/**
 * 分类标签
 */
public class NewstitleBean {
    private String title;
    private String channelId;

    public NewstitleBean(String title, String channelId) {
        this.title = title;
        this.channelId = channelId;
    }

    public String getTitle() {
        return title;
    }

    public String getChannelId() {
        return channelId;
    }
}
