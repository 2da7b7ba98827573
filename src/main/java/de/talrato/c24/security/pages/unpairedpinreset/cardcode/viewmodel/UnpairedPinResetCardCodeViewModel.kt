/*
 * Handles the card-code step of a PIN reset on an unpaired device. It submits the entered code
 * with the reset's UUID and turns the answer into navigation, a dialog or an error. onCreate must
 * run first, because it fills both fields from the fragment arguments. Block states are checked
 * before the result.
 */
package de.talrato.c24.security.pages.unpairedpinreset.cardcode.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import android.app.Application
import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.CardMessageEnum
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.security.data.unpairedpinreset.UnpairedPinResetDataSource
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.generic.cardcode.viewmodel.CardCodeViewModel
import de.talrato.c24.security.pages.unpairedpinreset.cardcode.UnpairedPinResetCardCodeFragmentArgs
import kotlin.properties.Delegates

class UnpairedPinResetCardCodeViewModel(
    app: Application,
    timeSynchronizer: TimeProvider,
    tempBlockHandler: DelayedActionScheduler,
    private val unpairedPinResetRepository: UnpairedPinResetDataSource,
    private val securityNavigationDelegate: SecurityNavigator,
    navigationDelegate: AppNavigator,
) : CardCodeViewModel(app, timeSynchronizer, tempBlockHandler, navigationDelegate) {

    /**
     * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var pinResetUuid: String

    /**
     * Delegates.notNull throws IllegalStateException if this is read before onCreate assigns it.
     */
    private var isAccountReset by Delegates.notNull<Boolean>()

    override var trackingScreen = "cardSecurityCode"

    override fun onCardNumberTextChanged(editable: Editable?) {
        viewModelScope.launchSingleJob {
            val cardNumber = editable

            // Stops if the code fails validation or the contact dialog value is false; a null
            // dialog value does not stop the request.
            if (!validateCardNumber(cardNumber) || contactDialog.value == false) return@launchSingleJob

            isLoading.value = true
            try {
                val response = unpairedPinResetRepository.completePinReset(
                    pinResetUuid = pinResetUuid,
                    cardCode = cardNumber.toString(),
                )

                when (response?.blockState) {
                    BlockState.DeviceLock -> {
                        navigationDelegate.navigateToUnlockDeviceLockFlow()
                        return@launchSingleJob
                    }
                    // Login and security blocks are only logged, and control then falls through to
                    // the result checks below.
                    BlockState.LoginBlock -> {
                        logToCrashReporting(
                            message = "UnpairedPinResetCardCodeViewModel -received LoginBlock",
                            crashReportLevel = CrashReportLevel.INFO,
                        )
                    }
                    BlockState.SecurityLock -> {
                        logToCrashReporting(
                            message = "UnpairedPinResetCardCodeViewModel -received SecurityLock",
                            crashReportLevel = CrashReportLevel.INFO,
                        )
                    }
                    BlockState.TemporaryBlock -> {
                        // Block duration of 30 minutes, in milliseconds
                        val remainingTimeInSecs =
                            calculateRemainingMillis(1_800_000L, response.blockedUntil).toInt() / 1000

                        // Whole minutes, rounded down, with a minimum of one: 30 s gives 1, 150 s
                        // gives 2 and 1,800 s gives 30. The same count picks the plural form and
                        // fills in the message.
                        val duration = if (remainingTimeInSecs < 60) 1 else remainingTimeInSecs / 60

                        val dialogData =
                            DialogData(
                                title = app.resources.getString(R.string.security_change_pin_temporary_block_title),
                                message =
                                app.resources.getQuantityString(
                                    R.plurals.change_pin_phonenumber_temporary_block_error,
                                    duration,
                                    duration,
                                ),
                                positiveButton = app.resources.getString(android.R.string.ok),
                            )

                        // The dialog receives the raw blockedUntil value; the minute count only
                        // shapes the message text.
                        showBlockedTemporaryError(
                            blockedTemporaryInSeconds = response.blockedUntil,
                            dialogModel = dialogData,
                        )
                        return@launchSingleJob
                    }
                    null -> {}
                }

                // Only a true result moves on to PIN entry, passing along the same UUID and
                // account-reset flag.
                if (response?.result == true) {
                    securityNavigationDelegate.navigateToUnpairedPinResetPinInput(
                        pinResetUuid = pinResetUuid,
                        isAccountReset = isAccountReset,
                    )
                } else if (response?.errorType == CardMessageEnum.LockedByUser) {
                    onContactCustomerServiceClicked()
                } else if (response != null) {
                    errorMessage.value = app.getString(
                        R.string.card_number_error_text,
                    )
                }
            } finally {
                // Runs on every path, including the early returns and any thrown exception, so
                // loading never stays raised.
                isLoading.value = false
            }
        }
    }

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)

        // The arguments are read from the same bundle after the base class has handled it.
        val args = UnpairedPinResetCardCodeFragmentArgs.fromBundle(bundle)

        pinResetUuid = args.pinResetUuid
        isAccountReset = args.isAccountReset
    }
}
