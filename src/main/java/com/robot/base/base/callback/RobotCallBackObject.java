/*
 * Generic callback that delivers one value of type T.
 */
package com.robot.base.base.callback;

public interface RobotCallBackObject<T> {
    void action(T o);
}
