/*
 * Unwraps Result envelopes into their payloads and turns every failure into a CustomException.
 * Subscribers therefore see either the data or this one error type.
 */
package com.jalretec.huabai.ui.utile.network;

import com.jalretec.huabai.ui.utile.network.api.Result;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;

public class ErrorHandlingOperator {

    public static <T> ObservableTransformer<Result<T>, T> applyErrorHandling() {
        return observable -> observable.flatMap(result -> {
                    // Any non-zero code counts as failure, and the server's msg becomes the
                    // exception message.
                    if (result.getCode() != 0) {
                        return Observable.error(new CustomException(result.getMsg()));
                    }
                    // 成功但没有 data(如点赞、修改信息)时仍通知调用方成功
                    return Observable.just(result.getData() != null ? result.getData() : (T) "");
                })
                .onErrorResumeNext(e -> {
                    // An error that is already a CustomException passes through unchanged, so it
                    // is not wrapped twice. Any other throwable, such as an I/O failure, becomes
                    // "Unknown error" and keeps the original as its cause.
                    if (e instanceof CustomException) {
                        return Observable.error(e);
                    }
                    return Observable.error(new CustomException("Unknown error").initCause(e));
                });
    }
}
