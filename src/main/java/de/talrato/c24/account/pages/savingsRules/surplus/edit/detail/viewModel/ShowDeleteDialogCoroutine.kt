/*
 * Handles a tap on delete: after tracking and logging, it asks for confirmation by sending a
 * DialogData to the view model's dialog channel, whose positive button runs ConfirmDeleteAction
 * for the current rule. When the view model has no rule loaded, no dialog is sent and the case is
 * only logged to crash reporting at INFO level.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail.viewModel

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.c24.bankapp.R

class ShowDeleteDialogCoroutine(
    private val viewModel: SurplusRuleEditDetailViewModel,
) {
    /**
     * Tracking and info logging happen before the null check, so they are recorded even when no
     * dialog follows.
     */
    suspend fun run() {
        trackEvent(
            viewModel.getTracker(),
            "surplusEditConfirmation",
            "click",
            "deleteSurplusRule",
        )
        AccountScreenUtils.logInfo(
            viewModel,
            "SurplusRuleEditDetailViewModel: onDeleteRuleClicked",
        )
        // The rule is read once here, so the confirm action works on this captured entity even if
        // the view model's rule changes before the user confirms.
        val savingsRule = viewModel.savingsRule
        savingsRule?.let { rule ->
            viewModel.dialogChannel.send(
                DialogData(
                    title = viewModel.resourceProvider.getString(R.string.surplus_edit_delete_dialog_title),
                    message = viewModel.resourceProvider.getString(R.string.surplus_edit_delete_dialog_subtitle),
                    negativeButton = viewModel.resourceProvider.getString(R.string.surplus_edit_delete_dialog_cancel_button),
                    positiveButton = viewModel.resourceProvider.getString(R.string.surplus_edit_delete_dialog_positive_button),
                    positiveCtaCallback = ConfirmDeleteAction(viewModel, rule)
                ),
            )
        } ?: AccountScreenUtils.logToCrashReporting(
            viewModel,
            "SurplusRuleEditDetailViewModel: savingsRule is null",
            CrashReportLevel.INFO,
        )
    }
}
