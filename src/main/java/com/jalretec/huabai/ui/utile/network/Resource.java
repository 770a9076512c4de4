/*
 * Wraps a NetworkStatus together with optional data and a message. It exposes only getters, and
 * instances come from the static factories, one for each status.
 */
package com.jalretec.huabai.ui.utile.network;

public class Resource<T> {

    private NetworkStatus status;
    private T data;
    private String message;

    /**
     * The constructor is private, so the factories decide which fields are set. The message stays
     * null except in error and noNetwork.
     */
    private Resource(NetworkStatus status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(NetworkStatus.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(String message, T data) {
        return new Resource<>(NetworkStatus.ERROR, data, message);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(NetworkStatus.LOADING, data, null);
    }

    public static <T> Resource<T> complete(T data) {
        return new Resource<>(NetworkStatus.COMPLETE, data, null);
    }

    /**
     * noNetwork always carries null data, whereas error can keep existing data alongside its
     * message.
     */
    public static <T> Resource<T> noNetwork(String message) {
        return new Resource<>(NetworkStatus.NO_NETWORK, null, message);
    }

    public NetworkStatus getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
