/*
 * Declares DisplayUtils as a public class with no members of its own.
 */
package com.garvirix.shopkeeper.utils;

public class DisplayUtils {
}
