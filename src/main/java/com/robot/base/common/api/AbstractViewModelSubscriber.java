/*
 * RxJava Observer bound to a GLBaseViewModel. Each subscription's Disposable is handed to the view
 * model. An error dismisses the loading dialog, shows a toast and, on 401, logs the user out.
 * onComplete drops the view-model reference.
 */
package com.robot.base.common.api;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.robot.base.base.vm.GLBaseViewModel;
import com.robot.base.configs.PrefsManager;
import com.robot.base.exception.LocalException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * AbstractViewModelSubscriber 带有界面刷新处理 处理回调
 * <p>
 */

public abstract class AbstractViewModelSubscriber<T> implements Observer<T> {

    /**
     * Nulled by onComplete. After that, onSubscribe registers nothing and onError returns before
     * any toast.
     */
    protected GLBaseViewModel view;

    public AbstractViewModelSubscriber(GLBaseViewModel view) {
        this.view = view;
    }

    /**
     * 订阅开始，把请求交给 ViewModel 管理
     *
     * @param d
     */
    @Override
    public void onSubscribe(Disposable d) {
        if (view != null) {
            view.addNetworkRequest(d);
        }
    }

    /**
     * 默认对错误信息做处理
     *
     * @param e
     */
    @Override
    public void onError(Throwable e) {
        if (e == null) {
            return;
        }
        if (view != null) {
            view.dismissLoadingDialog();
        }else {
            // Without a view model, the error is dropped silently.
            return;
        }

        boolean isLocalException = false;
        if (e instanceof  LocalException) {
            isLocalException = true;
            ToastUtils.showShort(((LocalException) e).getMsg());
        } else {
            ToastUtils.showShort(e.getLocalizedMessage());
        }
        if (isLocalException) {
            LocalException localException = (LocalException) e;

            // A 401 in either code field clears the session through PrefsManager.loginout.
            if (localException.getCode() == 401 || localException.getErrorCode() == 401) {
                PrefsManager.loginout();
            }
        }  else {
            Log.e("SubscriberThrowable", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onComplete() {
        // Releases the view model so this subscriber does not keep it alive after the stream ends.
        view=null;

    }

}
