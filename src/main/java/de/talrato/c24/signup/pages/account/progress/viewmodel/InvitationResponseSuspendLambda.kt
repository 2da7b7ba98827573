/*
 * On a missing or failed joint account invitation response, this tries to resync joint accounts
 * through the view model and discards any exception; other responses do nothing.
 */
package de.talrato.c24.signup.pages.account.progress.viewmodel

import de.talrato.c24.base.usecases.accounts.joint.JointAccountInvitationResponse

internal class InvitationResponseSuspendLambda(private val viewModel: AccountProgressViewModel2) :
    suspend (JointAccountInvitationResponse?) -> Unit {
  override suspend fun invoke(result: JointAccountInvitationResponse?) {
    if (result == null || result == JointAccountInvitationResponse.RequestHasFailed) {
      try {
        viewModel.linkInvitationJointAccountUseCase.syncJointAccounts()
      } catch (exception: Exception) {
        // failures are ignored silently
      }
    }
  }
}
