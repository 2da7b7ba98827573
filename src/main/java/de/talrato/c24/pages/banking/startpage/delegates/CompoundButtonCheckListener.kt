package de.talrato.c24.pages.banking.startpage.delegates

import android.widget.CompoundButton
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateStartPageOnboardingEntryBinding

// kind 0 handles the onboarding entry checkbox, any other kind the selection of a digital invoice line item
class CompoundButtonCheckListener(
    private val kind: Int,
    private val data: Any?,
    private val position: Any?,
    private val owner: Any?
) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(p0: CompoundButton?, checked: Boolean) {
        when (kind) {
            0 -> {
                val delegate = data as EntityListener
                // These casts assume kind 0 gets listener, holder and binding in that order, as
                // OnboardingToggleBinder passes them.
                val holder = position as AdapterDelegateViewBindingViewHolder<StartPageOnboardingEntryData, DelegateStartPageOnboardingEntryBinding>
                val binding = owner as DelegateStartPageOnboardingEntryBinding

                if(checked) {
                    // Only checking reports the entry type; unchecking sends nothing.
                    delegate.onEntityAdded(holder.item.type)
                }

                // A checked box stops taking clicks; the unchecking done on each bind runs this
                // again and restores them.
                binding.dismissCheckbox.isClickable = !checked
            }
            else -> {
                // The digital invoice line item branch handed the check to the capture SDK's
                // obfuscated internals (k0.g_2, SelectableLineItem.a), which the tree lacks and no
                // caller passes (OnboardingToggleBinder, the only caller, passes kind 0).
            }
        }
    }
}
