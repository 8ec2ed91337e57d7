package com.robot.base.base.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The app's view model base: the loading dialog, and network requests that end with the view
 * model.
 */
public class GLBaseViewModel extends BaseViewModel {

    private final CompositeDisposable requests = new CompositeDisposable();

    public GLBaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void showLoadingDialog() {
        showDialog();
    }

    public void dismissLoadingDialog() {
        dismissDialog();
    }

    public void addNetworkRequest(Disposable disposable) {
        requests.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        requests.dispose();
    }
}
