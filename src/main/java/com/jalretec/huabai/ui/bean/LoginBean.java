/*
 * Getters only. Which of token, key and base64 are set depends on the response that filled the
 * object.
 */
package com.jalretec.huabai.ui.bean;

/**
 * 登录 / 图形验证码
 */
public class LoginBean {
    private String token;
    private String key;
    private String base64;

    public String getToken() {
        return token;
    }

    public String getKey() {
        return key;
    }

    public String getBase64() {
        return base64;
    }
}
