package com.robot.base.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.robot.base.R;
import com.robot.base.base.vm.GLBaseViewModel;
import com.robot.base.util.TitleBarUtils;
import com.robot.base.view.titlebar.ImageTextTitle;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * The app's activity base. initComponents runs once the binding, the view model and the
 * subclass's data and observers are set up.
 */
public abstract class GLBaseActivity<V extends ViewDataBinding, VM extends GLBaseViewModel>
        extends BaseActivity<V, VM> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponents();
    }

    public abstract void initComponents();

    /**
     * Puts a title bar above the content; its right-hand text fires the view model's
     * onRightEvent.
     */
    public void addSingleTitleBar(String title, String rightText) {
        ImageTextTitle titleBar = new ImageTextTitle(title, 0, rightText);
        View view = TitleBarUtils.init(this, titleBar.getViewResId());
        titleBar.onBindTitleBar(view);
        view.findViewById(R.id.tv_title_right).setOnClickListener(v -> viewModel.getUC().getOnRightEvent().call());
    }
}
