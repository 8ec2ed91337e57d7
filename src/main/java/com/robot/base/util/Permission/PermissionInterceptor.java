/*
 * Shows an explanation dialog before a permission request goes ahead, then either continues the
 * request or cancels it. As an XXPermissions interceptor, launchPermissionRequest collects the
 * permissions still denied and turns them into newline-joined text through PermissionNameConvert,
 * with the type field choosing the wording. Confirming passes the full list to PermissionFragment
 * along with this same interceptor. Cancelling reports only the denied subset to the callback.
 */
package com.robot.base.util.Permission;

import android.app.Activity;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;
import com.robot.base.R;
import com.robot.base.base.callback.RobotCallBackBoolean;
import com.robot.base.view.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class  PermissionInterceptor implements IPermissionInterceptor {

    //为"1"时提示语用于业务单据，否则用于意见反馈
    public String type = "1";

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {


        // Only permissions not yet granted appear in the dialog text and in the cancel report, so
        // permissions already granted are never mentioned.
        List<String> denials = XXPermissions.getDenied(activity, allPermissions);
        String tip = PermissionNameConvert.getPermissionString(activity, denials,type);
        LogUtils.e(tip);
        new CommonDialog.Builder(activity)
                .setDes(tip)
                .setDesColor(ColorUtils.getColor(R.color.color33))
                .setPositiveButton("确定", ColorUtils.getColor(R.color.color33), new RobotCallBackBoolean() {
                    @Override
                    public void action(int action, CommonDialog dialog) {
                        dialog.dismiss();
                        // A fresh ArrayList copy of the full list is passed, not just the denied
                        // subset, and this instance is passed back as the interceptor.
                        PermissionFragment.launch(activity, new ArrayList<>(allPermissions), PermissionInterceptor.this, callback);
                    }
                }).setNegativeButton("取消", ColorUtils.getColor(R.color.color99), new RobotCallBackBoolean() {
                    @Override
                    public void action(int action, CommonDialog dialog) {
                        dialog.dismiss();
                        if (callback != null) {
                            // The dialog is dismissed first; with a null callback, cancelling only
                            // closes it and nothing is reported.
                            callback.onDenied(denials, false);
                        }
                    }
                }).create().show();

    }
}
