/*
 * Builds VirtualCardAmountInfoBinding from an inflater and parent, in the function form
 * AdapterDelegates view-binding delegates take.
 */
package de.talrato.c24.payment.cardsettings.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.payment.databinding.VirtualCardAmountInfoBinding

internal object VirtualCardBindingInflater : (LayoutInflater, ViewGroup) -> VirtualCardAmountInfoBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): VirtualCardAmountInfoBinding =
        VirtualCardAmountInfoBinding.inflate(layoutInflater, parent)
}
