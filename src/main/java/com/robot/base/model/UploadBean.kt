/*
 * Holds an uploaded file's id, url and title, each nullable.
 */
package com.robot.base.model

class UploadBean {
    var fileId: String? = null
    var url: String? = null
    var title: String? = null
}
