/*
 * Opens a single-choice bottom sheet for each unconsumed sheet value, marking it consumed before
 * showing so the same value never opens the sheet twice.
 */
package de.talrato.c24.insights.pages.contracts.feedback

import de.talrato.c24.base.data.SingleChoiceBottomSheetDialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.insights.pages.contracts.feedback.viewmodel.ContractRecognitionFeedbackViewModel

class ShowSheetObserver constructor(
  private val fragment: ContractRecognitionFeedbackFragment,
  private val viewModel: ContractRecognitionFeedbackViewModel
) : (ConsumableValue<SingleChoiceBottomSheetDialogData>) -> Unit {

    override

    fun invoke(it: ConsumableValue<SingleChoiceBottomSheetDialogData>) {
        if (!it.consumed) {
            it.consumed = true
            // The chosen entry is passed to the view model through TopicSelectedHandler.
            fragment.showSingleChoiceBottomSheetDialog(it.value, TopicSelectedHandler(viewModel))
        }
    }
}
