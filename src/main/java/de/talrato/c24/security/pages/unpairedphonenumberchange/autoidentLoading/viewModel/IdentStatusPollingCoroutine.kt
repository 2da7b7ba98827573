/*
 * Polls the ident-complete call for the unpaired phone number change and acts on the returned
 * status. It first clears the video ident state, shows loading and waits 2 s. Then it asks up to
 * six times, 5 s apart. A final status ends polling through completeIdentAndNavigate or a pending
 * or fraud screen. A null response or an exception sets the network-error state.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentLoading.viewModel

import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.security.data.videoident.enums.VideoIdentState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

internal class IdentStatusPollingCoroutine(
		private val viewModel2: AutoIdentLoadingViewModel,
		private val navigator: AppNavigator,
) {
	suspend fun run() {
		var attempt = 0
		viewModel2.videoIdentState.postValue(null)
		viewModel2.loadingState.setValue(true)
		delay(2000L)
		try {
			// At most six requests. Without a final status, this loop runs for 2 s plus 6 × 5 s =
			// 32 s, plus request time.
			while (attempt < 6) {
				val transactionId: String = viewModel2.transactionId
				val uuid: String = viewModel2.unpairedPhoneNumberChangeUuid
				viewModel2.completeResponse = viewModel2.completeIdentUseCase.unpairedPhoneNumberChangeRepository.identComplete(uuid, transactionId)
				val response = viewModel2.completeResponse
				// A null response ends polling at once and is not retried.
				if (response == null) {
					viewModel2.videoIdentState.setValue(VideoIdentState.NetworkErrorComplete)
					viewModel2.loadingState.setValue(false)
					return
				}
				val identStatus = response.identStatus
				when (identStatus) {
					IdentStatusEnum.Successful -> {
						viewModel2.completeIdentAndNavigate()
						viewModel2.isIdentRunning = true
						return
					}
					IdentStatusEnum.SuccessfulPending, IdentStatusEnum.FraudPending, IdentStatusEnum.DataChange, IdentStatusEnum.Created -> {
						viewModel2.securityNavigationDelegate.navigateToUnpairedPhoneNumberChangeAutoIdentVerificationPendingFragment()
						viewModel2.isIdentRunning = true
						return
					}
					IdentStatusEnum.Fraud -> {
						viewModel2.securityNavigationDelegate.navigateToUnpairedPhoneNumberChangeAutoIdentFraudFragment()
						viewModel2.isIdentRunning = true
						return
					}
					else -> {
						// Status not final yet, poll again
						delay(5000L)
						attempt++
					}
				}
			}
		} catch (e: CancellationException) {
			// Rethrown so that cancelling the caller's scope is not reported as a network error.
			throw e
		} catch (e: Exception) {
			viewModel2.videoIdentState.setValue(VideoIdentState.NetworkErrorComplete)
			viewModel2.loadingState.setValue(false)
			return
		} finally {
			// Runs on every exit from the try, including the status returns, so loading is always
			// cleared.
			viewModel2.loadingState.setValue(false)
		}
		// Reached only after all six attempts return non-final statuses.
		viewModel2.navigateAfterStatus(navigator)
	}
}
