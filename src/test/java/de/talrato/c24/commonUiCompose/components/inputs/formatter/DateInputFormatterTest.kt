/*
 * Drives DateInputFormatter directly on a Compose text state: each formatInput call gets the new
 * text and, second, the text before it, and the test reads back the state, so refused input shows
 * as an unchanged state.
 */
package de.talrato.c24.commonUiCompose.components.inputs.formatter

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test

// Reply to a joint-account invitation: the invitee's date of birth is typed into day, month and year fields.
class DateInputFormatterTest {

    /**
     * Each call builds a formatter on a fresh state, so the tests share nothing.
     */
    private fun field(segment: DateSegment, text: String = "") =
        DateInputFormatter(mutableStateOf(text), segment)

    @Test
    fun `a day digit that can't start two digits is padded, other input is refused`() {
        val day = field(DateSegment.Date)
        day.formatInput("3", "")
        assertEquals("3", day.textState.value)
        // 4 can't start a two digit day, so it becomes 04 at once, while 3 stays as typed.
        day.formatInput("4", "")
        assertEquals("04", day.textState.value)
        // A letter or a third digit is refused: the state keeps 04.
        day.formatInput("1a", "04")
        day.formatInput("123", "04")
        assertEquals("04", day.textState.value)
    }

    @Test
    fun `a two digit year typed or left short becomes a four digit year`() {
        val year = field(DateSegment.Year)
        year.formatInput("85", "8")
        assertEquals("1985", year.textState.value)
        // 19 could still grow into a 19xx year, so it stays short, while 85 and 05 become 1985 and
        // 2005.
        year.formatInput("19", "1")
        assertEquals("19", year.textState.value)
        year.formatInput("05", "0")
        assertEquals("2005", year.textState.value)

        val leftShort = field(DateSegment.Year, "19")
        // On focus loss the short year is filled up: 19 becomes 2019.
        leftShort.padOnFocusLoss(focused = false)
        assertEquals("2019", leftShort.textState.value)
    }
}
