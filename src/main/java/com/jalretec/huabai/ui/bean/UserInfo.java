/*
 * Read-only profile record: username, nickname, avatar, age and remark as strings, plus an integer
 * is_check. Because age is a string, callers must parse it for any numeric use.
 */
package com.jalretec.huabai.ui.bean;

/**
 * 个人信息
 */
public class UserInfo {
    private String username;
    private String nickname;
    private String avatar;
    private String age;
    private String remark;
    private int is_check;

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAge() {
        return age;
    }

    public String getRemark() {
        return remark;
    }

    public int getIs_check() {
        return is_check;
    }
}
