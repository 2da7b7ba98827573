/*
 * Handles a picked single-choice option by starting OptionSelectionCoroutine with that index.
 */
package de.talrato.c24.insights.pages.contracts.edit

import de.talrato.c24.insights.pages.contracts.edit.viewmodel.ContractEditViewModel
import de.talrato.c24.insights.pages.contracts.edit.viewmodel.OptionSelectionCoroutine
import androidx.lifecycle.viewModelScope

class ChoiceSelectedHandler(private val viewModel: ContractEditViewModel) : Function1<Int, Unit> by { index ->
    // launchSingleJob is an extension on CoroutineScope declared inside the view model
    with(viewModel) {
        viewModel.viewModelScope.launchSingleJob(
            block = OptionSelectionCoroutine(viewModel, index),
        )
    }
}
