package de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.payment.databinding.AutoSuggestHeaderDelegateBinding

/**
 * Wraps a holder-setup lambda so it can be passed where a Function1 over the header holder is
 * expected.
 */
internal class HeaderDelegateConfig(
    private val block: (AdapterDelegateViewBindingViewHolder<AutoSuggestHeaderData, AutoSuggestHeaderDelegateBinding>) -> Unit
) : Function1<AdapterDelegateViewBindingViewHolder<AutoSuggestHeaderData, AutoSuggestHeaderDelegateBinding>, Unit> {

    override fun invoke(builder: AdapterDelegateViewBindingViewHolder<AutoSuggestHeaderData, AutoSuggestHeaderDelegateBinding>) {
        block.invoke(builder)
    }
}
