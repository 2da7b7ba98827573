/*
 * Per-bind callback for a deposit pager row: it reads the row's current item, lets a
 * SearchPagerBinder set up the pager for that item's type, then shows or hides the page indicator
 * and attaches it.
 */
package de.talrato.c24.investmentoffering.pages.search.adapter

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.investmentoffering.databinding.DelegateInvestmentOfferingSearchDepositPagerBinding

// Binds the pager for the item's offer type and attaches the page indicator to it.
class DepositPagerBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<InvestmentOfferingSearchDepositPagerDelegateData, DelegateInvestmentOfferingSearchDepositPagerBinding>,
    private val pageChangeListener: SearchPagerBinder
) : (List<Any>) -> Unit {
    /**
     * Payloads are ignored, so every bind, partial or full, rebinds from holder.item.
     */
    override fun invoke(items: List<Any>) {
        with(holder.binding) {
            val offerType = holder.item.type
            pageChangeListener.bindViewPager(offerType, pager)
            pageIndicator.isVisible = holder.item.showPageIndicator
            pageIndicator.attachToPager(pager)
        }
    }
}
