/*
 * Declares a class with no properties, methods or constructor parameters.
 */
package com.garvirix.shopkeeper.interfaces

class BackupCallbackListeners
