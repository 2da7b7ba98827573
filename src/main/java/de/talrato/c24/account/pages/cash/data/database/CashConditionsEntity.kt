package de.talrato.c24.account.pages.cash.data.database

/**
 * id defaults to 1, so instances built without an id share the same id.
 */
data class CashConditionsEntity(
    val id: Int = 1,
    val payIn: CashConditions,
    val payOut: CashConditions
)
