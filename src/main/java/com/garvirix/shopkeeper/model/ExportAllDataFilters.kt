package com.garvirix.shopkeeper.model

import java.io.Serializable

/** What the export-all-data screen puts in the PDF: which kinds of records, and which transactions. */
class ExportAllDataFilters : Serializable {
    var exportAllTransactions = true
    var exportAllProducts = true
    var exportAllCustomers = true
    var exportAllVendors = true
    var transactionFilters: AppliedFilters? = AppliedFilters()
}
