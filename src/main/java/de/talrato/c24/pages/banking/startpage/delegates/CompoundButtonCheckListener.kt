package de.talrato.c24.pages.banking.startpage.delegates

import android.widget.CompoundButton
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateStartPageOnboardingEntryBinding
import net.melviren.android.bank.sdk.capture.digitalinvoice.SelectableLineItem
import net.melviren.android.bank.sdk.capture.digitalinvoice.k0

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
                val holderLine = owner as k0
                val lineItems = data as List<SelectableLineItem>?
                val position = (position as Int?) ?: -1
                // A null position becomes -1, so it, a bad index or a null list all end here
                // quietly.
                val item = lineItems?.getOrNull(position) ?: return
                val g2Listener = holderLine.g_2
                // Sends nothing when the state already equals item.a or g_2 is null.
                if (item.a != checked && g2Listener != null) {
                    if (checked) {
                        g2Listener.d0(item)
                    } else {
                        g2Listener.g(item)
                    }
                }
            }
        }
    }
}
