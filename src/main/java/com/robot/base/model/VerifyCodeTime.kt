/*
 * Wraps one countdown value in seconds, which starts at zero.
 */
package com.robot.base.model

/**
 * 验证码重发倒计时（秒）
 */
class VerifyCodeTime {
    var time: Int = 0
}
