package de.talrato.c24.base.util.moneyTransfer

import java.math.BigDecimal

/**
 * Helpers for reading money amounts from entered text.
 */

public object MoneyAmountParser {

    /**
     * Checks if the input contains an amount.
     * @param sequence The CharSequence to check.
     * @return True if the input is not blank after removing the euro suffix. False otherwise.
     */
    public fun hasAmount(sequence: CharSequence?): Boolean {
        // Text holding only the non-breaking-space and euro suffix counts as no amount.
        return sequence?.toString().orEmpty().replace("\u00a0\u20ac", "").trim().isNotBlank()
    }

    // 12,345 -> 12345
    public fun extractDigits(currentAmountText: String): String {
        // Every non-digit is dropped, so decimal separators disappear too, e.g. "1.234,50 €" ->
        // "123450". BigDecimal drops leading zeros, so "007" -> "7". Blank input gives "".
        val digitOnly = currentAmountText
            .replace("\u00a0\u20ac", "")
            .replace(".", "")
            .replace(",", "")
            .replace("\\D".toRegex(), "")
            .trim()
            .run { if (isNotBlank()) BigDecimal(this).toString() else null }
            .orEmpty()

        return digitOnly
    }

    /**
     * Dots are removed before commas become dots, so German notation is expected, e.g. "1.234,5"
     * -> "1234.5". "12," becomes "12.0". Blank input gives ZERO. Without allowNegative the minus
     * sign is stripped, so "-5" -> 5. With allowNegative, any other leftover character makes
     * BigDecimal throw NumberFormatException.
     */
    public fun parseAmount(input: String, allowNegative: Boolean): BigDecimal {
        return input
            // 1. Remove grouping separators
            .replace(".", "")
            // 2. Convert decimal comma to dot
            .replace(",", ".")
            // 3. Remove invalid characters
            .replace(if (allowNegative) "-(?![\\d.])".toRegex() else "[^\\d.]".toRegex(), "")
            .trim()
            // 4. Handle trailing dot
            .replace("\\.$".toRegex(), ".0")
            .replace("\\.00$".toRegex(), ".0").trim()
            .run {
                if (isNotBlank()) {
                    BigDecimal(this)
                } else {
                    BigDecimal.ZERO
                }
            }
    }

}
