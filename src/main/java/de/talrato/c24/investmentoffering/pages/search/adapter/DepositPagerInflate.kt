/*
 * Inflates the deposit pager row's generated view binding, passing the inflater, parent and attach
 * flag on unchanged. DepositPagerViewBindingFactory wraps it and fixes the flag to false.
 */
package de.talrato.c24.investmentoffering.pages.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.investmentoffering.databinding.DelegateInvestmentOfferingSearchDepositPagerBinding

object DepositPagerInflate : (LayoutInflater, ViewGroup, Boolean) -> DelegateInvestmentOfferingSearchDepositPagerBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup, booleanValue: Boolean) =
        DelegateInvestmentOfferingSearchDepositPagerBinding.inflate(inflater, group, booleanValue)
}
