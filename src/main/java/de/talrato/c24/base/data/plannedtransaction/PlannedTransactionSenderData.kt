/*
 * Immutable sender details; only iban, name and sharedAccountOwnerName must be passed, while the
 * icon and daily limit fields default to null.
 */
package de.talrato.c24.base.data.plannedtransaction

import de.talrato.c24.base.pockets.data.PocketIconData

data class PlannedTransactionSenderData(
    val iban: String?,
    val name: String,
    val iconUrl: String? = null,
    val iconCode: String? = null,
    val pocketIconData: PocketIconData? = null,
    val remainingDailyLimit: Double? = null,
    val sharedAccountOwnerName: String?,
)
