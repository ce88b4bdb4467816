package com.garvirix.shopkeeper.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NumberParserTest {

    @Test
    fun readsTheLeadingNumberAndFallsBackOnBadText() {
        Locale.setDefault(Locale.US)
        assertEquals(1234.5, NumberParser.toDouble("1,234.5"), 0.0)
        assertEquals(12L, NumberParser.toLong("12abc"))
        assertEquals(0.0, NumberParser.toDouble("abc"), 0.0)
        assertEquals(0L, NumberParser.toLong(""))
        assertEquals(7, NumberParser.toInt("x", 7))
    }
}
