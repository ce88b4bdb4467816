/*
 * Keeps one eagerly created serializable instance that getInstance returns; the private
 * constructor stops other classes calling new.
 */
package com.garvirix.shopkeeper;

import java.io.Serializable;

public class TempJava implements Serializable {

    private static final TempJava ourInstance = new TempJava();

    public static TempJava getInstance() {
        return ourInstance;
    }

    private TempJava() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
