/*
 * Creates the invitation-reply success view model, resolving its application and navigation
 * delegate from the scope by the types of the constructor's parameters.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.success.viewModel.InvitationReplySuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SuccessViewModelFactory : Function2<Scope, ParametersHolder, InvitationReplySuccessViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): InvitationReplySuccessViewModel {
    return InvitationReplySuccessViewModel(
      app = scope.get(),
      navigationDelegate = scope.get()
    )
  }
}
