package de.talrato.c24.insights.util

import org.junit.Assert.assertEquals
import org.junit.Test

// Analysis dashboard: amounts are shown German style with two decimals, income with a plus sign.
class GermanNumberFormatterTest {

    @Test
    fun `amounts get German separators, two decimals rounded half up, and a sign on request`() {
        assertEquals("1.234,50", GermanNumberFormatter.format(1234.5))
        assertEquals("+2,13", GermanNumberFormatter.format(2.125, showPositiveSign = true))
        assertEquals("-12,00", GermanNumberFormatter.format(-12.0, showPositiveSign = true))
    }
}
