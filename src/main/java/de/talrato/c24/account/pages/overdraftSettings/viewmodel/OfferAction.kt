package de.talrato.c24.account.pages.overdraftSettings.viewmodel

/**
 * What the individual-offer hint leads to: requesting an offer, returning to one, or nothing.
 */
enum class OfferAction {
    RequestOffer,
    ReturnToOffer,
    None,
}
