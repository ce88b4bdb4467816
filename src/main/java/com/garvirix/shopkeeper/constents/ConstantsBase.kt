package com.garvirix.shopkeeper.constents

/**
 * The slugs of the single local business and user that records are kept under until the account
 * is linked to a real business. They become part of every record's slug, so they never change.
 */
object ConstantsBase {
    const val DUMMY_BUSINESS_SLUG = "B0"
    const val DUMMY_USER_SLUG = "U0"
}
