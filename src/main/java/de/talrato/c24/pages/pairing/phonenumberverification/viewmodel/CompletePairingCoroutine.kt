/*
 * Runs one attempt to finish pairing for the phone number verification view model and keeps its
 * loading flag set for the whole attempt. If a code was already requested, it skips the server and
 * opens the phone-linked screen as unverified. Both use-case exception types lead to that same
 * screen.
 */
package de.talrato.c24.pages.pairing.phonenumberverification.viewmodel

import de.talrato.c24.usecase.UseCaseException
import de.talrato.c24.usecase.UseCaseException2

class CompletePairingCoroutine(
    private val viewModel: PhoneNumberVerificationViewModel,
    private val pairingCode: CharSequence
) {
    suspend operator fun invoke() {
        try {
            viewModel.isLoading.value = true

            try {
                if (viewModel.hasRequestedCode) {
                    viewModel.navigateToPhoneLinked(isPhoneVerified = false)
                } else {
                    val response = viewModel.completePairingUseCase.completePairing(
                        viewModel.pairingUuid, pairingCode
                    )
                    // A null response counts as failure, so the flag stays false and the null is
                    // passed to handlePairingResponse.
                    viewModel.hasRequestedCode = response != null && response.result

                    if (viewModel.hasRequestedCode) viewModel.checkPairingStatus()
                    else viewModel.handlePairingResponse(response)
                }
            } catch (exception: UseCaseException2) {
                viewModel.navigateToPhoneLinked(isPhoneVerified = false)
            } catch (exception: UseCaseException) {
                viewModel.navigateToPhoneLinked(isPhoneVerified = false)
            }
        } finally {
            // This runs in finally, so loading is cleared even when an exception not caught above
            // escapes.
            viewModel.isLoading.value = false
        }
    }
}
