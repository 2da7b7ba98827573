/*
 * Exposes DelegateCashListElementBinding.inflate as a function object. Its nullable parent
 * parameter lets it be passed wherever a (LayoutInflater, ViewGroup, Boolean) inflater is
 * expected, such as AttachlessBindingInflater.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.account.databinding.DelegateCashListElementBinding

internal object CashListElementInflateRef :
    (LayoutInflater, ViewGroup?, Boolean) -> DelegateCashListElementBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DelegateCashListElementBinding {
        return DelegateCashListElementBinding.inflate(layoutInflater, parent, attachToParent)
    }
}
