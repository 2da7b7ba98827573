/*
 * Formats a Double as a German-locale string with grouping and exactly two decimals, optionally
 * prefixed with a plus.
 */
package de.talrato.c24.insights.util

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object GermanNumberFormatter {
    fun format(value: Double, showPositiveSign: Boolean = false): String {
        val numberFormat = NumberFormat.getNumberInstance(Locale.GERMAN) as DecimalFormat
        numberFormat.apply {
            isGroupingUsed = true
            // HALF_UP rounds ties away from zero, so 0.125 becomes "0,13".
            roundingMode = RoundingMode.HALF_UP
            minimumFractionDigits = 2
            maximumFractionDigits = 2
            if (showPositiveSign) positivePrefix = "+"
        }
        return numberFormat.format(value)
    }
}
