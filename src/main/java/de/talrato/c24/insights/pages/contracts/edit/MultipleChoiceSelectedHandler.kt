/*
 * Handles the indices confirmed in a multiple-choice sheet by starting SelectionMarkingCoroutine
 * in the view model's scope.
 */
package de.talrato.c24.insights.pages.contracts.edit

import de.talrato.c24.insights.pages.contracts.edit.viewmodel.ContractEditViewModel
import de.talrato.c24.insights.pages.contracts.edit.viewmodel.SelectionMarkingCoroutine
import androidx.lifecycle.viewModelScope

class MultipleChoiceSelectedHandler(private val viewModel: ContractEditViewModel) : Function1<List<Int>, Unit> by { selectedIndices ->
    // launchSingleJob is an extension on CoroutineScope declared inside the view model
    with(viewModel) {
        // The job runs in viewModelScope, so it is tied to the view model's lifetime rather than
        // to the dialog's.
        viewModel.viewModelScope.launchSingleJob(
            block = SelectionMarkingCoroutine(viewModel, selectedIndices),
        )
    }
}
