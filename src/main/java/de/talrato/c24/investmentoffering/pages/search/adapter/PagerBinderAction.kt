/*
 * Wraps a per-holder setup function in a named class so it can be passed as an adapter delegate's
 * block. Invoke passes the holder on unchanged. The search adapter passes
 * OverScrollBindingLambda(listener) through it, so that lambda runs as each pager holder is set
 * up.
 */
package de.talrato.c24.investmentoffering.pages.search.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.investmentoffering.databinding.DelegateInvestmentOfferingSearchDepositPagerBinding

class DepositPagerBinderAction(
    private val action: (AdapterDelegateViewBindingViewHolder<InvestmentOfferingSearchDepositPagerDelegateData, DelegateInvestmentOfferingSearchDepositPagerBinding>) -> Unit
) : (AdapterDelegateViewBindingViewHolder<InvestmentOfferingSearchDepositPagerDelegateData, DelegateInvestmentOfferingSearchDepositPagerBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<InvestmentOfferingSearchDepositPagerDelegateData, DelegateInvestmentOfferingSearchDepositPagerBinding>) {
        action(holder)
    }
}
