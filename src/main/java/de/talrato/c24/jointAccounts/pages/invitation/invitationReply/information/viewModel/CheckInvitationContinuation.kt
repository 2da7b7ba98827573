/*
 * Checks one invitation by id and keeps the result on the shared view model, driving the skeleton
 * loader and error type in its UI state. invoke shows the skeleton and clears any earlier error,
 * then calls the repository behind the check use case and stores the returned details. It then
 * hides the skeleton. Each failure is turned into a compact or default error view, or into
 * navigation to a reply error page.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.viewModel

import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.commonUiCompose.components.error.ErrorStateCompact
import de.talrato.c24.commonUiCompose.components.error.ErrorStateDefault
import de.talrato.c24.jointAccounts.base.exception.JointAccountErrorsException
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.error.data.ErrorScreenValue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class CheckInvitationContinuation(
  private val viewModel: JointAccountInvitationReplyInfoViewModel,
  private val invitationId: String,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    try {
      // Clearing errorType here lets a retry remove an earlier error view while the skeleton is
      // showing.
      viewModel._uiState.update { state ->
        state.copy(isSkeletonLoading = true, errorType = null)
      }
      val response = viewModel.checkInvitationUseCase.repository.checkInvitation(invitationId)
      // A null response leaves invitationDetails null, yet the skeleton still hides with no error
      // set.
      viewModel.invitationDetails = response?.details
      viewModel._uiState.update { state ->
        state.copy(isSkeletonLoading = false)
      }
    } catch (e: NetworkException) {
      viewModel._uiState.update { state ->
        state.copy(isSkeletonLoading = false, errorType = ErrorStateCompact)
      }
    } catch (e: JointAccountErrorsException) {
      // the first error code with a known reply error opens the error page
      val replyError = e.errors.firstNotNullOfOrNull { ErrorScreenValue.fromValue(it) }
      // Only navigation happens on this path; the UI state keeps its current values, including the
      // skeleton flag.
      if (replyError != null) {
        viewModel.errorNavigator.navigateToJointAccountReplyError(replyError)
      } else {
        viewModel._uiState.update { state ->
          state.copy(isSkeletonLoading = false, errorType = ErrorStateDefault)
        }
      }
    } catch (e: NetworkFailureException) {
      viewModel._uiState.update { state ->
        state.copy(isSkeletonLoading = false, errorType = ErrorStateDefault)
      }
    } catch (e: Exception) {
      // Any exception not caught above ends like an unknown error code: skeleton hidden, default
      // error view.
      viewModel._uiState.update { state ->
        state.copy(isSkeletonLoading = false, errorType = ErrorStateDefault)
      }
    }
  }
}
