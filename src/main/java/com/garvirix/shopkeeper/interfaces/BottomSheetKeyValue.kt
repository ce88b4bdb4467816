/*
 * Contract for items with a Context-resolved title and an integer id.
 */
package com.garvirix.shopkeeper.interfaces

import android.content.Context

interface BottomSheetKeyValue {
    fun getTitle(context: Context): String
    fun getId(): Int
}
