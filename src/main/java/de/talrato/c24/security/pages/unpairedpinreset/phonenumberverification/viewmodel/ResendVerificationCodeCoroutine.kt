/*
 * Asks the repository to resend the SMS and then runs resendCode. A NetworkErrorException goes to
 * parseResendError, and isLoading is cleared on every exit.
 */
package de.talrato.c24.security.pages.unpairedpinreset.phonenumberverification.viewmodel

import de.talrato.c24.base.exceptions.NetworkErrorException

suspend fun UnpairedPinPhoneNumberViewModel.resendVerificationCode() {
    try {
        unpairedPinResetRepository.resendSms(pinResetUuid)
        resendCode()
    } catch (networkErrorException: NetworkErrorException) {
        parseResendError(networkErrorException)
    } finally {
        isLoading.value = false
    }
}
