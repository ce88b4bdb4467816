/*
 * Bottom-sheet menu option that returns its stored title whatever context is passed, and uses its
 * enum's type number as the id.
 */
package com.garvirix.shopkeeper.model

import android.content.Context
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.interfaces.BottomSheetKeyValue

class OptionMenu @JvmOverloads constructor(
    val optionTitle: String,
    val menuTypeEnum: MenuTypeEnum,
    val menuIcon: Int? = 0
) : BottomSheetKeyValue {

    override fun getTitle(context: Context): String = this.optionTitle

    override fun getId(): Int = this.menuTypeEnum.type
}
