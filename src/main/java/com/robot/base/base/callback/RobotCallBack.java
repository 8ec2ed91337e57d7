/*
 * Callback with no arguments; implementers run their work in action().
 */
package com.robot.base.base.callback;

public interface RobotCallBack{
     void action();
}
