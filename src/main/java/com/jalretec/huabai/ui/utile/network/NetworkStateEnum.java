/*
 * Maps local lifecycle markers and HTTP status codes to Chinese labels. The interceptor reports
 * these states, and fromCode looks one up by its number.
 */
package com.jalretec.huabai.ui.utile.network;

public enum NetworkStateEnum {
    /**
     * Codes 1 and 2 are local markers rather than HTTP statuses, so they never collide with server
     * codes in the 100–599 range.
     */
    LOADING(1, "请求中"),
    COMPLETE(2, "请求结束"),
    OK(200, "请求成功"),
    CREATED(201, "资源已创建"),
    NO_CONTENT(204, "无内容"),
    BAD_REQUEST(400, "请求无效"),
    UNAUTHORIZED(401, "未授权"),
    FORBIDDEN(403, "禁止访问"),
    NOT_FOUND(404, "未找到资源"),
    INTERNAL_SERVER_ERROR(500, "服务器内部错误"),
    BAD_GATEWAY(502, "错误的网关"),
    SERVICE_UNAVAILABLE(503, "服务不可用");

    private final int code;
    private final String message;

    NetworkStateEnum(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Scans the constants in order and returns null for any code not listed. For example,
     * fromCode(418) is null, so callers must handle a null result.
     */
    public static NetworkStateEnum fromCode(int code) {
        for (NetworkStateEnum state : values()) {
            if (state.getCode() == code) {
                return state;
            }
        }
        return null;
    }
}
