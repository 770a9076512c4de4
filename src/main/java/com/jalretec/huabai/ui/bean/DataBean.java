/*
 * Empty class with no fields or methods, so it holds no data.
 */
package com.jalretec.huabai.ui.bean;

public class DataBean {
}
