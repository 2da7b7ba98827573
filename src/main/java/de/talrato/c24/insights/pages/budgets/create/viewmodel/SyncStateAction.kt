/*
 * Pushes the view model's base presets list into presetItems as is, replacing any marked list
 * ApplyPresetAction emitted earlier.
 */
package de.talrato.c24.insights.pages.budgets.create.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SyncStateAction(
    private val viewModel: BudgetCreateViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.presetItems.emit(viewModel.presets)
    }
}
