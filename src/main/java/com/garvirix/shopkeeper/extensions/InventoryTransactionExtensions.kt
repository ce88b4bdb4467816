/*
 * Declares a class with no members, state or behaviour.
 */
package com.garvirix.shopkeeper.extensions

class InventoryTransactionExtensions
