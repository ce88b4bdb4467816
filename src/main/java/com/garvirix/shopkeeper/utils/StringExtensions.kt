package com.garvirix.shopkeeper.utils

import android.util.Patterns

//checks that the text is a non-empty, well-formed e-mail address
fun CharSequence?.isValidEmail(): Boolean =
    !this.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

//checks that the text is a non-empty, well-formed e-mail address
fun String?.isValidEmail(): Boolean =
    !this.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
