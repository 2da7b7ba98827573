/*
 * Sets up each account row view holder. It attaches a click listener that reports to the adapter
 * callbacks and registers AccountSelectionItemBinder as the bind step, which runs every time the
 * holder is bound to an item.
 */
package de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.helpcenter.page.chatty.ChattyClickListener
import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.adapter.LegacyAccountSelectionAdapterCallbacks
import de.talrato.c24.payment.databinding.MoneyTransferAccountSelectionItemBinding

internal class AccountSelectionItemCreator(
    private val adapter: LegacyAccountSelectionAdapterCallbacks,
    private val imageLoader: ImageLoader
) : (AdapterDelegateViewBindingViewHolder<AccountSelectionData, MoneyTransferAccountSelectionItemBinding>) -> Unit {
    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<AccountSelectionData, MoneyTransferAccountSelectionItemBinding>) {
        // Installed once per holder rather than on every bind, and given both the callbacks and
        // the holder itself.
        adapterDelegateViewBinding.binding.root.setOnClickListener(
            ChattyClickListener(
                adapter,
                adapterDelegateViewBinding,
                18
            )
        )

        adapterDelegateViewBinding.bind(
            AccountSelectionItemBinder(
                adapterDelegateViewBinding,
                imageLoader
            )
        )
    }
}
