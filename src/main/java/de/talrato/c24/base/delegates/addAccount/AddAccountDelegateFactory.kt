/*
 * Builds an adapter delegate that shows AddAccountItem entries in a list of DiffItem values,
 * inflates the add-account layout through its generated binding, and reports taps on its button to
 * the given listener.
 */
package de.talrato.c24.base.delegates.addAccount

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BindingInflaterFunction
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.adapter.ViewBindingParentInflater
import de.talrato.c24.base.databinding.DelegateAddAccountBinding
import de.talrato.c24.commonui.extensions.setDebouncedClickAction

object AddAccountDelegateFactory {
    @JvmStatic
    fun createDelegate(listener: AddAccountListener) =
        adapterDelegateViewBinding<AddAccountItem, DiffItem, DelegateAddAccountBinding>(
            viewBinding = BindingInflaterFunction(DelegateAddAccountBinding::inflate),
            layoutInflater = ViewBindingParentInflater,
            block = {
                val addAccountButton = binding.addAccountButton
                addAccountButton.setDebouncedClickAction {
                    // The click action is attached once, when the view holder is created, and
                    // passes no item data to the listener.
                    listener.onAddAccount()
                }
            },
        )
}
