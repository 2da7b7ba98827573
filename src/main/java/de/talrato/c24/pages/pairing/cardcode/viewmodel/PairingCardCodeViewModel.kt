/*
 * Handles the card code step of pairing. Once the entered code passes validation, it sends the
 * code with the pairing id from the navigation arguments to the pairing data source and maps the
 * returned block state to an outcome. A temporary block shows a dialog with the remaining minutes,
 * and a device lock opens the unlock flow. Otherwise a successful result moves on to phone number
 * verification, while a failure opens customer contact or sets an error text. onCreate must run
 * before any text change, because it fills the phone number and pairing id used below.
 */
package de.talrato.c24.pages.pairing.cardcode.viewmodel

import android.app.Application
import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.CardMessageEnum
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.pages.pairing.cardcode.PairingCardCodeFragmentArgs
import de.talrato.c24.security.data.pairing.PairingDataSource
import de.talrato.c24.security.pages.generic.cardcode.viewmodel.CardCodeViewModel

/**
 * ViewModel for pairing card code.
 */
class PairingCardCodeViewModel(
    app: Application,
    timeSynchronizer: TimeProvider,
    tempBlockHandler: DelayedActionScheduler,
    private val pairingRepository: PairingDataSource,
    navigationDelegate: AppNavigator
) : CardCodeViewModel(app, timeSynchronizer, tempBlockHandler, navigationDelegate) {

    /**
     * Same navigator that is handed to the base class, kept under a private name for the pairing
     * navigations below.
     */
    private val navigator: AppNavigator = navigationDelegate

    /**
     * Both are lateinit and set only in onCreate, so reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var phoneNumber: String
    private lateinit var pairingUuid: String

    override var trackingScreen = "pairingCardCode"

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)

        val args = PairingCardCodeFragmentArgs.fromBundle(bundle)
        phoneNumber = args.phoneNumber
        pairingUuid = args.pairingUuid
    }

    /**
     * Starts the pairing with the entered card code once it is valid.
     */
    override fun onCardNumberTextChanged(editable: Editable?) {
        // A request is sent only when the code validates and temporaryLockMessage is not false, so
        // a null value there does not stop it.
        if (!validateCardNumber(editable) || temporaryLockMessage.value == false) {
            return
        }

        viewModelScope.launchSingleJob {
            isLoading.value = true
            val pairingTokenResponse = pairingRepository.startPairing(pairingUuid, editable.toString())
            val blockResult = pairingTokenResponse?.blockState
            when (blockResult) {
                BlockState.TemporaryBlock -> {
                    // blockState was non-null here, so the response itself is non-null and the
                    // assertion holds.
                    val pairingCardResult = pairingTokenResponse!!
                    // 30 minutes in milliseconds
                    val blockedSeconds = calculateRemainingMillis(
                        1800000L,
                        pairingCardResult.blockedUntil
                    ).toInt() / 1000
                    // The millisecond count is converted to Int before dividing by 1000. For
                    // example, 1500 seconds left gives 25 minutes. Anything under 60 seconds,
                    // including zero or a negative count, is shown as 1 minute.
                    val blockedMinutes = if (blockedSeconds < 60) 1 else (blockedSeconds / 60)
                    val errorDialogData = DialogData(
                        title = app.resources.getString(R.string.security_pairing_temporary_block_title),
                        message = app.resources.getQuantityString(
                            R.plurals.pairing_temporary_block_error,
                            blockedMinutes,
                            blockedMinutes
                        ),
                        positiveButton = app.resources.getString(android.R.string.ok)
                    )
                    showBlockedTemporaryError(pairingCardResult.blockedUntil, dialogModel = errorDialogData)
                    return@launchSingleJob
                }
                BlockState.DeviceLock -> {
                    navigator.navigateToUnlockDeviceLockFlow()
                    return@launchSingleJob
                }
                BlockState.LoginBlock,
                BlockState.SecurityLock,
                null -> {
                    // A null response reaches this branch through its null block state and only
                    // clears the loading flag further down.
                    if (pairingTokenResponse != null) {
                        if (pairingTokenResponse.result) {
                            navigator.navigateToPairingPhoneNumberVerification(
                                phoneNumber,
                                pairingTokenResponse.pairingUuid,
                                null
                            )
                        } else {
                            val errorType = pairingTokenResponse.errorType
                            if (errorType == CardMessageEnum.LockedByUser) {
                                onContactCustomerServiceClicked()
                            } else {
                                errorMessage.value = app.getString(R.string.card_number_error_text_pairing)
                            }
                        }
                    }
                }
            }
            // Only the last branch gets here, because the temporary block and device lock branches
            // return earlier and leave isLoading as it was set above.
            isLoading.value = false
        }
    }
}
