// Stand-in for the XXPermissions library (com.hjq.permissions): the result callback of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** permissions: the granted ones; all: whether every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: the denied ones; never: whether one of them is denied for good ("don't ask again"). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
