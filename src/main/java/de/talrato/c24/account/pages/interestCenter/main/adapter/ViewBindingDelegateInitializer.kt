/*
 * Wraps an initializer block as a typed function object and forwards each holder to it unchanged.
 */
package de.talrato.c24.account.pages.interestCenter.main.adapter

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class ViewBindingDelegateInitializer<I, VB : ViewBinding>(
    private val listenerBlock: (AdapterDelegateViewBindingViewHolder<I, VB>) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<I, VB>) -> Unit {
    /**
     * Calls the wrapped block with the same holder and adds no behaviour.
     */
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<I, VB>) {
        listenerBlock(delegate)
    }
}
