/*
 * Wires each header holder once: a long press on the root layout calls the listener, and
 * HeaderBinder fills the views.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.AragAccountProtectionHeaderBinding

internal fun HeaderDelegateSetup(
    listener: AragHeaderListener
): AdapterDelegateViewBindingViewHolder<AragAccountProtectionHeaderData, AragAccountProtectionHeaderBinding>.() -> Unit =
    {
        binding.rootLayout.setOnLongClickListener {
            listener.onHeaderLongClick()
            // Returning true marks the long press as handled, so no plain click follows it.
            true
        }
        bind(HeaderBinder())
    }
