/*
 * Groups a pocket's Int title with its pocket type, planned-transaction enum and feature enum. As
 * a data class, it compares by value.
 */
package de.talrato.c24.payment.plannedtransactions.data

import de.talrato.c24.base.enums.PlannedTransactionEnum
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pockets.enums.PocketType

data class PocketDetailsData(
    val pocketTitle: Int,
    val pocketType: PocketType,
    val plannedTransactionEnum: PlannedTransactionEnum,
    val pocketFeatureEnum: FeatureEnum
)
