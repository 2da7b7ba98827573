/*
 * A singleton initializer that leaves any view-binding view holder unchanged, for delegates that
 * need no setup.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object NoOpBindingInitializer : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
  override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<*, *>) {
    // no-op
  }
}
