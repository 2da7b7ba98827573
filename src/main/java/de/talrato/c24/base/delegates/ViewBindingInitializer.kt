package de.talrato.c24.base.delegates

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Hands each holder to the given binder, so a binder object can be passed as the setup block of
 * adapterDelegateViewBinding.
 */
class ViewBindingInitializer<I, V : ViewBinding>(
    private val block: (AdapterDelegateViewBindingViewHolder<I, V>) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<I, V>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<I, V>) {
        block(holder)
    }
}
