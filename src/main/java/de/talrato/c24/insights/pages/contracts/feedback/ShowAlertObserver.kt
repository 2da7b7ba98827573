/*
 * Shows an alert dialog for each dialog value at most once, marking the value consumed first so a
 * repeated delivery of it is ignored.
 */
package de.talrato.c24.insights.pages.contracts.feedback

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.insights.pages.contracts.feedback.viewmodel.ContractRecognitionFeedbackViewModel

class ShowAlertObserver constructor(
  private val fragment: ContractRecognitionFeedbackFragment,
  private val viewModel: ContractRecognitionFeedbackViewModel
) : (ConsumableValue<DialogData>) -> Unit {

    override

    fun invoke(it: ConsumableValue<DialogData>) {
        if (!it.consumed) {
            it.consumed = true
            // The dialog's action navigates back through the view model.
            fragment.showAlertDialog(it.value, NavigateBackAction(viewModel))
        }
    }
}
