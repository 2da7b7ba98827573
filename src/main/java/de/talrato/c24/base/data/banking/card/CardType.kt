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
     * The card sub type as a card carries it (card_sub_type): the mocked cards' sub type, which [PhysicalCardDataEntity.isVirtualCard] reads.
     */
    fun subTypeName(): String = value

    fun isGiroCard(): Boolean = this == GiroCard

    /**
     * Physical cards are sent to the owner's address; virtual ones are not.
     */
    fun requiresAddress(): Boolean = this != VirtualCard

    /**
     * Whether the given card sub type is this type's own one.
     */
    fun matchesSubType(cardSubType: String?): Boolean = cardSubType == value

    /**
     * A Debit Mastercard that is not a virtual one; a null sub type counts as not virtual.
     */
    fun isMasterCard(cardSubType: String? = null): Boolean =
        this == DebitMasterCard && cardSubType != VirtualCard.value

    /**
     * A virtual card: either typed as one, or a Debit Mastercard with the virtual sub type.
     */
    fun isVirtualCard(cardSubType: String?): Boolean =
        this == VirtualCard || (this == DebitMasterCard && cardSubType == VirtualCard.value)

    /**
     * The callers' name for [isMasterCard].
     */
    fun isMastercard(cardSubType: String? = null): Boolean = isMasterCard(cardSubType)

    /**
     * A physical debit card (Debit Mastercard or girocard); the virtual card is not one.
     */
    fun isDebitCard(): Boolean = this != VirtualCard

    /**
     * Security settings exist for the Mastercards, physical or virtual, but not for the girocard.
     */
    fun supportsSecuritySettings(cardSubType: String?): Boolean =
        isMasterCard(cardSubType) || isVirtualCard(cardSubType)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardType> = CardTypeCreator
    }
}
