/*
 * Serves as a view-holder setup function that registers a TitleTextBinder, built from that holder,
 * as its bind callback.
 */
package de.talrato.c24.base.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object DelegateBindingInitializer : Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
    override fun invoke(p1: AdapterDelegateViewBindingViewHolder<*, *>) {
        p1.bind(TitleTextBinder(p1))
    }
}
