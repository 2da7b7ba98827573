/*
 * Forwards each holder unchanged to the wrapped configure function and returns its result. It adds
 * no behaviour of its own beyond that call.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ViewBindingDelegateAdapter<ITEM, VB : ViewBinding>(
    private val configure: (AdapterDelegateViewBindingViewHolder<ITEM, VB>) -> Unit
) : (AdapterDelegateViewBindingViewHolder<ITEM, VB>) -> Unit {
    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<ITEM, VB>) = configure(adapterDelegateViewBinding)
}
