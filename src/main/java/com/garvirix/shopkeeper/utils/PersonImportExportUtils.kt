/*
 * Exports a list of parties to a single-sheet .xls workbook and parses sheet rows back into
 * parties. Export runs on an AsyncTask: it reads the user's chosen customer attributes, builds a
 * header row and one row per party in one fixed attribute order, writes the workbook into the user
 * data directory, and passes the file (or null after an IOException) to the callback. Import finds
 * columns by matching header text against the same localized string resources that export writes.
 * Because cells are placed by position, the header builder and the row builder must test
 * attributes in the same order.
 */
package com.garvirix.shopkeeper.utils

import android.content.Context
import android.os.AsyncTask
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.interfaces.TransactionExportedCallback
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider.ReportAttribute
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.*
import com.garvirix.shopkeeper.model.report_models.ColumnValue
import com.garvirix.shopkeeper.model.report_models.ReportColumnHeader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import org.apache.poi.hssf.usermodel.HSSFCellStyle
import org.apache.poi.hssf.usermodel.HSSFWorkbook

object PersonImportExportUtils {

    /**
     * Reassigned to a new style from the current workbook at the start of every export, so it
     * always refers to the most recent workbook.
     */
    private var style: HSSFCellStyle? = null

    /**
     * Builds the workbook in doInBackground, then calls the callback from onPostExecute with the
     * file, or null when writing failed.
     */
    fun exportAsync(context: Context, parties: ArrayList<Party>, generalCallbackListener: TransactionExportedCallback) {
        object : AsyncTask<Void, Void, File?>() {
            override fun doInBackground(vararg params: Void?): File? {
                return exportHorizontal(context, parties)
            }

            override fun onPostExecute(file: File?) {
                super.onPostExecute(file)
                generalCallbackListener.onTransactionsExported(file)
            }
        }.execute()
    }

    /**
     * Builds the workbook in memory, then writes it in one step; returns null only when creating
     * or writing the file throws IOException.
     */
    private fun exportHorizontal(context: Context, parties: ArrayList<Party>): File? {
        val attributes = ReportAttributeOptionsProvider.getExportCustomerAttributes(context)
        val wb = HSSFWorkbook()

        // The sheet name is reused as the file name below, so changing this prefix also changes
        // the exported file's name.
        val sheet = wb.createSheet("SalesBookPerson" + DateTimeUtils.toFileNameDateTime(System.currentTimeMillis()))
        sheet.defaultColumnWidth = 20

        style = wb.createCellStyle()


        // Both getHeaders and makePersonRow read this same map, which keeps the header count equal
        // to every data row's cell count.
        val attributesMap = ReportAttributeOptionsProvider.makeMapFromAttributes(attributes)
        val headerList = getHeaders(context, attributesMap)


        val dataRows = ArrayList<ArrayList<ColumnValue.Column>>()
        for (party in parties) {
            dataRows.add(makePersonRow(party, attributesMap))
        }

        // Make header
        var rowCount = 0
        // The header takes row 0 and data starts at row 1, which matches importFromSheet treating
        // its first row as the header.
        val row = sheet.createRow(rowCount++)
        var colCount = 0
        for (header in headerList) {
            row.createCell(colCount++).setCellValue(header.title)
        }

        //rows for person details
        for (tempRow in dataRows) {
            val currentRow = sheet.createRow(rowCount++)
            // The column counter is reset for each party so every cell sits under its header; with
            // only name and phone checked, name goes to column 0 and phone to column 1.
            colCount = 0
            for (cellValue in tempRow) {
                val cell = currentRow.createCell(colCount++)
                cell.setCellValue(cellValue.title)
            }
        }


        var outputStream: FileOutputStream? = null
        try {
            // The file is created in the directory from getUserDataDirectory, named after the
            // sheet plus the ".xls" extension.
            val file = File(getUserDataDirectory(context), sheet.sheetName + ".xls")
            outputStream = FileOutputStream(file)
            wb.write(outputStream)
            return file
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } finally {
            // Runs whether or not the write succeeded. An IOException while flushing or closing is
            // only printed, and the file chosen by the return in the try block is still returned.
            if (outputStream != null) {
                try {
                    outputStream.flush()
                    outputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            MyLogger.d(" Excel sheet generated...")
        }
    }


    /**
     * Adds one cell per checked attribute, in the same order as getHeaders. A missing map entry
     * counts as unchecked. A null name or phone becomes an empty string, and numeric fields, role,
     * area and category are written as their toString text.
     */
    private fun makePersonRow(person: Party, attributesMap: HashMap<ReportAttributeTypeEnum, ReportAttribute>): ArrayList<ColumnValue.Column> {
        val personRow = ArrayList<ColumnValue.Column>()

        if (attributesMap[PERSON_ID]?.isChecked == true) {
            personRow.add(ColumnValue.Column(person.id.toString()))
        }
        if (attributesMap[PERSON_NAME]?.isChecked == true) {
            personRow.add(ColumnValue.Column(person.name ?: ""))
        }
        if (attributesMap[PERSON_PHONE]?.isChecked == true) {
            personRow.add(ColumnValue.Column(person.phone ?: ""))
        }
        if (attributesMap[BALANCE]?.isChecked == true) {
            personRow.add(ColumnValue.Column(person.balance.toString()))
        }
        if (attributesMap[OPENING_BALANCE]?.isChecked == true) {
            personRow.add(ColumnValue.Column(person.openingBalance.toString()))
        }
        if (attributesMap[PERSON_ROLE]?.isChecked == true) {
            personRow.add(ColumnValue.Column(person.roleId.toString()))
        }
        if (attributesMap[EMAIL]?.isChecked == true) {
            personRow.add(ColumnValue.Column(person.email))
        }
        if (attributesMap[PERSON_ADDRESS]?.isChecked == true) {
            personRow.add(ColumnValue.Column(person.address))
        }
        if (attributesMap[PERSON_DESCRIPTION]?.isChecked == true) {
            personRow.add(ColumnValue.Column(person.description))
        }
        if (attributesMap[PERSON_AREA]?.isChecked == true) {
            personRow.add(ColumnValue.Column(person.areaSlug.toString()))
        }
        if (attributesMap[PERSON_CATEGORY]?.isChecked == true) {
            personRow.add(ColumnValue.Column(person.categorySlug.toString()))
        }

        return personRow
    }

    /**
     * Header titles are localized strings, each with weight 1.0. Those same strings are what
     * importFromSheet searches for, so a sheet exported under another app language will not map
     * back by header.
     */
    private fun getHeaders(context: Context, attributesMap: HashMap<ReportAttributeTypeEnum, ReportAttribute>): ArrayList<ReportColumnHeader> {
        val headerList = ArrayList<ReportColumnHeader>()

        if (attributesMap[PERSON_ID]?.isChecked == true) {
            headerList.add(ReportColumnHeader(context.getString(R.string.person_id), 1.0))
        }
        if (attributesMap[PERSON_NAME]?.isChecked == true) {
            headerList.add(ReportColumnHeader(context.getString(R.string.name), 1.0))
        }
        if (attributesMap[PERSON_PHONE]?.isChecked == true) {
            headerList.add(ReportColumnHeader(context.getString(R.string.phone), 1.0))
        }
        if (attributesMap[BALANCE]?.isChecked == true) {
            headerList.add(ReportColumnHeader(context.getString(R.string.balance), 1.0))
        }
        if (attributesMap[OPENING_BALANCE]?.isChecked == true) {
            headerList.add(ReportColumnHeader(context.getString(R.string.opening_balance), 1.0))
        }
        if (attributesMap[PERSON_ROLE]?.isChecked == true) {
            headerList.add(ReportColumnHeader(context.getString(R.string.person_role), 1.0))
        }
        if (attributesMap[EMAIL]?.isChecked == true) {
            headerList.add(ReportColumnHeader(context.getString(R.string.email), 1.0))
        }
        if (attributesMap[PERSON_ADDRESS]?.isChecked == true) {
            headerList.add(ReportColumnHeader(context.getString(R.string.address), 1.0))
        }
        if (attributesMap[PERSON_DESCRIPTION]?.isChecked == true) {
            headerList.add(ReportColumnHeader(context.getString(R.string.description), 1.0))
        }
        if (attributesMap[PERSON_AREA]?.isChecked == true) {
            headerList.add(ReportColumnHeader(context.getString(R.string.area_id), 1.0))
        }
        if (attributesMap[PERSON_CATEGORY]?.isChecked == true) {
            headerList.add(ReportColumnHeader(context.getString(R.string.category_id), 1.0))
        }

        return headerList
    }

    /**
     * Treats row 0 as the header and turns each later row into a Party. Empty input returns an
     * empty list, and a sheet with only a header also yields an empty list. The ID column is never
     * read, so imported parties keep the id a new Party() has.
     */
    fun importFromSheet(context: Context, dataToAdd: java.util.ArrayList<java.util.ArrayList<String>>): ArrayList<Party> {

        val personList: java.util.ArrayList<Party> = java.util.ArrayList()
        if (dataToAdd.isEmpty()) return personList

        val headerRow = dataToAdd[0]
        //Read data
        for (i in 1 until dataToAdd.size) {
            // Rows may be shorter than the header. Each field below checks its index against
            // row.size and is skipped when the column is absent or the row too short.
            val row = dataToAdd[i]

            val person = Party()

            var itemDataCount = 0

            // Check all possible data values
            var index = headerRow.indexOf(context.getString(R.string.name))
            if (index >= 0 && index < row.size) {
                person.name = row[index]
                itemDataCount++
            }

            index = headerRow.indexOf(context.getString(R.string.phone))
            if (index >= 0 && index < row.size) {
                person.phone = row[index]
                itemDataCount++
            }

            index = headerRow.indexOf(context.getString(R.string.balance))
            if (index >= 0 && index < row.size) {
                val value = row[index]
                person.balance = NumberParser.toDoubleFromExport(value)
                itemDataCount++
            }

            index = headerRow.indexOf(context.getString(R.string.opening_balance))
            if (index >= 0 && index < row.size) {
                person.openingBalance = NumberParser.toDoubleFromExport(row[index])
                itemDataCount++
            }

            index = headerRow.indexOf(context.getString(R.string.person_role))
            if (index >= 0 && index < row.size) {
                // Role is read back as an integer through NumberParser.toInt, matching the roleId
                // value written on export.
                person.roleId = NumberParser.toInt(row[index])
                itemDataCount++
            }

            index = headerRow.indexOf(context.getString(R.string.email))
            if (index >= 0 && index < row.size) {
                person.email = row[index]
                itemDataCount++
            }

            index = headerRow.indexOf(context.getString(R.string.address))
            if (index >= 0 && index < row.size) {
                person.address = row[index]
                itemDataCount++
            }

            index = headerRow.indexOf(context.getString(R.string.description))
            if (index >= 0 && index < row.size) {
                person.description = row[index]
                itemDataCount++
            }

            index = headerRow.indexOf(context.getString(R.string.area_id))
            if (index >= 0 && index < row.size) {
                // Area and category are stored as the raw cell text into the slug fields, the same
                // fields export wrote with toString.
                person.areaSlug = row[index]
                itemDataCount++
            }

            index = headerRow.indexOf(context.getString(R.string.category_id))
            if (index >= 0 && index < row.size) {
                person.categorySlug = row[index]
                itemDataCount++
            }


            // just to make sure the person contains minimum data required
            if (itemDataCount > 2) {
                personList.add(person)
            }
        }
        return personList
    }

}
