/*
 * Maps a transaction DTO to its safeLog value by delegating to a lambda.
 */
package de.talrato.c24.base.data.cashback

object SafeLogSelector : (CashbackPointsTransactionDto) -> Any? by { it.safeLog }
