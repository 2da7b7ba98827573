/*
 * Builds AddToGooglePayButtonBinding from an inflater and parent, in the function form
 * AdapterDelegates view-binding delegates take.
 */
package de.talrato.c24.payment.cardsettings.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.googlepay.databinding.AddToGooglePayButtonBinding

internal object GooglePayBindingInflater : (LayoutInflater, ViewGroup) -> AddToGooglePayButtonBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): AddToGooglePayButtonBinding =
        AddToGooglePayButtonBinding.inflate(layoutInflater, parent)
}
