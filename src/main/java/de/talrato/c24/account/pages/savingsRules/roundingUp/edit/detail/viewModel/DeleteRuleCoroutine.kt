/*
 * Runs the confirmed deletion of a rounding-up rule: it tracks the confirmation, sets
 * isDeleteInProgress, passes the rule to the repository's saveSavingsRule, and on a true result
 * sends a toast text and pops the back stack.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity
import de.talrato.c24.base.navigation.popBackStackTo

class DeleteRuleCoroutine(
    private val viewModel: RoundingUpRuleEditDetailViewModel,
    private val rule: SavingsRuleEntity
) {

    suspend operator fun invoke() {
        viewModel.run {
            trackMatomoEvent(
                tracker,
                "roundingUpEditConfirmation",
                "click",
                "confirmDeleteRoundingUpRule"
            )
            isDeleteInProgress.value = true
            try {
                // A false result leaves the screen open and sends no message.
                if (deleteRoundingUpRuleUseCase.repository.saveSavingsRule(rule)) {
                    messageChannel.send(textProvider.getString(R.string.rounding_up_edit_delete_toast))
                    navigationDelegate.popBackStackTo()
                }
            } finally {
                // Resetting in finally clears the progress flag even when the repository call
                // throws or the coroutine is cancelled.
                isDeleteInProgress.value = false
            }
        }
    }
}
