/*
 * Holds an optional source account, target account and amount, each defaulting to null.
 */
package de.talrato.c24.investmentoffering.data

data class MoneyTransferFormData(
    val fromAccount: AccountData? = null,
    val toAccountData: AccountData? = null,
    val amount: String? = null
)
