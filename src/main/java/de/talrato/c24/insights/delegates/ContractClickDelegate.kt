package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.adapter.delegates.DelegateClickListener
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.insights.databinding.DelegateContractLinkTileBinding

/**
 * Sets up the click listener and the binding of a [ContractLinkDelegateData] tile.
 */
internal class ContractClickDelegate(
    private val onClick: (String) -> Unit,
    private val imageLoader: ImageLoader,
) : (AdapterDelegateViewBindingViewHolder<ContractLinkDelegateData, DelegateContractLinkTileBinding>) -> Unit {

    /**
     * Runs once per created holder: the listener is attached here, and the binder registered below
     * runs on every bind without replacing it.
     */
    override fun invoke(block: AdapterDelegateViewBindingViewHolder<ContractLinkDelegateData, DelegateContractLinkTileBinding>) {

        // click handler for the link button
        block.binding.linkButton.setOnClickListener(
            DelegateClickListener(
                { onClick(it as String) },
                block,
                5
            )
        )

        // bind the block: fill the tile with model data
        block.bind(ContractDetailsBinder(block, imageLoader))
    }
}
