package de.talrato.googlepay.data

/**
 * The card networks a card can be tokenized for; network is the Tap and Pay card network code.
 */
enum class CardNetwork(val network: Int) {
    Amex(1),
    Discover(2),
    Interac(5),
    MasterCard(3),
    Visa(4)
}
