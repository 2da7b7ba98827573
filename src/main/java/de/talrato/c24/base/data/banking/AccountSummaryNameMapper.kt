/*
 * Function reference that maps an AccountSummary to its accountName.
 */
package de.talrato.c24.base.data.banking

val AccountSummaryNameMapper: (AccountSummary) -> String = AccountSummary::accountName
