/*
 * Handles a tap on the delete button. It logs and tracks the click, then, if the view model holds
 * a savings rule, sends a confirmation dialog on the event channel whose positive button runs
 * DeleteRuleAction for that rule. With no rule, no dialog is sent and an info-level crash report
 * is logged.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.DialogData

class OnDeleteRuleClicked(
    private val viewModel: RoundingUpRuleEditDetailViewModel
) {
    suspend operator fun invoke() {
        viewModel.logInfo("RoundingUpRuleEditDetailViewModel: onDeleteRuleClicked")
        trackMatomoEvent(
            viewModel.tracker,
            "roundingUpEditConfirmation",
            "click",
            "deleteRoundingUpRule"
        )
        // The rule is captured now, so a later confirmation deletes this rule even if
        // viewModel.savingsRule changes meanwhile.
        viewModel.savingsRule?.let { rule ->
            viewModel.run {
                val deleteDialog = DialogData(
                    title = textProvider.getString(R.string.rounding_up_edit_delete_dialog_title),
                    message = textProvider.getString(R.string.rounding_up_edit_delete_dialog_subtitle),
                    positiveCtaCallback = DeleteRuleAction(viewModel, rule),
                    positiveButton =
                    textProvider.getString(R.string.rounding_up_edit_delete_dialog_positive_button),
                    negativeButton =
                    textProvider.getString(R.string.rounding_up_edit_delete_dialog_cancel_button)
                )
                // Nothing is deleted here; deletion starts only when the dialog's positive button
                // fires.
                eventChannel.send(deleteDialog)
            }
        } ?: viewModel.logToCrashReporting(
            "RoundingUpRuleEditDetailViewModel: savingsRule is null",
            CrashReportLevel.INFO
        )
    }
}
