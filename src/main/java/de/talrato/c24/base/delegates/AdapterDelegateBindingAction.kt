/*
 * Wraps a holder lambda as a function class, and invoking it forwards the holder to action
 * unchanged.
 */
package de.talrato.c24.base.delegates

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class AdapterDelegateBindingAction<T, V : ViewBinding>(
    private val action: (AdapterDelegateViewBindingViewHolder<T, V>) -> Unit
) : (AdapterDelegateViewBindingViewHolder<T, V>) -> Unit {

    override fun invoke(delegateBinding: AdapterDelegateViewBindingViewHolder<T, V>) {
        action(delegateBinding)
    }
}
