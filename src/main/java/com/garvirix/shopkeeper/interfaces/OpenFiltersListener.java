/*
 * Callback asked to open filters, given the View to anchor them to.
 */
package com.garvirix.shopkeeper.interfaces;

import android.view.View;

public interface OpenFiltersListener {
    void openFilterCallback(View anchor);
}
