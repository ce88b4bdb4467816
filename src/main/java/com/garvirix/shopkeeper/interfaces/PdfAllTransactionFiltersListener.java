/*
 * Callback receiving the ExportAllDataFilters object once export filters are set.
 */
package com.garvirix.shopkeeper.interfaces;

import com.garvirix.shopkeeper.model.ExportAllDataFilters;

public interface PdfAllTransactionFiltersListener {
    void onFilterSet(ExportAllDataFilters exportAllDataFilters);
}
