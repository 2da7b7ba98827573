package de.talrato.c24.base.data

/**
 * Sign of an amount.
 */
enum class AmountSign(val value: String) {
    POSITIVE("+"),
    NEGATIVE("-")
}
