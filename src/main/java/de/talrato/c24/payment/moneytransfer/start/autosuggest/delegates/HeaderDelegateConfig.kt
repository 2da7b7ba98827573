/*
 * Wraps a lambda as a named Function1 over the header view-holder builder and runs it when
 * invoked. The block receives the builder, so it can register bind callbacks the way
 * HeaderDelegateSetup does.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.payment.databinding.AutoSuggestHeaderBinding

internal class HeaderDelegateConfig(
    private val block: (AdapterDelegateViewBindingViewHolder<AutoSuggestHeaderData, AutoSuggestHeaderBinding>) -> Unit
) : Function1<AdapterDelegateViewBindingViewHolder<AutoSuggestHeaderData, AutoSuggestHeaderBinding>, Unit> {

    override fun invoke(builder: AdapterDelegateViewBindingViewHolder<AutoSuggestHeaderData, AutoSuggestHeaderBinding>) {
        block.invoke(builder)
    }
}
