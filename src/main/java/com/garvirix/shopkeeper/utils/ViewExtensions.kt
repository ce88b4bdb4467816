/*
 * Adds a View extension that loads the rotate_animation resource and starts it on that view.
 */
package com.garvirix.shopkeeper.utils

import android.view.View
import android.view.animation.AnimationUtils
import com.garvirix.shopkeeper.R

class ViewExtensions

fun View.rotateAnimation() {
    val rotation = AnimationUtils.loadAnimation(context, R.anim.rotate_animation)
    startAnimation(rotation)
}
