package de.talrato.c24.payment.cardsettings.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.googlepay.databinding.AddToGooglePayButtonBinding

/**
 * Creates the Add to Google Pay button binding for each holder.
 */
internal val googlePayBindingInflater: (LayoutInflater, ViewGroup) -> AddToGooglePayButtonBinding = { layoutInflater, parent ->
    AddToGooglePayButtonBinding.inflate(layoutInflater, parent)
}
