/*
 * Drives the device-unlock phone-number screen, loading prefixes and numbers once it is created.
 * Each entered number is checked against the selected prefix, formatted and sent to the
 * device-lock repository. A temporary block schedules a delayed message, and a positive result
 * moves on to verification with the returned unlock UUID. Any other outcome, including a caught
 * AppExceptionL, shows the format error. isLoading is raised before the request and cleared in the
 * finally block, so it drops again whichever branch runs.
 */
package de.talrato.c24.security.pages.deviceLock.phonenumberinput.viewmodel

import de.talrato.c24.base.navigation.showMessageWithDefaults
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import android.app.Application
import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.content.ContentRepository
import de.talrato.c24.base.data.phonenumber.PhoneNumberStore
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.exceptions.AppExceptionL
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.base.util.phonenumberhelper.PhoneNumberValidator
import de.talrato.c24.security.data.devicelock.usecases.DeviceLockStateUseCase
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.generic.phonenumberinput.viewmodel.PhoneNumberInputViewModel
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class UnlockDeviceLockPhoneNumberInputViewModel(
    app: Application,
    contentRepository: ContentRepository,
    phoneNumberRepository: PhoneNumberStore,
    val navigationDelegate: AppNavigator,
    private val securityNavigationDelegate: SecurityNavigator,
    private val setPhoneNumberUnlockDeviceUseCase: DeviceLockStateUseCase,
    private val timeSynchronizer: TimeProvider,
    private val tempBlockHandler: DelayedActionScheduler,
    private val phoneNumberHelper: PhoneNumberValidator
) : PhoneNumberInputViewModel(app, contentRepository, phoneNumberRepository) {

    override var trackingScreen: String = "unlockDeviceLockMobileNumber"

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)
        viewModelScope.launch { loadPrefixesAndNumbers() }

    }

    override fun trackPrefixSelection(names: String) {
        tracker.trackMatomoEvent(
            "deviceLock",
            names,
            "choosePrimaryPhoneNumber"
        )
    }

    override fun onPhoneNumberChanged(internationalCallPrefix: String, numbersWithoutPrefix: Editable?) {
        // Null or empty input shows the format error at once, and no coroutine or request is
        // started.
        if (numbersWithoutPrefix.isNullOrEmpty()) {
            phoneErrorMessage.value = app.getString(R.string.sign_up_phone_number_error_format)
        } else {
            viewModelScope.launchSingleJob {
                selectPrefix(internationalCallPrefix)
                // Only an explicit false continues, so a null value stops here just as true does.
                if (prefixErrorVisible.value == false) {
                    val formattedPhoneNumber = phoneNumberHelper.formatPhoneNumber(numbersWithoutPrefix, internationalCallPrefix)
                    selectedPrefix.value = internationalCallPrefix
                    phoneErrorMessage.value = null
                    isLoading.value = true
                    // Submit right away for +49 or once the allowed prefixes are loaded
                    if (allowedPrefixes != null || internationalCallPrefix == "+49") {
                        submitPhoneNumber(internationalCallPrefix, formattedPhoneNumber)
                    } else {
                        // A number with a prefix other than +49 is not submitted on this call
                        // while the allowed prefixes are still missing. Only the prefix list is
                        // fetched and the loading flag is cleared.
                        loadAllowedPrefixes(internationalCallPrefix)
                        isLoading.value = false
                    }
                }
            }
        }
    }

    private suspend fun submitPhoneNumber(selected: String, formatted: CharSequence) {
        // For example, prefix "+49" with formatted "1701234567" gives "+491701234567".
        val mobileNumber = "$selected$formatted"
        try {
            val deviceLockResponse = setPhoneNumberUnlockDeviceUseCase.unlockDeviceLockRepository.setPhoneNumber(mobileNumber)
            // The block state is checked first, so a temporary block wins even when result is
            // true. A null response falls through to the error branch.
            when {
                deviceLockResponse?.blockState == BlockState.TemporaryBlock ->
                    applyTemporaryBlock(deviceLockResponse.blockedUntil)
                deviceLockResponse?.result == true -> {
                    loadingState.value = formatted.toString()
                    securityNavigationDelegate.navigateToUnlockDeviceLockVerificationPhone(
                        mobileNumber,
                        deviceLockResponse.deviceUnlockUuid
                    )
                }
                else ->
                    setValueOnMainThread(
                        container = phoneErrorMessage,
                        value = app.getString(R.string.sign_up_phone_number_error_format)
                    )
            }
        } catch (e: AppExceptionL) {
            setValueOnMainThread(
                container = phoneErrorMessage,
                value = app.getString(R.string.sign_up_phone_number_error_format)
            )
        } finally {
            // This runs on success, after a caught AppExceptionL and when any other exception
            // propagates, so every exit from the try block clears the loading flag.
            isLoading.value = false
        }
    }

    fun applyTemporaryBlock(blockedUntil: Long?) {
        // blockedUntil is read as seconds and turned into a delay measured from
        // timeSynchronizer.nextMillis(). For example, 1_000 s becomes 1_000_000 ms, and a reading
        // of 990_000 leaves 10_000 ms. A null value falls back to 30_000 ms.
        val delay = blockedUntil?.let {
            TimeUnit.SECONDS.toMillis(it) - timeSynchronizer.nextMillis()
        } ?: 30_000L

        tempBlockHandler.showMessageWithDefaults(delay)
    }
}
