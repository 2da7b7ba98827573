package de.talrato.googlepay.data

/**
 * Card and cardholder data needed to tokenize a card.
 */
data class CardTokenizeRequest(
    val cardDisplayName: String,
    val cardNetwork: CardNetwork,
    val lastDigits: String,
    val opcData: String,
    val userData: UserData
)
