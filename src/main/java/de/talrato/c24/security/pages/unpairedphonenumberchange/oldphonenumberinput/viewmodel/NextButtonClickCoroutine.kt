/*
 * Handles the next click on the old-number step. After tracking, a security lock check and prefix
 * validation, it either loads the allowed prefix list or confirms the full number, sends a PIN to
 * it and navigates to the new-number step. isLoading frames the work and phoneErrorMessage holds
 * the failure text.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.oldphonenumberinput.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.exceptions.AppException
import de.talrato.c24.base.navigation.showMessageWithDefaults
import de.talrato.c24.base.util.DelayedActionScheduler
import org.koin.core.context.GlobalContext

/**
 * Callback method that should be triggered when the next button is clicked
 *
 * @param countryPrefix the selected country prefix
 * @param enteredNumber the phone number that was entered
 */
suspend fun OldPhoneNumberInputViewModel.nextButtonClick(countryPrefix: String, enteredNumber: CharSequence) {
    trackMatomoEvent(tracker, "changePhoneNumberUnpairedOldNumber", "click", "buttonNext")
    val securityLockDataSource: SecurityLockDataSource = GlobalContext.get().get()
    val blockedFor: Long = securityLockDataSource.fetchSecurityLock()
    // Any positive lock value shows the lock message and returns before isLoading or the error
    // text is touched.
    if (blockedFor > 0) {
        showMessageWithDefaults(GlobalContext.get().get<DelayedActionScheduler>(), blockedFor)
        return
    }

    phoneErrorMessage.value = null
    isLoading.value = true
    // apply the prefix first; its error state decides whether to go on
    selectPrefix(countryPrefix)
    // The != false test also stops on null, so an unset prefix error state blocks progress just
    // like a visible error.
    if (prefixErrorVisible.value != false) {
        isLoading.value = false
        return
    }
    val phoneNumber = phoneNumberHelper.formatPhoneNumber(enteredNumber, countryPrefix)

    selectedPrefix.value = countryPrefix
    phoneErrorMessage.value = null

    isLoading.value = true

    // A prefix other than "+49" with no allowed list only loads that list and ends the click
    // without confirming, e.g. "+43". "+49" always goes on to confirmation.
    if (allowedPrefixes == null && countryPrefix != "+49") {
        loadAllowedPrefixes(countryPrefix)
        isLoading.value = false
    } else {
        try {
            val fullPhoneNumber = countryPrefix + phoneNumber
            val validNumber = userRepository.confirmPhoneNumber(fullPhoneNumber)
            userRepository.sendPinCode(validNumber)
            loadingState.value = phoneNumber.toString()
            securityNavigationDelegate.navigateToUnpairedChangeNumberNewNumber(fullPhoneNumber)
        } catch (e: AppException) {
            val str = app.getString(R.string.change_phonenumber_new_phonenumber_error_format)
            phoneErrorMessage.value = str
        } finally {
            isLoading.value = false
        }
    }
    isLoading.value = false
}
