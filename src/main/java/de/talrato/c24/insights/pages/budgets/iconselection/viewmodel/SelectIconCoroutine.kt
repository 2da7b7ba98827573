/*
 * Applies a tapped icon: replaces the selection and redraws the list, writes the code into the
 * shared budget and emits it, then waits half a second before leaving the page.
 * SelectIconCoroutine wraps that call as a function taking a scope, which it ignores.
 */
package de.talrato.c24.insights.pages.budgets.iconselection.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

suspend fun IconSelectionViewModel.selectIcon(budgetIconCode: String) {
    iconSelectionState = IconSelectionState(
        iconList = iconSelectionState.iconList,
        selectedIconCode = budgetIconCode
    )
    loadedFlow.emit(true)
    budgetData.iconCode = budgetIconCode
    budgetDataFlow.emit(budgetData)
    delay(500)
    navigationDelegate.popBackStack()
}

/** A picked budget icon as the job the icon list launches. */
class SelectIconCoroutine(
    private val viewModel: IconSelectionViewModel,
    private val budgetIconCode: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.selectIcon(budgetIconCode)
}
