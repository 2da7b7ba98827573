package de.talrato.c24.payment.cardsettings.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.payment.databinding.VirtualCardAmountInfoBinding

/**
 * Creates the amount info binding for each new holder of this delegate.
 */
internal val virtualCardBindingInflater: (LayoutInflater, ViewGroup) -> VirtualCardAmountInfoBinding = { layoutInflater, parent ->
    VirtualCardAmountInfoBinding.inflate(layoutInflater, parent)
}
