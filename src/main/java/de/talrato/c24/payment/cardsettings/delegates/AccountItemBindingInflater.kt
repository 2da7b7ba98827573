/*
 * Builds the switch row's CardNewSwitchItemBinding from an inflater and parent, in the function
 * form that AdapterDelegates view-binding delegates take.
 */
package de.talrato.c24.payment.cardsettings.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.payment.databinding.CardNewSwitchItemBinding

internal object AccountItemBindingInflater : (LayoutInflater, ViewGroup) -> CardNewSwitchItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): CardNewSwitchItemBinding =
        CardNewSwitchItemBinding.inflate(layoutInflater, parent)
}
