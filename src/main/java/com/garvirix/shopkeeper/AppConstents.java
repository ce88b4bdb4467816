/*
 * Gathers app-wide static constants and inherits every Constents1 constant, so callers reach both
 * through one class.
 */
package com.garvirix.shopkeeper;

import com.garvirix.shopkeeper.constents.Constents1;

public class AppConstents extends Constents1 {

    public static final String liscenceKey = "YOUR_LICENSE_PUBLIC_KEY";

    public static final String DATABASE_TYPE = "Live";

    public static final String MEDIA_DIR_NAME = "SalesBook";
}
