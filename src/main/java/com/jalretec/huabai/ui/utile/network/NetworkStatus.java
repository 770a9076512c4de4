/*
 * Lifecycle states a Resource can carry, including a separate no-network case.
 */
package com.jalretec.huabai.ui.utile.network;

public enum  NetworkStatus {
    LOADING,
    SUCCESS,
    ERROR,
    COMPLETE,
    NO_NETWORK
}
