/*
 * Handles a click on the terms link: it logs a tracking event in the view model's category, then
 * has the view model download the joint account terms document, titled with a localized string.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.documents.DocumentType
import de.c24.bankapp.R

import kotlinx.coroutines.CoroutineScope

internal class TermsLinkClickContinuation(
  private val viewModel: JointAccountInvitationReplyInfoViewModel,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // Tracking runs first, so the click is logged even if the download then throws.
    trackMatomoEvent(viewModel.tracker, viewModel.trackingCategory, "click", "termsLink")
    viewModel.downloadDocument(DocumentType.JointAccountTerms, viewModel.textProvider.getString(R.string.joint_account_invitation_condition_general))
  }
}
