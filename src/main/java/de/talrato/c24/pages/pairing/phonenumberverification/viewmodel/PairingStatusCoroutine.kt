/*
 * Asks the pairing repository to resend the pairing SMS for the view model's pairing UUID while
 * the loading flag is shown. When shouldRefresh is set, it then calls resendCode. Network errors
 * go to parseResendError, and loading is cleared in every case.
 */
package de.talrato.c24.pages.pairing.phonenumberverification.viewmodel

import de.talrato.c24.base.exceptions.NetworkErrorException

class PairingStatusCoroutine(
    private val viewModel: PhoneNumberVerificationViewModel,
    private val shouldRefresh: Boolean
) {
    suspend operator fun invoke() {
        try {
            viewModel.isLoading.value = true

            try {
                viewModel.pairingRepository.resendPairingSms(viewModel.pairingUuid)
                if (shouldRefresh) viewModel.resendCode()
            } catch (exception: NetworkErrorException) {
                viewModel.parseResendError(exception)
            }
        } finally {
            viewModel.isLoading.value = false
        }
    }
}
