/*
 * Holds the card and cardholder details sent to tokenize a card.
 */
package de.talrato.googlepay.data

data class CardTokenizeRequest(
    val displayName: String,
    val cardNetwork: CardNetwork,
    val lastDigits: String,
    val opaquePaymentCard: String,
    val userData: UserData2
)
