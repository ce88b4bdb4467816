/*
 * Reads the first sheet of an .xls workbook through the JExcelApi library into rows of cell text.
 */
package com.garvirix.shopkeeper.utils

import java.io.File
import jxl.Workbook
import jxl.read.biff.BiffException

object XlsHelper {

    /**
     * Returns an empty list for a missing file; on a read error the stack trace is printed and the
     * rows gathered so far are returned. Each row holds one entry per column across the sheet's
     * full width.
     */
    fun readXlsSheet(xlsSheet: File): ArrayList<ArrayList<String>> {
        val allRows = ArrayList<ArrayList<String>>()
        if (xlsSheet.exists()) {
            var workbook: Workbook? = null
            try {
                workbook = Workbook.getWorkbook(xlsSheet)
                val sheet = workbook.getSheet(0)
                for (rowIndex in 0 until sheet.rows) {
                    val columns = ArrayList<String>()
                    for (columnIndex in 0 until sheet.columns) {
                        val cell = sheet.getCell(columnIndex, rowIndex)
                        columns.add(cell.contents)
                    }
                    allRows.add(columns)
                }
            } catch (e: BiffException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Closing in finally releases the workbook after a failed read as well as after a
                // successful one.
                workbook?.close()
            }
        }
        return allRows
    }
}
