/*
 * Wires the income and expense sections of the cash-flow selector tile. A click on either section
 * first retints both sections and then reports the matching AnalysisType to the listener. Both
 * color lists are resolved once per holder, when it is created. Those same lists go to the click
 * handlers and to SalarySplitInfoBinder, which handles per-item binding. The tint logic sits in a
 * companion function that needs only the holder, the two colors and a type.
 */
package de.talrato.c24.insights.delegates

import android.content.res.ColorStateList
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.base.util.analysis.AnalysisType
import de.talrato.c24.insights.databinding.DelegateCashflowSelectorTileBinding

internal class ButtonTintBinder(
    private val clickCallback: AnalysisTypeListener,
) : (AdapterDelegateViewBindingViewHolder<CashFlowSelectorTileDelegateData, DelegateCashflowSelectorTileBinding>) -> Unit {

    override fun invoke(
        delegate: AdapterDelegateViewBindingViewHolder<CashFlowSelectorTileDelegateData, DelegateCashflowSelectorTileBinding>,
    ) = with(delegate) {
        // Resolved from the holder's context once, at creation, and not again on each bind.
        val grey = ColorStateList.valueOf(context.getColor(R.color.gray90))
        val backgroundColor = ColorStateList.valueOf(context.getColor(R.color.backgroundBox))

        // The listener is set once per holder, so item is read at click time and is the currently
        // bound item. The tint changes first, then the callback receives the new tab.
        binding.incomeSection.setOnClickListener {
            applyTintColors(delegate = delegate, chosenColor = backgroundColor, unChosenColor = grey, analysisType = AnalysisType.Income)
            clickCallback.onAnalysisTypeSelected(AnalysisType.Income)
        }

        binding.expensesSection.setOnClickListener {
            applyTintColors(delegate = delegate, chosenColor = backgroundColor, unChosenColor = grey, analysisType = AnalysisType.Expense)
            clickCallback.onAnalysisTypeSelected(AnalysisType.Expense)
        }

        // Receives the holder and the same two color lists the click handlers use.
        bind(SalarySplitInfoBinder(delegate, grey, backgroundColor))
    }

    companion object {
        fun applyTintColors(
            delegate: AdapterDelegateViewBindingViewHolder<CashFlowSelectorTileDelegateData, DelegateCashflowSelectorTileBinding>,
            chosenColor: ColorStateList,
            unChosenColor: ColorStateList,
            analysisType: AnalysisType
        ) {
            val binding = delegate.binding
            // Income gives chosenColor to the expenses section and unChosenColor to the income
            // section. Every other type, Expense included, takes the else branch and reverses the
            // two.
            if (analysisType == AnalysisType.Income) {
                binding.expensesSection.backgroundTintList = chosenColor
                binding.incomeSection.backgroundTintList = unChosenColor
            } else {
                binding.expensesSection.backgroundTintList = unChosenColor
                binding.incomeSection.backgroundTintList = chosenColor
            }
        }
    }
}
