package de.talrato.c24.base.data

/**
 * Sign of an amount.
 */
enum class AmountSign {
    POSITIVE,
    NEGATIVE
}
