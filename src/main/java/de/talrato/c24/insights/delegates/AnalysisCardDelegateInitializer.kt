package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.insights.databinding.MoneyCreditContractsTileBinding

class AnalysisCardDelegateInitializer(
    private val router: ResultListener,
    private val onCardClick: () -> Unit
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<*, *>) {
        val binding = delegate.binding as MoneyCreditContractsTileBinding
        binding.root.setOnClickListener {
            // The item is read at click time rather than captured, so a recycled holder opens its
            // current item.
            router.onResult((delegate.item as MoneyCreditContractsTileData).type)
        }
        delegate.bind(AnalysisCardBinder(delegate, onCardClick))
    }
}
