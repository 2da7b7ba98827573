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

            // The card title delegate only ever holds CardTitleData, and the listener takes its items.
            @Suppress("UNCHECKED_CAST")
            val titleDelegate = delegate as AdapterDelegateViewBindingViewHolder<CardTitleData, *>
            @Suppress("UNCHECKED_CAST")
            val itemListener = listener as ItemCallbacks<AdapterItem>
            // The link button and the info icon get different handlers.
            linkInfoBinding.linkButton.setDebouncedClickAction(ConditionalClickHandler(titleDelegate, itemListener))
            linkInfoBinding.infoIcon.setDebouncedClickAction(ItemClickHandler(titleDelegate, itemListener))
            bind(InfoRowBinder(delegate))
        }
    }
}
