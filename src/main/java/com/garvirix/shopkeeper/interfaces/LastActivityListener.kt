/*
 * Callback interface that reports a LastActivity result, which may be null.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.model.LastActivity

interface LastActivityListener {
    fun onCalculated(result: LastActivity?)
}
