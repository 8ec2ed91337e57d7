package com.robot.base.model

/**
 * 协议：type "1" 隐私弹窗，"2" 隐私政策，"3" 用户协议
 */
class AgreementsBean {
    var type: String? = null
    var url: String? = null
}
