/*
 * Opens the view model's city selection whenever it runs, ignoring the given scope.
 */
package de.talrato.c24.insights.pages.contracts.edit.viewmodel

import kotlinx.coroutines.CoroutineScope

class ContractEditLabelLambda(
    private val viewModel: ContractEditViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.showCitySelection()
}
