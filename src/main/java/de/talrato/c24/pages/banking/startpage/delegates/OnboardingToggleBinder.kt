/*
 * Sets up an onboarding entry holder once. It wires the dismiss checkbox and the action button to
 * the shared EntityListener, then installs InstallmentItemBinder for each bind.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateStartPageOnboardingEntryBinding
import de.talrato.c24.helpcenter.page.chatty.ChattyClickListener

class OnboardingToggleBinder(private val listener: EntityListener) : (AdapterDelegateViewBindingViewHolder<StartPageOnboardingEntryData, DelegateStartPageOnboardingEntryBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<StartPageOnboardingEntryData, DelegateStartPageOnboardingEntryBinding>) {
        val binding = holder.binding
        // With kind 0, a check calls onEntityAdded with the item's type and makes the box
        // unclickable while it stays checked. It is set before bind, so the reset there already
        // reaches it.
        binding.dismissCheckbox.setOnCheckedChangeListener(
            CompoundButtonCheckListener(
                0,
                listener,
                holder,
                binding
            )
        )

        binding.actionButton.setOnClickListener(ChattyClickListener(listener, holder, 9))
        holder.bind(InstallmentItemBinder(holder))
    }
}
