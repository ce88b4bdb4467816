/*
 * Exports products to an .xls workbook and rebuilds products from rows already read out of a
 * sheet. exportAsync runs exportHorizontal on an AsyncTask and passes the resulting file, or null,
 * to the callback. exportHorizontal turns the export attribute options into a map, writes one
 * header row from getHeaders and one row per product from makeProductRow, then saves the workbook
 * to the user data directory. getHeaders and makeProductRow test the same attributes in the same
 * order, which keeps headers and values in matching columns. importFromSheet finds each column by
 * its localized header text, so it reads sheets whose headers use the same strings as the export.
 */
package com.garvirix.shopkeeper.utils

import android.content.Context
import android.os.AsyncTask
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.ProductQuantities
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.interfaces.TransactionExportedCallback
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider.ReportAttribute
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum
import com.garvirix.shopkeeper.model.report_models.ColumnValue
import com.garvirix.shopkeeper.model.report_models.ReportColumnHeader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import org.apache.poi.hssf.usermodel.HSSFCellStyle
import org.apache.poi.hssf.usermodel.HSSFWorkbook

object ProductsImportExportUtils {

    /**
     * Cell style from the most recent export. The object is a singleton, so every call to
     * exportHorizontal replaces the same shared field with a style from its own workbook.
     */
    private var style: HSSFCellStyle? = null

    /**
     * Returns at once. The callback receives the written file, or null if writing failed, once the
     * background work has finished.
     */
    fun exportAsync(
        context: Context,
        products: ArrayList<Product>,
        generalCallbackListener: TransactionExportedCallback
    ) {
        // doInBackground runs off the main thread, so the sheet is built and the file written
        // there. onPostExecute then runs on the main thread, where the callback is invoked.
        object : AsyncTask<Void, Void, File>() {
            override fun doInBackground(vararg args: Void): File? {
                return exportHorizontal(context, products)
            }

            override fun onPostExecute(result: File?) {
                super.onPostExecute(result)
                // A null result means exportHorizontal caught an IOException and returned null.
                generalCallbackListener.onTransactionsExported(result)
            }
        }.execute()
    }

    /**
     * Builds the workbook in memory and writes it to disk synchronously. It returns the written
     * file, or null on an IOException. exportAsync calls it from a background thread.
     */
    internal fun exportHorizontal(context: Context, products: ArrayList<Product>): File? {
        val attributes = ReportAttributeOptionsProvider.getExportProductsAttributes(context)

        val workbook = HSSFWorkbook()
        // The timestamp makes the sheet name unique per export. The same name plus ".xls" becomes
        // the file name, so changing this format also changes the output file name.
        val sheet = workbook.createSheet("SalesBookProducts" + DateTimeUtils.toFileNameDateTime(System.currentTimeMillis()))
        // Apache POI measures the default column width in characters, so every column starts 20
        // characters wide.
        sheet.defaultColumnWidth = 20

        style = workbook.createCellStyle()

        //Initialize Selected Columns
        val attributesMap = ReportAttributeOptionsProvider.makeMapFromAttributes(attributes)

        //create Columns
        val columnList = getHeaders(context, attributesMap)

        // Generate_Data_To_Insert_To_Excel
        val dataToInsert = ArrayList<ArrayList<ColumnValue.Column>>()
        // Every product is turned into a list of cell strings before any sheet row is created.
        // Each list holds only the columns whose attribute is checked.
        for (i in products.indices) {
            val productRow = makeProductRow(products[i], attributesMap)
            dataToInsert.add(productRow)
        }

        // Row 0 holds the headers, so data rows start at 1. For example, two products fill rows 0,
        // 1 and 2.
        var rowid = 0
        val row = sheet.createRow(rowid++)
        var cellid = 0
        for (i in columnList.indices) {
            val cell = row.createCell(cellid++)
            cell.setCellValue(columnList[i].title)
        }

        // Cells are written by position. The nth value in a product row lines up under the nth
        // header only because makeProductRow and getHeaders skip the same unchecked attributes.
        for (i in dataToInsert.indices) {
            val row = sheet.createRow(rowid++)
            val objArr = dataToInsert[i]
            cellid = 0
            for (j in objArr.indices) {
                val cell = row.createCell(cellid++)
                val obj = objArr[j]
                cell.setCellValue(obj.title)
            }
        }
        // Both variables point at the same stream once it is opened. The finally block closes
        // whichever is non-null, and skips the close if the constructor threw before either was
        // set.
        var out: FileOutputStream? = null
        var outputFile: FileOutputStream? = null
        try {
            val file = File(getUserDataDirectory(context), sheet.sheetName + ".xls")
            outputFile = FileOutputStream(file)

            out = outputFile
            workbook.write(out)
            // The finally block still runs before this return, so the stream is flushed and closed
            // before the caller receives the file.
            return file

        } catch (e: IOException) {
            // Covers failures both in opening the file and in writing the workbook. Control then
            // falls through to return null.
            e.printStackTrace()

        } finally {
            try {
                (out ?: outputFile)?.flush()
                (out ?: outputFile)?.close()

            } catch (e: IOException) {
                e.printStackTrace()
            }

            // Runs on success and on failure alike, so this log line alone does not mean a file
            // was produced.
            MyLogger.d(" Excel sheet generated...")
        }
        return null
    }

    /**
     * Produces one product's cell strings in the fixed attribute order. An attribute that is
     * missing from the map or not checked adds no cell, so the list length equals the number of
     * checked attributes.
     */
    private fun makeProductRow(product: Product, attributesMap: HashMap<ReportAttributeTypeEnum, ReportAttribute>): ArrayList<ColumnValue.Column> {
        val columnList = ArrayList<ColumnValue.Column>()
        var attribute: ReportAttribute?

        attribute = attributesMap[ReportAttributeTypeEnum.PRODUCT_ID]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ColumnValue.Column(product.slug.toString()))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.PRODUCT_TITLE]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ColumnValue.Column(product.title ?: ""))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.PRODUCT_DESCRIPTION]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ColumnValue.Column(product.description ?: ""))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.PURCHASE_PRICE]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ColumnValue.Column(product.purchasePrice.toString()))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.AVERAGE_PURCHASE_PRICE]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ColumnValue.Column(product.averagePurchasePrice.toString()))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.PRODUCT_SALE_PRICE]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ColumnValue.Column(product.retailPrice.toString()))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.PRODUCT_WHOLESALE_PRICE]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ColumnValue.Column(product.wholeSalePrice.toString()))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.AVAILABLE_QUANTITY]
        if (attribute != null && attribute.isChecked) {
            // Uses the stored current quantity when productQuantities and its currentQuantity are
            // both non-null. Otherwise it falls back to sumOfCurrentQuantity().
            columnList.add(ColumnValue.Column(product.productQuantities?.currentQuantity?.toString()
                    ?: product.sumOfCurrentQuantity().toString()
            ))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.MINIMUM_QUANTITY]
        if (attribute != null && attribute.isChecked) {
            // Writes "0" when productQuantities or its minimum quantity is null.
            columnList.add(ColumnValue.Column(product.productQuantities?.minimumQuantity?.toString() ?: "0"))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.OPENING_QUANTITY]
        if (attribute != null && attribute.isChecked) {
            // There is no fallback here. Kotlin's nullable toString turns a null productQuantities
            // into the text "null".
            columnList.add(ColumnValue.Column(product.productQuantities?.openingQuantity.toString()))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.OPENING_QUANTITY_PURCHASE_PRICE]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ColumnValue.Column(product.openingQuantityPurchasePrice.toString()))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.BARCODE]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ColumnValue.Column(product.digitalId ?: ""))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.QUANTITY_UNIT_ID]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ColumnValue.Column(product.baseUnitSlug.toString()))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.DEFAULT_UNIT_ID]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ColumnValue.Column(product.defaultUnitSlug.toString()))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.MINIMUM_QUANTITY_UNIT_ID]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ColumnValue.Column(product.minimumQuantityUnitSlug.toString()))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.OPENING_QUANTITY_UNIT_ID]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ColumnValue.Column(product.openingQuantityUnitSlug.toString()))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.PIC]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ColumnValue.Column(product.thumbnail ?: ""))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.PRODUCT_CATEGORY]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ColumnValue.Column(product.categorySlug.toString()))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.PRODUCT_TYPE_ID]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ColumnValue.Column(product.typeId.toString()))
        }

        return columnList
    }

    /**
     * Builds the localized header titles in the same attribute order and with the same checks as
     * makeProductRow. Every header gets weight 1.0, but exportHorizontal reads only the title.
     */
    private fun getHeaders(context: Context, attributesMap: HashMap<ReportAttributeTypeEnum, ReportAttribute>): java.util.ArrayList<ReportColumnHeader> {
        val columnList = ArrayList<ReportColumnHeader>()
        var attribute: ReportAttribute?

        attribute = attributesMap[ReportAttributeTypeEnum.PRODUCT_ID]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ReportColumnHeader(context.getString(R.string.product_id), 1.0))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.PRODUCT_TITLE]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ReportColumnHeader(context.getString(R.string.product_title), 1.0))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.PRODUCT_DESCRIPTION]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ReportColumnHeader(context.getString(R.string.description), 1.0))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.PURCHASE_PRICE]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ReportColumnHeader(context.getString(R.string.purchase_price), 1.0))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.AVERAGE_PURCHASE_PRICE]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ReportColumnHeader(context.getString(R.string.avg_purchase_price), 1.0))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.PRODUCT_SALE_PRICE]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ReportColumnHeader(context.getString(R.string.retail_price), 1.0))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.PRODUCT_WHOLESALE_PRICE]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ReportColumnHeader(context.getString(R.string.whole_sale_price), 1.0))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.AVAILABLE_QUANTITY]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ReportColumnHeader(context.getString(R.string.available_quentity), 1.0))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.MINIMUM_QUANTITY]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ReportColumnHeader(context.getString(R.string.minimum_quantity), 1.0))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.OPENING_QUANTITY]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ReportColumnHeader(context.getString(R.string.opening_quantity), 1.0))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.OPENING_QUANTITY_PURCHASE_PRICE]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ReportColumnHeader(context.getString(R.string.opening_quantity_purchase_price), 1.0))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.BARCODE]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ReportColumnHeader(context.getString(R.string.bar_code), 1.0))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.QUANTITY_UNIT_ID]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ReportColumnHeader(context.getString(R.string.quantity_unit), 1.0))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.DEFAULT_UNIT_ID]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ReportColumnHeader(context.getString(R.string.default_unit), 1.0))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.MINIMUM_QUANTITY_UNIT_ID]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ReportColumnHeader(context.getString(R.string.minimum_quantity_unit), 1.0))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.OPENING_QUANTITY_UNIT_ID]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ReportColumnHeader(context.getString(R.string.opening_quantity_unit_id), 1.0))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.PIC]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ReportColumnHeader(context.getString(R.string.photo_url), 1.0))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.PRODUCT_CATEGORY]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ReportColumnHeader(context.getString(R.string.category_id), 1.0))
        }

        attribute = attributesMap[ReportAttributeTypeEnum.PRODUCT_TYPE_ID]
        if (attribute != null && attribute.isChecked) {
            columnList.add(ReportColumnHeader(context.getString(R.string.product_type_id), 1.0))
        }

        return columnList
    }

    /**
     * Treats row 0 as the header row and every later row as one candidate product. An empty input
     * returns an empty list. Columns are found by exact match against the localized header
     * strings. The product id and opening quantity columns are not read.
     */
    fun importFromSheet(context: Context, dataToAdd: ArrayList<ArrayList<String>>): ArrayList<Product> {
        val products = ArrayList<Product>()
        if (dataToAdd.isEmpty()) {
            return products
        }
        val headers = dataToAdd[0]
        // Starts at 1 to skip the header row. A sheet that has only headers yields an empty list.
        for (i in 1 until dataToAdd.size) {
            var importScore = 0
            val row = dataToAdd[i]
            val product = Product()
            // A fresh ProductQuantities is attached first, so the safe-call assignments below for
            // current, opening and minimum quantity take effect.
            product.productQuantities = ProductQuantities()

            // Title is copied when present but adds nothing to importScore, so a row with only a
            // title is never kept.
            var index = headers.indexOf(context.getString(R.string.product_title))
            // indexOf returns -1 for a missing header, and the upper bound guards rows shorter
            // than the header row. The same pair of checks protects every column below.
            if (index >= 0 && index < row.size) {
                product.title = row[index]
            }

            index = headers.indexOf(context.getString(R.string.description))
            if (index >= 0 && index < row.size) {
                product.description = row[index]
                importScore++
            }

            index = headers.indexOf(context.getString(R.string.purchase_price))
            if (index >= 0 && index < row.size) {
                product.purchasePrice = NumberParser.toDoubleFromExport(row[index])
                importScore++
            }

            index = headers.indexOf(context.getString(R.string.avg_purchase_price))
            if (index >= 0 && index < row.size) {
                product.averagePurchasePrice = NumberParser.toDoubleFromExport(row[index])
                importScore++
            }

            index = headers.indexOf(context.getString(R.string.retail_price))
            if (index >= 0 && index < row.size) {
                product.retailPrice = NumberParser.toDoubleFromExport(row[index])
                importScore++
            }

            index = headers.indexOf(context.getString(R.string.whole_sale_price))
            if (index >= 0 && index < row.size) {
                product.wholeSalePrice = NumberParser.toDoubleFromExport(row[index])
                importScore++
            }

            index = headers.indexOf(context.getString(R.string.available_quentity))
            if (index >= 0 && index < row.size) {
                product.productQuantities?.currentQuantity = NumberParser.toDoubleFromExport(row[index])
                // Opening quantity is taken from the available quantity column, so an imported
                // product starts with both quantities equal.
                product.productQuantities?.openingQuantity = NumberParser.toDoubleFromExport(row[index])
                importScore++
            }

            index = headers.indexOf(context.getString(R.string.minimum_quantity))
            if (index >= 0 && index < row.size) {
                product.productQuantities?.minimumQuantity = NumberParser.toDoubleFromExport(row[index])
                importScore++
            }

            index = headers.indexOf(context.getString(R.string.opening_quantity_purchase_price))
            if (index >= 0 && index < row.size) {
                product.openingQuantityPurchasePrice = NumberParser.toDoubleFromExport(row[index])
                // Placed after the average purchase price column, so a present opening purchase
                // price overwrites any average price read earlier for the same row.
                product.averagePurchasePrice = product.openingQuantityPurchasePrice
                importScore++
            }

            index = headers.indexOf(context.getString(R.string.bar_code))
            if (index >= 0 && index < row.size) {
                product.digitalId = row[index]
                importScore++
            }

            index = headers.indexOf(context.getString(R.string.quantity_unit))
            if (index >= 0 && index < row.size) {
                product.baseUnitSlug = row[index]
                importScore++
            }

            index = headers.indexOf(context.getString(R.string.default_unit))
            if (index >= 0 && index < row.size) {
                product.defaultUnitSlug = row[index]
                importScore++
            }

            index = headers.indexOf(context.getString(R.string.minimum_quantity_unit))
            if (index >= 0 && index < row.size) {
                product.minimumQuantityUnitSlug = row[index]
                importScore++
            }

            index = headers.indexOf(context.getString(R.string.opening_quantity_unit_id))
            if (index >= 0 && index < row.size) {
                product.openingQuantityUnitSlug = row[index]
                importScore++
            }

            index = headers.indexOf(context.getString(R.string.photo_url))
            if (index >= 0 && index < row.size) {
                product.thumbnail = row[index]
                importScore++
            }

            index = headers.indexOf(context.getString(R.string.category_id))
            if (index >= 0 && index < row.size) {
                product.categorySlug = row[index]
                importScore++
            }

            index = headers.indexOf(context.getString(R.string.product_type_id))
            if (index >= 0 && index < row.size) {
                // TYPE_FINE_PRODUCT's value is passed to NumberParser.toInt as the default for
                // this cell.
                product.typeId = NumberParser.toInt(row[index], ProductTypeEnum.TYPE_FINE_PRODUCT.value)
                importScore++
            }
            else{
                // When the sheet has no type column, or the row is too short, the product still
                // gets the TYPE_FINE_PRODUCT value. This branch adds nothing to importScore.
                product.typeId = ProductTypeEnum.TYPE_FINE_PRODUCT.value
            }

            // The score counts scored columns that were present in the row, not whether their
            // values were valid, and an empty cell still counts. Example: description, retail
            // price and barcode give a score of 3, so the row is kept. With only retail price and
            // barcode the score is 2, so the row is dropped.
            if(importScore > 2){
                products.add(product)
            }
        }
        return products
    }
}
