/*
 * Adapts the generated inflate method of the info-box binding to a function type whose parent is
 * nullable.
 */
package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.ContractDetailsInfoBoxDelegateBinding

object ContractDetailsInfoBoxBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ContractDetailsInfoBoxDelegateBinding {

    /**
     * The parent is force-unwrapped, so a null parent throws NullPointerException.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        ContractDetailsInfoBoxDelegateBinding.inflate(inflater, parent!!, attachToParent)
}
