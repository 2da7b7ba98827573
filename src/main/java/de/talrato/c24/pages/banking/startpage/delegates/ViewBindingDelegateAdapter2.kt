/*
 * Passes every holder straight to configure and does nothing else, so its effect is exactly that
 * of the function it wraps.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ViewBindingDelegateAdapter2<ITEM, VB : ViewBinding>(
    private val configure: (AdapterDelegateViewBindingViewHolder<ITEM, VB>) -> Unit
) : (AdapterDelegateViewBindingViewHolder<ITEM, VB>) -> Unit {
    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<ITEM, VB>) = configure(adapterDelegateViewBinding)
}
