/*
 * Inflates the cash title item layout through its generated binding, passing the parent and the
 * attachToRoot flag straight through.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.account.databinding.DelegateCashTitleBinding

object TitleBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DelegateCashTitleBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ) = DelegateCashTitleBinding.inflate(inflater, parent, attachToRoot)
}
