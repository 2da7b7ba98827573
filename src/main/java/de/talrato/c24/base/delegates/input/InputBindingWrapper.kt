/*
 * Forwards holder setup to the wrapped delegate binder unchanged, so any setup function can be
 * passed where this type is expected.
 */
package de.talrato.c24.base.delegates.input

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class InputBindingWrapper(
    private val delegateBinder: (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(scope: AdapterDelegateViewBindingViewHolder<*, *>) {
        delegateBinder.invoke(scope)
    }
}
