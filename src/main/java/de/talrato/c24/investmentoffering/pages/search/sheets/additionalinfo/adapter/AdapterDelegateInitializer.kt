/*
 * Wraps a receiver-style builder block as a plain function that takes the view holder and runs the
 * block against it.
 */
package de.talrato.c24.investmentoffering.pages.search.sheets.additionalinfo.adapter

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class AdapterDelegateInitializer<I, V : ViewBinding>(
    val block: AdapterDelegateViewBindingViewHolder<I, V>.() -> Unit
) : (AdapterDelegateViewBindingViewHolder<I, V>) -> Unit {
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<I, V>) = block(delegate)
}
