/*
 * Sets up each account switch row holder once: its switch gets a change handler with the listener
 * and holder, then BindAccountItem fills the row on every bind.
 */
package de.talrato.c24.payment.cardsettings.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.payment.databinding.CardNewSwitchItemBinding

/**
 * An account item init scope function
 */
internal class AccountItemDelegateInit(
    private val listener: CardSettingsChangeListener
) : (AdapterDelegateViewBindingViewHolder<Any, CardNewSwitchItemBinding>) -> Unit {
    override fun invoke(
        scope: AdapterDelegateViewBindingViewHolder<Any, CardNewSwitchItemBinding>
    ) {
        val switch = scope.binding.rowView.switchCompatItem
        // The holder, not an item, is passed because this handler stays for the holder's life
        // while its item changes with each bind.
        switch.setOnCheckedChangeListener(SettingSwitchChangeHandler(listener, scope))
        scope.bind(BindAccountItem(scope))
    }
}
