/*
 * Handles a tap on the data-protection link. It records a privacy click event, then downloads the
 * privacy policy document under the same localized title the link shows.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.information.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.documents.DocumentType

class OpenPrivacyCoroutine(
    private val viewModel: JointAccountInvitationInformationViewModel
) {
    /**
     * Tracking runs before the suspending download, so the click is recorded even if the download
     * fails or throws.
     */
    suspend operator fun invoke() {
        trackMatomoEvent(viewModel.tracker, viewModel.trackingScreen, action = "click", name = "privacyLink")
        viewModel.downloadDocument(
            documentType = DocumentType.PrivacyPolicy,
            documentName = viewModel.textProvider.getString(R.string.joint_account_invitation_condition_data_protection)
        )
    }
}
