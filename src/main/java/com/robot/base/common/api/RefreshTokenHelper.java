/*
 * Supplies an error-resume function that re-emits the original error, so a failed request is
 * neither retried nor replaced.
 */
package com.robot.base.common.api;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * UserService 没有刷新 token 的接口，出错时把错误原样交给订阅者（401 由 AbstractViewModelSubscriber 处理）
 */
public class RefreshTokenHelper {

    public static <T> Function<Throwable, ObservableSource<T>> refreshTokenFunc(Observable<T> observable) {
        return throwable -> Observable.error(throwable);
    }
}
