/*
 * Sets up an overdraft row: clicks on the overdraft box reach the ActionListener through
 * ActionClickHandler, and OverdraftCardBinder is registered via bind to fill the views.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.databinding.OverdraftBinding

/** Sets the click action on the overdraft box and binds the overdraft card. */
class OverdraftBoxDelegateBinder(
    private val listener: ActionListener
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<*, *>) {
        delegate.apply {
            // Throws ClassCastException if the holder's binding is not an OverdraftBinding.
            val overdraftBox = (binding as OverdraftBinding).overdraftBox

            overdraftBox.setDebouncedClickAction(ActionClickHandler(listener))
            bind(OverdraftCardBinder(delegate))
        }
    }
}
