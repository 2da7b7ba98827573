package de.talrato.googlepay.extensions

import de.talrato.googlepay.data.CardNetwork
import de.talrato.googlepay.data.TokenServiceProvider

/**
 * Each card network is tokenized by its own network's token service.
 */
fun CardNetwork.toTokenServiceProvider(): TokenServiceProvider =
    when (this) {
        CardNetwork.Amex -> TokenServiceProvider.Amex
        CardNetwork.Discover -> TokenServiceProvider.Discover
        CardNetwork.Interac -> TokenServiceProvider.Interac
        CardNetwork.MasterCard -> TokenServiceProvider.MasterCard
        CardNetwork.Visa -> TokenServiceProvider.Visa
    }
