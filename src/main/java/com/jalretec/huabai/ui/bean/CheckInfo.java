/*
 * The outer class only groups the nested CheckModel, which exposes an integer is_check read-only.
 */
package com.jalretec.huabai.ui.bean;

/**
 * 签到
 */
public class CheckInfo {

    public static class CheckModel {
        private int is_check;

        public int getIs_check() {
            return is_check;
        }
    }
}
