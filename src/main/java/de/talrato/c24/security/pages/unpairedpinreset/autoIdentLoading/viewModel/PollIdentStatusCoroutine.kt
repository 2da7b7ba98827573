/*
 * Drives the ident polling loop of the auto-ident loading screen and reads and writes state on the
 * owning view model. It clears the ident state, shows the contact sheet and waits two seconds. It
 * then calls completeIdent with the view model's pin reset UUID and transaction ID up to six
 * times, five seconds apart. A null response or an exception posts NetworkErrorComplete, and
 * recognised statuses route to completion, pending or fraud handling. After six unrecognised
 * statuses, the view model's navigateByIdentStatus decides where to go.
 */
package de.talrato.c24.security.pages.unpairedpinreset.autoIdentLoading.viewModel

import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.security.data.videoident.enums.VideoIdentState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * Polls the ident status up to six times; if no final status arrives,
 * navigation falls back to the view model's status-based routing.
 */
internal class PollIdentStatusCoroutine(private val ownerViewModel: AutoIdentLoadingViewModel, private val navigation: AppNavigator) {
    suspend operator fun invoke() {
        val viewModel = ownerViewModel
        viewModel.videoIdentState.setValue(null)
        viewModel.contactSheetAvailable.postValue(true)
        delay(2_000L)

        val maxAttempts = 6
        var attempt = 0
        try {
            while (attempt < maxAttempts) {
                val useCase = viewModel.fetchSecurityKeyIdentStatusUseCase
                val transactionId = viewModel.transactionId
                // Overwritten on each attempt, so the view model keeps only the latest response.
                viewModel.pinResetIdentResponse = useCase.unpairedPinResetRepository.completeIdent(
                    viewModel.pinResetUuid,
                    transactionId
                )

                val statusResponse = viewModel.pinResetIdentResponse
                if (statusResponse == null) {
                    viewModel.videoIdentState.postValue(VideoIdentState.NetworkErrorComplete)
                    viewModel.contactSheetAvailable.postValue(false)
                    return
                }

                // Branches follow the case numbers of AutoIdentStatusSwitchMap.
                when (AutoIdentStatusSwitchMap.`$SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum`[statusResponse.identStatus.ordinal]) {
                    1 -> {
                        viewModel.handleIdentCompletion()
                        viewModel.isIdentRunning = true
                        return
                    }

                    2, 3, 4, 5 -> {
                        viewModel.securityNavigationDelegate.navigateToUnpairedPinResetAutoIdentVerificationPendingFragment()
                        viewModel.isIdentRunning = true
                        return
                    }

                    6 -> {
                        viewModel.securityNavigationDelegate.navigateToUnpairedPinResetAutoIdentFraudFragment()
                        viewModel.isIdentRunning = true
                        return
                    }

                    else -> delay(5_000L)
                }
                // Only statuses outside cases 1 to 6 reach here, since those cases return.
                attempt++
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as a network
            // error.
            throw e
        } catch (e: Exception) {
            viewModel.videoIdentState.postValue(VideoIdentState.NetworkErrorComplete)
            viewModel.contactSheetAvailable.postValue(false)
            return
        } finally {
            // Runs on every exit, including the early returns, so the contact sheet is hidden even
            // after a recognised status.
            viewModel.contactSheetAvailable.postValue(false)
        }
        // Reached only after six unrecognised statuses, which is 2 s plus 6 × 5 s = 32 s of
        // waiting, plus request time.
        viewModel.navigateByIdentStatus(navigation)
    }
}
