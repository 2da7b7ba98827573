/*
 * Handles a tap on a budget preset, choosing its branch by the isSelected flag the caller put on
 * preset rather than by any current view model state. When it is set, the action tracks the tap,
 * stores preset as selectedCategory, re-emits the preset list with that type marked, and replaces
 * budgetData with a draft built from the preset. Otherwise it clears selectedCategory, re-emits
 * the unmarked base list and resets budgetData. Both branches end by pushing budgetData to
 * setBudgetData in non-editing mode.
 */
package de.talrato.c24.insights.pages.budgets.create.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.insights.data.budgets.BudgetData
import de.talrato.c24.insights.pages.budgets.create.data.BudgetPresetData
import de.talrato.c24.insights.pages.budgets.create.data.withSelected
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ApplyPresetAction(
    private val preset: BudgetPresetData,
    private val viewModel: BudgetCreateViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (preset.isSelected) {
            viewModel.tracker.trackMatomoEvent("budgetsCreate", "click", "budgetPresetSelected")

            viewModel.selectedCategory = preset
            // Maps over the untouched base presets list, so earlier marks never build up. For
            // example, presets A, B, C with preset B give flags false, true, false, and every
            // entry sharing B's type would be marked.
            val listout = viewModel.presets.map { currentItem ->
                currentItem.withSelected(currentItem.type == preset.type)
            }

            viewModel.presetItems.emit(listout)

            val name = viewModel.textProvider.getString(preset.type.name)
            val icon = preset.type.iconCode
            // Read before budgetData is replaced so the chosen account filter carries over into
            // the new draft.
            val activeAccounts = viewModel.budgetData.externalAccountIds

            viewModel.budgetData = BudgetData(
                name = name,
                iconCode = icon,
                mainCategoryIds = preset.type.mainCategoryIds,
                subCategoryIds = preset.type.subCategoryIds,
                externalAccountIds = activeAccounts
            )

            viewModel.setBudgetData(budgetData = viewModel.budgetData, isEditing = false)
        } else {
            viewModel.selectedCategory = null
            // Launched, not awaited, so the reset and setBudgetData below don't wait for the list
            // to be re-emitted.
            viewModel.viewModelScope.launch(block = SyncStateAction(viewModel, null))
            viewModel.budgetData.reset()
            viewModel.setBudgetData(budgetData = viewModel.budgetData, isEditing = false)
        }
    }
}
