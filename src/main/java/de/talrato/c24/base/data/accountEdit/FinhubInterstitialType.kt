package de.talrato.c24.base.data.accountEdit

/**
 * Action of the investment account that first shows an interstitial (the account is run by a
 * partner).
 */
enum class FinhubInterstitialType {
    SendMoney,
    ReceiveMoney,
    MoreActions,
    ExemptionOrder,
    Documents
}
