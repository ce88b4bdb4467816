/*
 * Lists the four periods that report data can be grouped by, from shortest to longest.
 */
package com.garvirix.shopkeeper.enums

enum class ReportIntervalGroupingEnum {
    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY
}
