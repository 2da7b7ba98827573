/*
 * Handles taps on the cashflow selector tile, with one listener instance per side fixed by mode.
 * The AnalysisTypeListener receives the chosen type, and the holder passes both color states with
 * that same type to applyTintColors, so the tint follows the choice.
 */
package de.talrato.c24.insights.delegates

import android.content.res.ColorStateList
import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.util.analysis.AnalysisType
import de.talrato.c24.insights.databinding.DelegateCashflowSelectorTileBinding

/**
 * Selects income for [MODE_INCOME] and expense for any other [mode], then updates the selector tint.
 */
class IncomeExpenseClickListener(
    private val listener: AnalysisTypeListener,
    private val delegate: AdapterDelegateViewBindingViewHolder<CashFlowSelectorTileDelegateData, DelegateCashflowSelectorTileBinding>,
    private val inactiveColorState: ColorStateList,
    private val activeColorState: ColorStateList,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only 0 matches, so a mode of 1 or -1 gives expense.
        when (mode) {
            MODE_INCOME -> {
                listener.onAnalysisTypeSelected(AnalysisType.Income)
                delegate.applyTintColors(inactiveColorState, activeColorState, AnalysisType.Income)
            }
            else -> {
                listener.onAnalysisTypeSelected(AnalysisType.Expense)
                delegate.applyTintColors(inactiveColorState, activeColorState, AnalysisType.Expense)
            }
        }
    }

    companion object {
        const val MODE_INCOME = 0
    }
}
