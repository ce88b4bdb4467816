/*
 * Declares an empty public class that has no fields or methods.
 */
package com.garvirix.shopkeeper.model;

public class BalanceDetail_$$ExternalSynthetic0 {
}
