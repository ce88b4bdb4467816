/*
 * Builds a standalone HTML page from a report. The page has the title as a heading, one paragraph
 * per header entry, then a bordered, full-width table. Each column's width is its weight times the
 * report's multiplier, in percent.
 */
package com.garvirix.shopkeeper.utils

import com.garvirix.shopkeeper.model.report_models.ReportData
import com.garvirix.shopkeeper.utils.StringUtils.Companion.roundTo2Decimal

object HtmlGenerator {


    fun generateHtmlOfReport(report: ReportData): String {
        val multiplier: Double = report.reportBody.weightToPercentMultiplier
        val h1Title = "<h1>${report.reportTitle}</h1>"

        var xData = ""
        report.headers.forEach {
            xData += "<p>${it.key} <b> ${it.value}</b> </p>"
        }
        val columnWidths = mutableListOf<Double>()
        var columns = ""
        report.reportBody.columnHeaders.forEach {
            // Widths are computed once here and stored by column index so body cells reuse them.
            // Example: weight 2 with multiplier 12.5 gives 25.0%, after roundTo2Decimal(1).
            columnWidths.add((it.weight * multiplier).roundTo2Decimal(1).toDouble())
            columns += "<th style=\"width:${
                (it.weight * multiplier).roundTo2Decimal(1).toDouble()
            }%\" >${it.title}</th>"
        }

        var values = ""
        report.reportBody.columnValues.forEach {
            values += "<tr>\n"
            for (i in 0 until it.columnValue.size) {
                // Cells are matched to widths by position, so a row must not have more values than
                // there are column headers.
                values += "<td style=\"width:${columnWidths[i]}%\" >${it.columnValue[i].title}</td>"
            }
            values += " </tr>\n"
        }
        val html =
            "<!DOCTYPE html>" +
                    "<html>" +
                    "<head>" +
                    "<style>table, tr,th ,td{border: 1px solid black;border-collapse: collapse;}p { margin: 5px;}body {margin:0px;padding:16px}</style>" +
                    "</head>" +
                    "<body>$h1Title$xData<table style=\"width:100%\"><tr>$columns</tr>$values</table>" +
                    "</body>" +
                    "</html>"

        MyLogger.d(html)
        return html
    }


}
