/*
 * Describes one row of a settings list: a title, an icon resource, whether an arrow is shown, and
 * a class. subTitle is the only field that can change after construction.
 */
package com.jalretec.huabai.ui.bean;

/**
 * 设置列表项
 */
public class SettingItem {
    private String title;
    private String subTitle;
    private int icon;
    private boolean arrow;
    private Class<?> clazz;

    public SettingItem(String title, int icon, boolean arrow, Class<?> clazz) {
        this.title = title;
        this.icon = icon;
        this.arrow = arrow;
        this.clazz = clazz;
    }

    /**
     * Delegates with icon 0, the value carried by rows created without an icon.
     */
    public SettingItem(String title, boolean arrow, Class<?> clazz) {
        this(title, 0, arrow, clazz);
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    /**
     * The only mutator; subTitle stays null until this is called.
     */
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getIcon() {
        return icon;
    }

    public boolean getArrow() {
        return arrow;
    }

    public Class<?> getClazz() {
        return clazz;
    }
}
