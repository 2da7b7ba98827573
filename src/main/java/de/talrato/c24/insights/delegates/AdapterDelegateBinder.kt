/*
 * Wraps a lambda over an adapter-delegate view-binding holder in a named class that can be passed
 * wherever that function type is expected.
 */
package de.talrato.c24.insights.delegates

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class AdapterDelegateBinder<T, V : ViewBinding>(
    private val binder: (AdapterDelegateViewBindingViewHolder<T, V>) -> Unit
) : (AdapterDelegateViewBindingViewHolder<T, V>) -> Unit {
    override fun invoke(builder: AdapterDelegateViewBindingViewHolder<T, V>) {
        // Runs the wrapped lambda with the holder it was given.
        binder(builder)
    }
}
