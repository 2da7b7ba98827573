/*
 * Bind callback for a header view holder. On every bind it writes the holder's current item title
 * into titleText, and it ignores the payload list.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.payment.databinding.AutoSuggestHeaderBinding

internal class HeaderBinder(
    private val builder: AdapterDelegateViewBindingViewHolder<AutoSuggestHeaderData, AutoSuggestHeaderBinding>
) : Function1<List<Any>, Unit> {
    override fun invoke(items: List<Any>) {
        val binding = builder.binding
        binding.titleText.text = builder.item.title
    }
}
