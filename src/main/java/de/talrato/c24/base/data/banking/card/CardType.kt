package de.talrato.c24.base.data.banking.card

import android.os.Parcel
import android.os.Parcelable

/**
 * Type of a bank card. [value] is the card sub type the server sends with a card
 * (card_sub_type); a virtual card has the card type DebitMasterCard and the sub type of
 * VirtualCard. Stored and parcelled by name.
 */
enum class CardType(val value: String, private val title: String) : Parcelable {
    DebitMasterCard("debit_mastercard", "Debit Mastercard"),
    GiroCard("girocard", "girocard"),
    VirtualCard("virtual_card", "Virtuelle Debit Mastercard");

    /**
     * The card product name shown as a title.
     */
    fun subTypeName(): String = title

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardType> = CardTypeCreator
    }
}
