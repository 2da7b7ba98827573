/*
 * Inflates the icon-amount row binding from an inflater and a parent view, typed as
 * DelegateIconAmountBinding rather than Any.
 */
package de.talrato.c24.base.delegates.amountDelegate

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.DelegateIconAmountBinding

internal object AmountBindingFactory : (LayoutInflater, ViewGroup) -> DelegateIconAmountBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup) = DelegateIconAmountBinding.inflate(layoutInflater, parent)
}
