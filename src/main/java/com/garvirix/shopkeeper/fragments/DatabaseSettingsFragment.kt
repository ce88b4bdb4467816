package com.garvirix.shopkeeper.fragments

/**
 * File-level request codes shared by the database file picker and subscription flows.
 */
const val REQUEST_CODE_PICK_DB_FILE = 10
const val REQUEST_CODE_SUBSCRIBE = 11
