/*
 * Drives the joint-account invitation error screen. On creation it reads the error value from the
 * fragment arguments, sets a tracking screen name chosen by the error's concrete type, and
 * publishes the resolved title and message as UI state. Until onCreate runs, the state holds the
 * empty defaults. The OK action navigates back to the overview.
 */
package de.talrato.c24.jointAccounts.base.error.viewmodel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.error.data.InvitationErrorCode
import de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.error.data.InvitationCreationErrorScreenValue
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.error.ErrorFragmentArgs
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.error.data.ErrorScreenValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ErrorScreenViewModel(
  application: Application,
  private val navigationDelegate: AppNavigator,
  private val textProvider: PluralStringResources
) :
  BasePageViewModel(app = application), JointAccountInvitationErrorListener {
  /**
   * The writable flow stays private, so screens can only observe the read-only view below.
   */
  private val uiState = MutableStateFlow(JointAccountInvitationErrorScreenUiState())
  val state: StateFlow<JointAccountInvitationErrorScreenUiState> = uiState.asStateFlow()

  override fun onOkayButtonClicked() {
    navigationDelegate.navigateBackToOverview(null)
  }

  override fun onCreate(bundle: Bundle) {
    val errorType =
      ErrorFragmentArgs.fromBundle(bundle).error

    // Only the tracking name depends on the concrete type; for example, an ErrorScreenValue
    // reports jointAccountAcceptInvitationFailure. The texts below come from the error's own
    // resource ids.
    when (errorType) {
      is InvitationCreationErrorScreenValue ->
        setTrackingScreen("jointAccountCreationFailure")

      is ErrorScreenValue ->
        setTrackingScreen("jointAccountAcceptInvitationFailure")

      is InvitationErrorCode ->
        setTrackingScreen("joinAccountConfirmationFailure")
    }

    // The previous state is ignored: both strings are resolved from the error's resource ids and
    // replace it in a single update.
    uiState.update {
      val title = textProvider.getString(errorType.titleRes)
      val description = textProvider.getString(errorType.messageRes)
      JointAccountInvitationErrorScreenUiState(title, description)
    }
  }
}
