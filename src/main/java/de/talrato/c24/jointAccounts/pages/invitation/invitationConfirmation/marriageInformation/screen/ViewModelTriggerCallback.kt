/*
 * Exposes the view model's onEdit action as a function object, usable anywhere a () -> Unit
 * handler is accepted.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.screen

import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.viewModel.MarriageInformationViewModelActions

private class ViewModelTriggerCallback(private val viewModel: MarriageInformationViewModelActions) : () -> Unit  {
  override fun invoke() {
    viewModel.onEdit()
  }
}
