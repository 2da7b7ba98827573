/*
 * Function reference giving a TransactionDto's getSafeLog string, used as a joinToString
 * transform.
 */
package de.talrato.c24.base.data.banking

import de.talrato.c24.base.data.transaction.TransactionDto

val TransactionSafeLogFunction: (TransactionDto) -> String = TransactionDto::getSafeLog
