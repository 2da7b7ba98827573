/*
 * Wires the add-account button in the empty-accounts row when a view holder is created. The
 * holder's binding is cast to the empty-accounts layout, and the button gets a debounced click
 * that calls onAddAccount.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.databinding.DelegateEmptyAccountsBinding

class AddAccountButtonBinder(private val presenter: NavListener) : Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<*, *>) {
        // The cast throws ClassCastException if this binder is used with a delegate that inflates
        // any other layout.
        val addAccountButton = (dsl.binding as DelegateEmptyAccountsBinding).addAccountButton

        addAccountButton.setDebouncedClickAction(AddAccountClickAction(presenter))
    }
}
