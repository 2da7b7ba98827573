/*
 * Adapts the view model to a () -> Unit, so a confirm click can be passed on as a plain lambda.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.screen

import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.viewModel.MarriageInformationViewModelActions

private class ConfirmClickCallback(private val viewModel: MarriageInformationViewModelActions) : () -> Unit  {
  override fun invoke() {
    viewModel.onConfirmClicked()
  }
}
