package de.talrato.c24.payment.cardsettings.googlepay

/**
 * The wallet's tokens for a card could not be loaded, so it is unknown whether the card is already
 * in Google Pay. The message tells why.
 */
class RemoteTokensUnavailableException(message: String? = null, cause: Throwable? = null) :
    Exception(message, cause)
