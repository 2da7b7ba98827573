/*
 * Handles a click on the privacy link: it logs a tracking event in the view model's category, then
 * has the view model download the privacy policy document, titled with a localized string.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.documents.DocumentType
import de.c24.bankapp.R

import kotlinx.coroutines.CoroutineScope

internal class PrivacyLinkClickContinuation(
  private val viewModel: JointAccountInvitationReplyInfoViewModel,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // Tracking runs first, so the click is logged even if the download then throws.
    trackMatomoEvent(viewModel.tracker, viewModel.trackingCategory, "click", "privacyLink")
    viewModel.downloadDocument(DocumentType.PrivacyPolicy, viewModel.textProvider.getString(R.string.joint_account_invitation_condition_data_protection))
  }
}
