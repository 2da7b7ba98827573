package de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import kotlinx.coroutines.delay

internal suspend fun PhoneNumberVerificationViewModel.runResendDelay(delayMillis: Long) {
    phoneNumberState.setValueOnMainThread(false)
    delay(delayMillis)
    // Setting this hides the SMS help link in the fragment.
    mutableLoadingStateFlow.value = true
    // show the button only if there was no error/success message shown instead
    if (isLoading.value == false && dialogState.value == null && resendSuccessMessage.value.isNullOrEmpty()) {
        phoneNumberState.setValueOnMainThread(true)
    }
}
