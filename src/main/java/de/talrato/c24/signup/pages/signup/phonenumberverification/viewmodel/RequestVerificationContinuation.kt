/*
 * Asks the repository to reset the PIN for the phone number and lead token, then calls resendCode;
 * network errors go to parseResendError, and unauthorized errors post a navigation event.
 */
package de.talrato.c24.signup.pages.signup.phonenumberverification.viewmodel

import de.talrato.c24.base.exceptions.NetworkErrorException
import de.talrato.c24.base.exceptions.UnauthorizedException
import de.talrato.c24.base.lifecycle.ConsumableValue

internal suspend fun requestVerification(
    viewModel: PhoneNumberVerificationViewModel
) {
    try {
        viewModel.isLoading.setValue(true)
        viewModel.signUpRepository.resetPin(viewModel.phoneNumber, viewModel.leadToken)
        viewModel.resendCode()
    } catch (e: NetworkErrorException) {
        viewModel.parseResendError(e)
    } catch (e: UnauthorizedException) {
        viewModel.navigationEvents.setValue(ConsumableValue(Unit))
    } finally {
        // Runs on every path, including exceptions not caught here, so the loading flag set at the
        // start is cleared.
        viewModel.isLoading.setValue(false)
    }
}
