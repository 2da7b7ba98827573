/*
 * Sends a reply for one invitation through the repository behind the reply use case, with a
 * full-screen loader shown for the whole call. invoke closes the decline dialog as it starts. On
 * success it sets the image toast flag and navigates back to the overview. Known error codes open
 * a reply error page, and network errors set an error type. A finally block clears the loader on
 * every exit.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.viewModel

import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.commonUiCompose.components.error.ErrorStateCompact
import de.talrato.c24.commonUiCompose.components.error.ErrorStateDefault
import de.talrato.c24.jointAccounts.base.data.invitation.ReplyJointAccountInvitationRequest
import de.talrato.c24.jointAccounts.base.exception.JointAccountErrorsException
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.error.data.ErrorScreenValue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class ReplyInvitationContinuation(
  private val viewModel: JointAccountInvitationReplyInfoViewModel,
  private val invitationId: String,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // Set before the try, so the finally reset also covers this flag.
    viewModel._uiState.update { state ->
      state.copy(isFullScreenLoading = true, showDeclineDialog = false)
    }
    try {
      val isReplied: Boolean = viewModel.replyInvitationUseCase.repository.replyInvitation(
        invitationId,
        ReplyJointAccountInvitationRequest(null, false),
      )
      // A false result changes nothing beyond the loader reset in finally: no toast, navigation or
      // error.
      if (isReplied) {
        viewModel._uiState.update { state ->
          state.copy(showImageToast = true)
        }
        // The toast flag is already in the shared state when navigation starts.
        viewModel.overviewNavigator.navigateBackToOverview(null)
      }
    } catch (e: JointAccountErrorsException) {
      // the first error code with a known reply error opens the error page
      val replyError = e.errors.firstNotNullOfOrNull { ErrorScreenValue.fromValue(it) }
      // If no code is known, nothing else happens. Network failures show the error view below;
      // other exceptions still propagate after finally.
      if (replyError != null) {
        // If no code is known, nothing happens here beyond the loader reset in finally.
        viewModel.errorNavigator.navigateToJointAccountReplyError(replyError)
      }
    } catch (e: NetworkException) {
      // Error paths only set errorType; the finally block clears the loader flag.
      viewModel._uiState.update { state ->
        state.copy(errorType = ErrorStateCompact)
      }
    } catch (e: NetworkFailureException) {
      viewModel._uiState.update { state ->
        state.copy(errorType = ErrorStateDefault)
      }
    } finally {
      // Runs on every exit, including navigation paths and exceptions not caught above.
      viewModel._uiState.update { state ->
        state.copy(isFullScreenLoading = false)
      }
    }
  }
}
