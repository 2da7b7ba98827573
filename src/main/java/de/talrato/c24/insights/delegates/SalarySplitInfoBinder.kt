/*
 * Binds the cashflow selector tile on every bind. Both amounts are formatted and blurred according
 * to discreet mode, and then the tint follows the selected cash flow.
 */
package de.talrato.c24.insights.delegates

import android.content.res.ColorStateList
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.insights.databinding.DelegateCashflowSelectorTileBinding

class SalarySplitInfoBinder(
    private val delegate: AdapterDelegateViewBindingViewHolder<CashFlowSelectorTileDelegateData, DelegateCashflowSelectorTileBinding>,
    private val inactiveColorState: ColorStateList,
    private val activeColorState: ColorStateList
) : (List<Any>) -> Unit by ({
    with(delegate.binding) {
        with(incomeAmount) {
            text = formatAmountOrFallback(context, delegate.item.incomeAmount, true)
            // Blur follows discreetModeEnabled on each bind, so turning it off also unblurs
            // recycled views.
            isBlurModeEnabled = delegate.item.discreetModeEnabled
        }
        with(expensesAmount) {
            text = formatAmountOrFallback(context, delegate.item.expenseAmount, true)
            isBlurModeEnabled = delegate.item.discreetModeEnabled
        }
    }

    /**
     * This runs after the texts and uses the same tint call as a click, so the bound state and the
     * tapped state match.
     */
    delegate.applyTintColors(inactiveColorState, activeColorState, delegate.item.selectedCashFlow)
})
