/*
 * Holds constants shared by the network layer: the API base address and an event key string.
 */
package com.jalretec.huabai.ui.utile.network;

public class Config {
    public static final    String    BASE_URL  =   "http://api.example:8080/api/";
    public  static final    String   EVENT_HIDE_LOADING="2";
}
