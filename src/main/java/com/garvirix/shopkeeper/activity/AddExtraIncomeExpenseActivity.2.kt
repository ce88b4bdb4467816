package com.garvirix.shopkeeper.activity

/**
 * Intent extra key under which a transaction is passed.
 */
const val EXTRA_TRANSACTION = "extra_transaction"

const val REQUEST_CODE_SELECT_EXPENSE = 10
