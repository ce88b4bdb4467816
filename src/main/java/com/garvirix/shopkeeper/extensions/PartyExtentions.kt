package com.garvirix.shopkeeper.extensions

/**
 * Has no members; the party helpers are top-level extension functions.
 */
class PartyExtentions
