/*
 * Both times default to 0 and both flags to false.
 */
package com.robot.base.model

/**
 * 北斗（鹰眼）配置，时间单位为秒
 */
class BdEyesConfigBean {
    var uploadTime: Int = 0
    var collectTime: Int = 0
    var uploadFlag: Boolean = false
    var collectFlag: Boolean = false
}
