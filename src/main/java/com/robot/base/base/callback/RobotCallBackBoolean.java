/*
 * Dialog callback that passes the chosen button and the CommonDialog itself.
 */
package com.robot.base.base.callback;

import com.robot.base.view.CommonDialog;

public interface RobotCallBackBoolean {
    /**
     * Named values for the which argument of action.
     */
    int YES = 1;
    int NO  = 0;
    void action(int which, CommonDialog dialog);
}
