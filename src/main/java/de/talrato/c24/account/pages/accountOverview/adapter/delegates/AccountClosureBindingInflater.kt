/*
 * Inflates the account closure row binding with attachToParent set to false, because the
 * RecyclerView attaches item views itself.
 */
package de.talrato.c24.account.pages.accountOverview.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.account.databinding.AccountClosureItemBinding

internal object AccountClosureBindingInflater : (LayoutInflater, ViewGroup) -> AccountClosureItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): AccountClosureItemBinding =
        AccountClosureItemBinding.inflate(inflater, parent, false)
}
