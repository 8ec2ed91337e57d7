// Stand-in for the XXPermissions library (com.hjq.permissions): runs before the system request.
package com.hjq.permissions;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public interface IPermissionInterceptor {

    /** Starts the system request; an override may ask the user first and then call PermissionFragment.launch. */
    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);
    }
}
