/*
 * Sets up a deposit pager view holder: it turns off the pager's over-scroll effect, then registers
 * a DepositPagerBinder that shares the given host as the holder's bind block.
 */
package de.talrato.c24.investmentoffering.pages.search.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.investmentoffering.databinding.SearchDepositPagerBinding

/** Disables over-scrolling on the pager and registers its bind block. */
class OverScrollBindingLambda(
    private val host: SearchPagerBinder
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    /**
     * The cast assumes the holder was created with a SearchDepositPagerBinding; any other binding
     * type throws ClassCastException here.
     */
    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<*, *>) {
        (dsl.binding as SearchDepositPagerBinding).pager.overScrollMode = View.OVER_SCROLL_NEVER
        @Suppress("UNCHECKED_CAST")
        dsl.bind(DepositPagerBinder(dsl as AdapterDelegateViewBindingViewHolder<InvestmentOfferingSearchDepositPagerDelegateData, SearchDepositPagerBinding>, host))
    }
}
