/*
 * Two-way callback that passes a button choice and a typed payload.
 */
package com.robot.base.base.callback;

public interface RobotCallBackBooleanObject<T> {
    int YES = 1;
    int NO  = 0;
    void action(int which, T o);
}
