/*
 * Forwards to the generated inflate of the partner nested-list layout, passing the caller's parent
 * and attachToRoot unchanged; for view holders the caller should pass false.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.account.databinding.CashTypePartnerHorizontalRecyclerDelegateBinding

object PartnerBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> CashTypePartnerHorizontalRecyclerDelegateBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ) = CashTypePartnerHorizontalRecyclerDelegateBinding.inflate(inflater, parent, attachToRoot)
}
