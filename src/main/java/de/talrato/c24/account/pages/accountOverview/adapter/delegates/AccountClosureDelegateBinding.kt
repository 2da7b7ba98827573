/*
 * Runs once for each created account closure view holder: it sets the row's click listener to
 * trigger the primary action, then registers AccountClosureBinder, which runs on every bind.
 */
package de.talrato.c24.account.pages.accountOverview.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.AccountClosureItemBinding

internal class AccountClosureDelegateBinding(
    private val listener: PrimaryActionListener
) : (AdapterDelegateViewBindingViewHolder<AccountClosureData, AccountClosureItemBinding>) -> Unit {

    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<AccountClosureData, AccountClosureItemBinding>) {

        // The click lambda reads nothing from the item, so attaching it once at creation is
        // enough.
        binding.binding.accountClosureItem.setOnClickListener { listener.onPrimaryAction() }

        binding.bind(AccountClosureBinder(binding))
    }
}
