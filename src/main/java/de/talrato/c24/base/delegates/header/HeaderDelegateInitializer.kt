/*
 * Sets up a header view holder once by linking the ContentHeaderView's link and icon clicks to the
 * given callbacks and registering HeaderBinder to refresh the view on each bind.
 */
package de.talrato.c24.base.delegates.header

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateContentHeaderBinding

/**
 * AdapterDelegate for generic header
 */
class HeaderDelegateInitializer(
    private val linkCallback: HeaderActionListener<HeaderItem>?,
    private val iconCallback: HeaderClickListener<HeaderItem>?,
) : (AdapterDelegateViewBindingViewHolder<ContentHeaderData, DelegateContentHeaderBinding>) -> Unit {
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<ContentHeaderData, DelegateContentHeaderBinding>) {
        val headerView = delegate.binding.headerView
        headerView.onLinkClickListener = LinkClickAction(delegate, linkCallback)
        headerView.onIconClickListener = IconClickAction(delegate, iconCallback)
        // The click actions read delegate.item only when clicked, so they follow rebinding without
        // being set again.
        delegate.bind(HeaderBinder(headerView, delegate))
    }
}
