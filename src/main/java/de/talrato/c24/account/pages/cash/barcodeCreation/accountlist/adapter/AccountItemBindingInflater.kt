/*
 * Wraps the generated DelegateAccountListItemBinding.inflate as a function value of the (inflater,
 * parent, attachToRoot) shape. ViewBindingFactory takes it in that form and fixes attachToRoot to
 * false.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.account.databinding.DelegateAccountListItemBinding

object AccountItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DelegateAccountListItemBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): DelegateAccountListItemBinding {
        return DelegateAccountListItemBinding.inflate(inflater, parent, attachToRoot)
    }
}
