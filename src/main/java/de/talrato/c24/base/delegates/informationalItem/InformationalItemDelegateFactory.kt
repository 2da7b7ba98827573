/*
 * Sets up each informational row holder by registering an InformationalItemBinder, which then runs
 * on every later bind of that holder.
 */
package de.talrato.c24.base.delegates.informationalItem

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class InformationalItemDelegateFactory : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(scope: AdapterDelegateViewBindingViewHolder<*, *>) {
        scope.bind(InformationalItemBinder(scope))
    }

    companion object {
        val instance = InformationalItemDelegateFactory()
    }
}
