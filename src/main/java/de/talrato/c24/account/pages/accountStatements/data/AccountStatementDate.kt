/*
 * Holds a statement's month and year with an optional display label.
 */
package de.talrato.c24.account.pages.accountStatements.data

data class AccountStatementDate(
    val month: Int,
    val year: Int,
    val monthAndYearString: CharSequence?
)
