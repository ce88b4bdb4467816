/*
 * An empty class with no fields or methods, extending only Object.
 */
package com.garvirix.shopkeeper.activity;

public class EasypesaPaymentActivity {
}
