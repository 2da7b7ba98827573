/*
 * Exposes DelegateAdditionalInfoItemBinding.inflate as a function object that forwards the
 * inflater, the optional parent and the attach flag unchanged; wrapped in BindingInflaterWrapper,
 * the flag is always false.
 */
package de.talrato.c24.investmentoffering.pages.search.sheets.additionalinfo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.investmentoffering.databinding.DelegateAdditionalInfoItemBinding

object InflateBindingFunction : (LayoutInflater, ViewGroup?, Boolean) -> DelegateAdditionalInfoItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DelegateAdditionalInfoItemBinding {
        return DelegateAdditionalInfoItemBinding.inflate(
            inflater, parent,
            attachToParent
        )
    }
}
