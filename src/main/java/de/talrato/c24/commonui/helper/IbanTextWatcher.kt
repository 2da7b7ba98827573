/*
 * Keeps an IBAN field formatted as upper-case letters and digits in groups of four, with a space
 * after each group. afterTextChanged first checks the whole text against that layout, with group
 * boundaries shifted by the length of prefix. Only if the check fails does it rebuild the text and
 * write it back.
 */
package de.talrato.c24.commonui.helper

import android.text.Editable
import android.text.TextWatcher
import java.util.Locale

open class IbanTextWatcher(val prefix: String = "") : TextWatcher {

    companion object {
        private const val DIVIDER_POSITION = 4
        private const val DIVIDER_MODULO = DIVIDER_POSITION + 1 // add one for the divider
        private const val TOTAL_DIGITS = 34 // max number of digits for IBAN
        private const val DIVIDER = ' '
        /**
         * Longest text the check accepts: 34 characters plus 34 / 4 = 8 spaces, so 42.
         */
        private const val TOTAL_SYMBOLS = TOTAL_DIGITS + (TOTAL_DIGITS / DIVIDER_POSITION)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable) {
        var isValid = editable.length <= TOTAL_SYMBOLS
        for (i in 0 until editable.length) {
            // Positions where (prefix.length + i + 1) is a multiple of 5 must hold the space. With
            // an empty prefix those are i = 4, 9, 14 and so on, and every other position must be
            // an upper-case letter or digit.
            isValid = isValid and if (i > 0 && (prefix.length + (i + 1)) % DIVIDER_MODULO == 0) {
                DIVIDER == editable[i]
            } else {
                editable[i].isLetterOrDigit() && editable[i] == editable[i].uppercaseChar()
            }
        }
        if (!isValid) {
            val editableLength = editable.length
            // Unfilled slots keep the zero char, which the rebuild loop skips. Input longer than
            // 34 letters and digits is cut at 34.
            val digits = CharArray(TOTAL_DIGITS)
            var currentIndex = 0
            run processInput@{
                editable.forEach { char ->
                    if (currentIndex >= TOTAL_DIGITS) {
                        return@processInput // Exit the loop if max digits reached
                    }
                    if (char.isLetterOrDigit()) {
                        digits[currentIndex] = char
                        currentIndex++
                    }
                }
            }

            val sb = StringBuilder()
            digits.indices.forEach { index ->
                val currentChar = digits[index]
                // Worked example with an empty prefix: "de89370400" gives "DE89 3704 00". Spaces
                // follow indices 3 and 7, where index + 1 is a multiple of 4. Four characters give
                // "ABCD " with a trailing space.
                if (currentChar != 0.toChar()) {
                    sb.append(currentChar)

                    // The index < 33 test adds no space after the last possible character.
                    if (index > 0 && (index < TOTAL_DIGITS - 1) && (prefix.length + (index + 1)) % DIVIDER_POSITION == 0) {
                        sb.append(DIVIDER)
                    }
                }
            }
            val formattedString = sb.toString().uppercase(Locale.getDefault())
            // This replace fires the watcher again. The rebuilt text matches the layout the check
            // expects, so that second pass changes nothing.
            editable.replace(0, editableLength, formattedString)
        }
    }
}
