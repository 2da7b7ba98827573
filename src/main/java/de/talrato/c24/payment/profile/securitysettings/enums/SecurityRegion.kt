package de.talrato.c24.payment.profile.securitysettings.enums

/**
 * A card security option, by the key the card options endpoints use for it: the regions a card pays in
 * and the payment kinds it allows.
 */
enum class SecurityRegion(val value: String) {
    Europe("payment_europe"),
    Worldwide("payment_world"),
    OnlinePayment("ecommerce"),
    InstorePayment("pos"),
    CashWithdraw("atm"),
    Contactless("contactless"),
    MagnetStripe("magstripe"),
    ;

    /** The key as the card options endpoints take it. */
    val apiValue: String get() = value
}
