/*
 * Setup block for the header delegate. It registers only a HeaderBinder on the builder, so each
 * bind copies the title and no click handling is attached to headers.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.payment.databinding.AutoSuggestHeaderBinding

internal object HeaderDelegateSetup :
    Function1<AdapterDelegateViewBindingViewHolder<AutoSuggestHeaderData, AutoSuggestHeaderBinding>, Unit> {

    override fun invoke(builder: AdapterDelegateViewBindingViewHolder<AutoSuggestHeaderData, AutoSuggestHeaderBinding>) {
        builder.bind(HeaderBinder(builder))
    }
}
