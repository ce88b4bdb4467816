package com.garvirix.shopkeeper.fragments

/**
 * Top-level constants, so any class in the app can match returned results against them.
 */
const val REQUEST_CODE_TRANSACTION_SETTINGS = 123
const val REQUEST_CODE_SET_TRANSACTION_PERMISSIONS = 10
