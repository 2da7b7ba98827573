/*
 * Connects eighteen view model flows to their handlers. For each flow, onEach attaches a collector
 * or an update lambda, and launchIn starts it as a separate child coroutine of the given scope.
 * All of them run side by side and stop together when that scope is cancelled. invoke returns as
 * soon as they are launched and does not wait for any flow. Dialog, toast and snackbar handlers
 * get the fragment, while view updates get only the binding.
 */
package de.talrato.c24.insights.pages.budgets.create

import de.talrato.c24.insights.databinding.BudgetCreateBinding
import de.talrato.c24.insights.pages.budgets.create.viewmodel.BudgetCreateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class CollectViewModelFlowsCoroutine(
    private val fragment: BudgetCreateFragment,
    private val viewModel: BudgetCreateViewModel,
    private val binding: BudgetCreateBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each invoke builds new collector instances, so a restarted scope gets fresh handlers
        // instead of reusing those from an earlier run.
        viewModel.alertEvents.onEach(AlertDialogCollector(fragment = fragment, viewModel = viewModel)::collect).launchIn(scope)
        viewModel.deleteDialogEvents.onEach(DeleteDialogCollector(fragment = fragment, viewModel = viewModel)::collect).launchIn(scope)
        viewModel.itemErrorState.onEach(ItemErrorCollector(binding = binding)::collect).launchIn(scope)
        viewModel.secondFieldError.onEach(SecondFieldErrorCollector(binding = binding)::collect).launchIn(scope)
        viewModel.categoryIcon.onEach(CategoryIconCollector(fragment = fragment, binding = binding)::collect).launchIn(scope)
        viewModel.budgetNameText.onEach(BudgetNameUpdateLambda(binding = binding)).launchIn(scope)
        viewModel.loading.onEach(LoadingUpdateLambda(binding = binding)).launchIn(scope)
        viewModel.amount.onEach(AmountUpdateLambda(binding = binding)).launchIn(scope)
        viewModel.nameText.onEach(NameTextUpdateLambda(binding = binding)).launchIn(scope)
        viewModel.buttonEnabled.onEach(SetButtonEnabledCoroutine(binding = binding)).launchIn(scope)
        viewModel.toastMessages.onEach(ShowImageToastCoroutine(fragment = fragment)).launchIn(scope)
        viewModel.title.onEach(BudgetTitleCollector(binding = binding)::collect).launchIn(scope)
        viewModel.loadingOverlayVisible.onEach(LoadingOverlayVisibilityCollector(binding = binding)::collect).launchIn(scope)
        viewModel.firstFieldError.onEach(FirstFieldErrorCollector(binding = binding)::collect).launchIn(scope)
        viewModel.summaryText.onEach(SummaryTextCollector(binding = binding)::collect).launchIn(scope)
        viewModel.generalError.onEach(GeneralErrorSnackbarCollector(fragment = fragment)::collect).launchIn(scope)
        viewModel.deleteButtonVisible.onEach(DeleteButtonVisibilityCollector(binding = binding)::collect).launchIn(scope)
        // The order of these lines only sets launch order. A handler that suspends pauses only its
        // own flow, and the other collections keep running.
        viewModel.categoryChips.onEach(CategoryChipsCollector(binding = binding, fragment = fragment)::collect).launchIn(scope)
    }
}
