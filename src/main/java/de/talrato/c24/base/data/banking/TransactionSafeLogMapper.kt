/*
 * Function reference that maps a TransactionDto to its getSafeLog output string.
 */
package de.talrato.c24.base.data.banking

import de.talrato.c24.base.data.transaction.TransactionDto

val TransactionSafeLogMapper: (TransactionDto) -> String = TransactionDto::getSafeLog
