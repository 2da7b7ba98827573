/*
 * Handles each invitation that the flow emits. For null, it logs and leaves pinState unchanged.
 * Otherwise it stores the invitation and sets the title, subtitle and description of the PIN
 * screen.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.pin.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.data.sharedAccounts.SharedAccountInvitationEntity
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import kotlinx.coroutines.flow.update

internal suspend fun SharedAccountConfirmationPinViewModel.setConfirmationTitle(
    invitation: SharedAccountInvitationEntity?
) {
    if (invitation == null) {
        AccountScreenUtils.logInfo(
            this,
            "[SharedAccountsConfirmationPinViewModel] getSharedAccountOpenConfirmationFlowUseCase null"
        )
    } else {
        // Stored here so that processBiometricToken can later read the invitation's uuid.
        this.invitation = invitation
        pinState.update { state ->
            state.copy(
                title = textProvider.getString(R.string.shared_account_invitation_confirmation_pin_title),
                subTitle = "'${invitation.account.name}'",
                description = textProvider.getString(R.string.shared_account_invitation_confirmation_pin_subtitle)
            )
        }
    }
}
