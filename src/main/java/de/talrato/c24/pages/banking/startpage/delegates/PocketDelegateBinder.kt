/*
 * Sets up a pocket row: card clicks go to TextClickHandler, more-button clicks to
 * PocketMoreClickListener, and PocketCardBinder is registered to fill the views on bind.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.databinding.DelegatePocketBinding

class PocketDelegateBinder(
    private val presenter: TextEventListener
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<*, *>) {
        with((delegate.binding as DelegatePocketBinding)) {
            // The pocket delegate only ever holds PocketDelegateData items.
            @Suppress("UNCHECKED_CAST")
            pocketCard.setDebouncedClickAction(TextClickHandler(presenter, delegate as AdapterDelegateViewBindingViewHolder<PocketDelegateData, *>))
            // The listener reads the holder's item when clicked, so it acts on whatever pocket is
            // bound at that moment.
            moreButton.setDebouncedClickAction(PocketMoreClickListener(presenter, delegate))

            delegate.bind(PocketCardBinder(delegate))
        }
    }
}
