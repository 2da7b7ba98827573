/*
 * Runs IbanTextWatcher's afterTextChanged on an editable under Robolectric and compares the text
 * it leaves, checking grouping in fours, upper casing, dropping of other signs and the cut at 34
 * letters.
 */
package de.talrato.c24.commonui.helper

import android.app.Application
import android.text.SpannableStringBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The IBAN input of the money transfer: typed text is regrouped in blocks of four, upper case.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IbanTextWatcherTest {

    /**
     * The watcher edits the builder in place, so the result is read from the builder after the
     * call.
     */
    private fun typed(text: String): String =
        SpannableStringBuilder(text).also { IbanTextWatcher().afterTextChanged(it) }.toString()

    @Test
    fun `typed iban is grouped in blocks of four, upper case, without other signs`() {
        assertEquals("DE89 3704 0044 0532 0130 00", typed("de89370400440532013000"))
        // Dashes and slashes are dropped before regrouping, so the blocks count only the letters
        // and digits.
        assertEquals("DE89 3704 004", typed("DE89-3704/004"))
        assertEquals("DE89 3704", typed("DE89 3704"))
        assertEquals("DE89 370", typed("de89 370"))
    }

    @Test
    fun `an iban longer than 34 signs is cut`() {
        val formatted = typed("A".repeat(40))
        // Only the letters are counted, since the spaces added by grouping don't count toward the
        // 34.
        assertEquals(34, formatted.count { it == 'A' })
    }
}
