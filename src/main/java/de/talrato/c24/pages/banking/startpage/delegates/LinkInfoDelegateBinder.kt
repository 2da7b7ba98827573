package de.talrato.c24.pages.banking.startpage.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.databinding.DelegateCardTitleBinding

/** Sets the click actions of the link button and info icon in the card [DelegateCardTitleBinding] and binds its data. */
class LinkInfoDelegateBinder(
    private val listener: ItemCallbacks<*>
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    /**
     * The handlers receive the view holder, not a fixed item, so they act on whatever item is
     * bound when clicked.
     */
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<*, *>) {
        delegate.apply {
            val linkInfoBinding = (delegate.binding as DelegateCardTitleBinding)

            // The link button and the info icon get different handlers.
            linkInfoBinding.linkButton.setDebouncedClickAction(ConditionalClickHandler(this, listener))
            linkInfoBinding.infoIcon.setDebouncedClickAction(ItemClickHandler(this, listener))
            bind(InfoRowBinder(delegate))
        }
    }
}
