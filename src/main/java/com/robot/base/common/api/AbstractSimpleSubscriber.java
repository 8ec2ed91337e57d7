/*
 * Base RxJava Observer with empty onSubscribe and onComplete, so subclasses only need to supply
 * onNext. Errors become short toasts.
 */
package com.robot.base.common.api;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.robot.base.exception.LocalException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * AbstractSimpleSubscriber
 * <p>
 */

public abstract class AbstractSimpleSubscriber<T> implements Observer<T> {

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * 默认对错误信息做处理
     *
     * @param e
     */
    @Override
    public void onError(Throwable e) {

        // A null error is ignored and shows neither a toast nor a log entry.
        if (e == null) {
            return;
        }
        boolean isLocalException = false;
        if (e instanceof LocalException) {
            isLocalException = true;
        } else {
            ToastUtils.showShort(e.getLocalizedMessage());
        }
        if (isLocalException) {
            LocalException localException = (LocalException) e;
            // A 401 in either getCode or getErrorCode suppresses the toast. Other exceptions were
            // already toasted above and are also logged below.
            if (localException.getCode() != 401 && localException.getErrorCode() != 401) {
                ToastUtils.showShort(localException.getMsg());
            }
        }  else {
            Log.e("SubscriberThrowable", String.valueOf(e.getMessage()));
        }
    }
}
