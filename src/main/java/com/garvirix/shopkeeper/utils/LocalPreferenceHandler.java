/*
 * Declares an empty public class in the utils package, with no members.
 */
package com.garvirix.shopkeeper.utils;

public class LocalPreferenceHandler {
}
