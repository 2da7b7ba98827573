package de.talrato.c24.base.filters

/**
 * What a money input returns: whole euros, cents, or a rate.
 */
enum class CurrencyMode {
    Euro,
    Cents,
    Rate
}
