/*
 * Creates a joint-account invite link and opens the system share flow with its text. While it
 * works, the button's loading flag in the view model's state flow stays set. The order is:
 * tracking, raising the flag, the repository call, then clearing the flag in finally whatever the
 * outcome. A null link is logged to crash reporting at INFO level, and a
 * JointAccountErrorsException may lead to the error screen.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.information.viewModel

import android.content.Context
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.jointAccounts.base.exception.JointAccountErrorsException
import de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.error.data.InvitationCreationErrorScreenValue
import kotlinx.coroutines.flow.update

class ShareInviteLinkCoroutine(
    private val viewModel: JointAccountInvitationInformationViewModel,
    private val context: Context
) {
    suspend operator fun invoke() {
        trackMatomoEvent(
            viewModel.tracker,
            viewModel.trackingScreen,
            action = "click",
            name = "buttonShareJointAccountInvitation"
        )
        viewModel.uiStateFlow.update { it.copy(isButtonLoading = true) }
        try {
            // A null result skips sharing entirely, and the user sees only the loading flag being
            // cleared again.
            viewModel.createInvitationLinkUseCase.repository.createInvitationLink()?.let {
                viewModel.intentUtil.shareText(
                    context = context,
                    title = viewModel.textProvider.getString(R.string.joint_account_invitation_link_title),
                    text = it.getInviteText()
                )
            } ?: viewModel.logToCrashReporting(
                    message = "Creation of invite link failed",
                    crashReportLevel = CrashReportLevel.INFO
                )
        } catch (e: JointAccountErrorsException) {
            // Only the first error code with a known error type leads to the error screen
            e.errors.firstNotNullOfOrNull { errorCode ->
                InvitationCreationErrorScreenValue.entries.firstOrNull { it.apiKey == errorCode }
            }?.let {
                // This is reached only when some error code matches an apiKey. For example, errors
                // [A, B] where only B is known navigates with B's entry. With no match, the
                // exception is swallowed and the screen stays as it is.
                viewModel.jointAccountsNavigationDelegate.navigateToJointAccountInvitationCreationError(it)
            }
        } finally {
            // This runs after success, after a null link and after any exception, including ones
            // not caught above, so the button does not stay in its loading state.
            viewModel.uiStateFlow.update { it.copy(isButtonLoading = false) }
        }
    }
}
