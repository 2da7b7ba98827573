/*
 * Turns each Boolean signal into the full icon list: the value is ignored, the view model's
 * current state is read at emit time, and each code becomes an item selected only when it equals
 * selectedIconCode, so a null selection marks none.
 */
package de.talrato.c24.insights.pages.budgets.iconselection.viewmodel

import de.talrato.c24.insights.pages.budgets.iconselection.delegate.BudgetIconData
import kotlinx.coroutines.flow.FlowCollector

class IconListMapper(
    private val upstream: FlowCollector<List<BudgetIconData>>,
    private val viewModel: IconSelectionViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val state = viewModel.iconSelectionState
        val results = buildList {
            addAll(state.iconList.map { code: String ->
                BudgetIconData(iconCode = code, isSelected = state.selectedIconCode == code)
            })
        }
        upstream.emit(results)
    }
}
