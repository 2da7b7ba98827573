/*
 * Backs the device-lock information screen: it sets a fixed tracking screen name, flags the device
 * as locked on creation, and turns lock state into a navigation, a dialog or an alert event. The
 * unlock coroutine in the same package calls showPendingIdentDialog and navigateByUnlockReason and
 * writes alertLiveData, so results reach the view through alertLiveData, the inherited dialog
 * LiveData and the navigator.
 */
package de.talrato.c24.security.pages.deviceLock.information.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.base.data.DeviceLockReason
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.navigateToUnpairedDeviceLock
import de.talrato.c24.base.pages.NavigationViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.security.data.devicelock.usecases.GetDeviceLockReasonUseCase
import de.talrato.c24.security.data.devicelock.usecases.LockStatusUseCase
import de.talrato.c24.security.data.devicelock.usecases.ResetDeviceLockUseCase
import de.talrato.c24.security.data.devicelock.usecases.ValidateUnpairedPhoneNumberUseCase

class DeviceLockInformationViewModel(
    app: Application,
    private val setDeviceLockFlagUseCase: LockStatusUseCase,
    internal val setPendingIdentFlagUseCase: ResetDeviceLockUseCase,
    internal val isDeviceLockIdentPendingUseCase: ValidateUnpairedPhoneNumberUseCase,
    internal val requestDeviceLockReasonUseCase: GetDeviceLockReasonUseCase,
    internal val navigationDelegate: AppNavigator,
    private val textProvider: PluralStringResources
) : NavigationViewModel(app) {

    override var trackingScreen = TRACK_MATOMO_SCREEN_NAME

    /**
     * Carries Unit, so only the event itself matters; it is raised both when the lock reason is
     * null and when the pending-ident check returns null.
     */
    val alertLiveData = MutableLiveData<ConsumableValue<Unit>>()

    /**
     * Maps each reason to a destination: TSP and PIN have their own screens, CardCode and SmsCode
     * share the generic unpaired screen, null raises the alert with setValue, which needs the main
     * thread, and any other reason does nothing.
     */
    internal fun navigateByUnlockReason(reason: DeviceLockReason?) {
        when (reason) {
            DeviceLockReason.TSP -> navigationDelegate.navigateToUnpairedDeviceLockWrongTsp()
            DeviceLockReason.PIN -> navigationDelegate.navigateToUnpairedDeviceLockWrongPin()
            null -> alertLiveData.setValue(ConsumableValue(Unit))

            DeviceLockReason.CardCode,
            DeviceLockReason.SmsCode -> navigationDelegate.navigateToUnpairedDeviceLock()

            else -> Unit
        }
    }

    internal fun showPendingIdentDialog() {
        // postValue lets this be called off the main thread; the dialog is delivered on it later.
        mutableShowSimpleAlertDialog.postValue(
            ConsumableValue(
                DialogData(
                    title = textProvider.getString(R.string.post_ident_pending_title),
                    message = textProvider.getString(R.string.post_ident_pending_content),
                    positiveButton = textProvider.getString(R.string.dialog_ok)
                )
            )
        )
    }

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        // Runs after base setup and marks that the device has a lock, whatever the unlock flow
        // later finds.
        setDeviceLockFlagUseCase.unlockDeviceLockRepository.setHasDeviceLock(true)
    }

    companion object {
        internal const val TRACK_CATEGORY = "deviceLock"
        internal const val TRACK_ACTION_UNLOCK_DEVICE = "startUnlockDeviceLock"
        private const val TRACK_MATOMO_SCREEN_NAME = "deviceLock"
    }
}
