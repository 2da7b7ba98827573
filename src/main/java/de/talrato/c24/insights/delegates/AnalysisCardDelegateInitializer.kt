/*
 * Builds the adapter delegate for the money, credit and contracts tile and sets up its view
 * holders. createDelegate inflates the binding without attaching it to the parent and passes each
 * new holder to an AnalysisCardDelegateInitializer. The initializer installs the click listener
 * and registers an AnalysisCardBinder that fills the views on every bind.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.insights.databinding.MoneyCreditContractsTileBinding

class AnalysisCardDelegateInitializer(
    private val router: ResultListener,
    private val onCardClick: () -> Unit
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<*, *>) {
        val binding = delegate.binding as MoneyCreditContractsTileBinding
        binding.root.setOnClickListener {
            // The item is read when the click happens, so a recycled holder reports the type of
            // whatever item it currently shows.
            router.onResult((delegate.item as MoneyCreditContractsTileData).type)
        }
        // The library calls this binder on each bind with the payload list. The binder reads the
        // item from the holder itself.
        delegate.bind(AnalysisCardBinder(delegate, onCardClick))
    }

    companion object {
        /**
         * The money, credit and contracts tile. A click reports the tile's type to the listener,
         * and onViewHighlighted runs when the card is shown highlighted.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun createDelegate(listener: ResultListener, onViewHighlighted: () -> Unit): AdapterDelegate<List<DiffItem>> =
            adapterDelegateViewBinding<MoneyCreditContractsTileData, Any, MoneyCreditContractsTileBinding>(
                viewBinding = { inflater, parent -> MoneyCreditContractsTileBinding.inflate(inflater, parent, false) },
                block = AnalysisCardDelegateInitializer(listener, onViewHighlighted),
            ) as AdapterDelegate<List<DiffItem>>
    }
}
