/*
 * Runs once for each new one-click hint holder. It attaches a debounced click on the link and
 * registers the bind block that fills the row each time it is bound.
 */
package de.talrato.c24.account.pages.interestCenter.main.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.DelegateInterestCenterOneClickHintBinding
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.commonui.extensions.setDebouncedClickAction

internal class OneClickHintDelegateInitializer(
    private val handler: InterestCenterAdapterListener,
    private val imageLoader: ImageLoader,
) : (AdapterDelegateViewBindingViewHolder<InterestCenterOneClickData, DelegateInterestCenterOneClickHintBinding>) -> Unit {
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<InterestCenterOneClickData, DelegateInterestCenterOneClickHintBinding>) {
        // The click action is set once at creation; since the handler gets no item, rebinding does
        // not need to replace it.
        delegate.binding.infoLinkText.setDebouncedClickAction(OneClickHintClickListener(handler))
        delegate.bind(
            OneClickHintBinder(
                imageLoader = imageLoader,
                delegate = delegate
            )
        )
    }
}
