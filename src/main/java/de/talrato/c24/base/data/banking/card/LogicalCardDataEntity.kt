package de.talrato.c24.base.data.banking.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle or Intent; every field type must itself be parcelable.
 */
@Parcelize
data class LogicalCardDataEntity(
    val id: Long,
    val cardNumber: String?,
    val cardStatus: LogicalCardStatus?,
    val cardType: CardType?,
    val cardSubType: String?,
    val cardLabel: String?,
    val accountNumber: String,
    val features: List<CardFeatureEnum?>,
    val cardSource: CardIssuerSource?
) : Parcelable {
    /** The card's id under the name the Room adapters and the card screens read. */
    val entityId: Long get() = id
}
