/*
 * Wires the view model's flows together: pocket creation infos and bank accounts merge through
 * PocketCreationDataCombiner, that result merges with the available pocket types through
 * AccountSelectionCollector, and changes to the selected pocket type go to SelectPocketTypeAction.
 * The combine calls emit only after every source has emitted at least once. The first chain is
 * collected in viewModelScope rather than in the passed scope.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.usecase.PocketCreationDataCombiner
import de.talrato.c24.signup.composables.promocodeBottomSheet.collectIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach

internal class ObserveStateFlowsSuspend(private val viewModel: PocketTypeSelectionViewModel) {
    /**
     * Observes state flows and performs actions based on their changes.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val combinedFlow = combine(
            viewModel.pocketCreationDataFlowUseCase.pocketCreationInfosFlow,
            viewModel.pocketCreationDataFlowUseCase.bankAccountRepository.accounts,
            PocketCreationDataCombiner(viewModel.pocketCreationDataFlowUseCase),
        )

        combine(
            combinedFlow,
            viewModel.availablePocketTypes,
            AccountSelectionCollector(viewModel),
        )
            .collectIn(viewModel.viewModelScope)

        viewModel.selectedPocketType.onEach(SelectPocketTypeAction(viewModel)).collectIn(scope)
    }
}
