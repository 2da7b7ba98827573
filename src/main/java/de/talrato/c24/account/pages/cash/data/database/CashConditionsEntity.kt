/*
 * Pairs the pay-in and pay-out cash conditions under an id that defaults to 1.
 */
package de.talrato.c24.account.pages.cash.data.database

data class CashConditionsEntity(
    @JvmField
    val id: Int = 1,
    @JvmField
    val payIn: CashConditions,
    @JvmField
    val payOut: CashConditions
)
