package de.talrato.c24.payment.cardorder.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

/**
 * All fields are optional so partial addresses can be held. Parcelable lets it travel in a Bundle.
 */
@Parcelize
data class CardOrderAddress(
    val city: String? = null,
    val country: String? = null,
    val additionalInformation: String? = null,
    val street: String? = null,
    val streetNumber: String? = null,
    val zipCode: String? = null,
    val isStandardAddress: Boolean = false,
) : Parcelable {
    public companion object
}

/** The creator Parcelize generates, for the hand-written creators that read this class nested in another. */
public val CardOrderAddress.Companion.CREATOR: Parcelable.Creator<CardOrderAddress>
    get() = parcelableCreator<CardOrderAddress>()
