package de.talrato.c24.account.pages.sharedAccounts.confirmation.info.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

class DenyConfirmationCoroutine(private val viewModel: SharedAccountsConfirmationInfoViewModel) {
    suspend operator fun invoke() {
        trackMatomoEvent(viewModel.tracker, "sharedAccountConfirmationInfo", "click", "denyConfirmation")
        viewModel.dialogData.value =
            ConsumableValue(
                DialogData(
                    title = viewModel.app.getString(R.string.shared_account_invitation_confirmation_dialog_title),
                    message = viewModel.app.getString(
                        R.string.shared_account_invitation_confirmation_dialog_subtitle,
                        viewModel.accountTypeName,
                    ),
                    positiveButton =
                    viewModel.app.getString(
                        R.string.shared_account_invitation_confirmation_dialog_confirm,
                    ),
                    negativeButton =
                    viewModel.app.getString(
                        R.string.shared_account_invitation_confirmation_dialog_cancel,
                    ),
                ),
            )
    }
}
