package de.talrato.c24.base.database.overdraftSettings

/**
 * Kind of overdraft product: the standard one, an individual one, or one set manually.
 */
enum class OverdraftType {
    Standard,
    Individual,
    Manual
}
