package de.talrato.c24.account.pages.sharedAccounts.confirmation.info.viewModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.c24.bankapp.R
import de.talrato.c24.account.data.sharedAccounts.InvitationUpdateAction
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.lifecycle.ConsumableValue

class DeclineInvitationCoroutine(private val viewModel: SharedAccountsConfirmationInfoViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Called from launch blocks with the continuation slot still filled in; it is not used.
     */
    constructor(viewModel: SharedAccountsConfirmationInfoViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : this(viewModel)

    suspend operator fun invoke() {
        trackMatomoEvent(
            viewModel.tracker,
            "sharedAccountConfirmationInfo",
            "click",
            "confirmDialogButton",
        )
        viewModel.invitation?.let { invitation ->

            // Sends the decline action for this invitation
            val response = viewModel.sharedAccountRepository.updateInvitation(
                invitation.uuid,
                InvitationUpdateAction.Decline,
                null,
                null,
            )

            if (response?.result == true) {
                viewModel.toastEvent.value =
                    ConsumableValue(
                        viewModel.app.getString(
                            R.string.shared_account_invitation_confirmation_decline_toast,
                        ),
                    )
                viewModel.navigationDelegate.navigateBackToOverview(null)
            }
        } ?: run {
            AccountScreenUtils.logToCrashReporting(
                viewModel,
                "SharedAccountsConfirmationInfoViewModel: onDeclineDialogConfirmed invitation null",
                CrashReportLevel.INFO,
            )
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
