/*
 * Inflates the icon item layout with the parent used only for layout params, never attaching it,
 * as RecyclerView requires for view holder views.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.account.databinding.CashIconBinding

object IconBindingInflater : (LayoutInflater, ViewGroup) -> CashIconBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ) = CashIconBinding.inflate(layoutInflater, parent, false)
}
