package com.garvirix.shopkeeper.database.datasource

// Compares two names by the number in front of their first '-'.
internal object SortByLeadingNumber : (String?, String?) -> Int {
    override fun invoke(p1: String?, p2: String?): Int {
        val secondPart = p2?.split("-")?.get(0)
        val firstPart = p1?.split("-")?.get(0)
        val secondNumber = secondPart?.toLong()
        val firstNumber = firstPart?.toLong()
        // "10-a" against "9-b" compares 10 with 9 and returns a positive number; a null or
        // non-numeric prefix throws.
        return firstNumber?.compareTo(secondNumber!!)!!
    }
}
