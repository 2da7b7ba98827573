/*
 * Runs once for each created pending downgrade view holder: it makes a tap on the hint card
 * trigger the secondary action, then registers PendingDowngradeBinder, which runs on every bind.
 */
package de.talrato.c24.account.pages.accountOverview.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.PendingDowngradeBinding

internal class PendingDowngradeDelegateBinding(
    private val listener: SecondaryActionListener
) : (AdapterDelegateViewBindingViewHolder<PendingDowngradeData, PendingDowngradeBinding>) -> Unit {

    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<PendingDowngradeData, PendingDowngradeBinding>) {

        binding.binding.hintCard.setOnClickListener { listener.onSecondaryAction() }

        binding.bind(PendingDowngradeBinder(binding))
    }
}
