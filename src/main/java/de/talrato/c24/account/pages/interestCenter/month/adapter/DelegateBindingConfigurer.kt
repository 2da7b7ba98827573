/*
 * Serves as the bind step for a view-binding adapter delegate holder, accepting a holder of any
 * type and doing nothing.
 */
package de.talrato.c24.account.pages.interestCenter.month.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object DelegateBindingConfigurer : Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
    // The skeleton header has nothing to bind.
    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, *>) = Unit
}
