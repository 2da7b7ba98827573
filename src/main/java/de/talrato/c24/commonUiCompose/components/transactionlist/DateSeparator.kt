/*
 * A list entry that carries a date label as a string.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist

data class DateSeparator(val date : String) : TransactionListItem()
