package de.talrato.c24.payment.cardsettings.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.payment.databinding.CardNewSwitchItemBinding

/**
 * Creates the switch row binding for each new holder of this delegate.
 */
internal val accountItemBindingInflater: (LayoutInflater, ViewGroup) -> CardNewSwitchItemBinding = { layoutInflater, parent ->
    CardNewSwitchItemBinding.inflate(layoutInflater, parent)
}
