package com.garvirix.shopkeeper.model

import java.io.Serializable

/**
 * One help topic: a title, short and long descriptions, a picture, a video and who may see it.
 * Entered on the admin screen and listed on the help screen.
 */
class HelpModel : Serializable {
    var title: String? = null
    var shortDes: String? = null
    var longDesc: String? = null
    var pic: String? = null
    var video: String? = null
    var visibility: String? = null
}
