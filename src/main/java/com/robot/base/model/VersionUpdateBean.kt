/*
 * Version defaults to an empty string rather than null; url may be null.
 */
package com.robot.base.model

class VersionUpdateBean {
    var version: String = ""
    var url: String? = null
}
