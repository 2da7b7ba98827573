package de.talrato.c24.insights.delegates

import android.content.res.ColorStateList
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.util.analysis.AnalysisType
import de.talrato.c24.insights.databinding.DelegateCashflowSelectorTileBinding

/**
 * Income tints incomeSection with unChosenColor and expensesSection with chosenColor; every other
 * analysis type swaps them (the same rule as ButtonTintBinder.applyTintColors).
 */
internal fun AdapterDelegateViewBindingViewHolder<CashFlowSelectorTileDelegateData, DelegateCashflowSelectorTileBinding>.applyTintColors(
    chosenColor: ColorStateList,
    unChosenColor: ColorStateList,
    analysisType: AnalysisType,
) {
    if (analysisType == AnalysisType.Income) {
        binding.expensesSection.backgroundTintList = chosenColor
        binding.incomeSection.backgroundTintList = unChosenColor
    } else {
        binding.expensesSection.backgroundTintList = unChosenColor
        binding.incomeSection.backgroundTintList = chosenColor
    }
}
