/*
 * Runs one unlock attempt for the device-lock screen: it logs a click event, asks whether an
 * identification is still pending, and then raises the alert, shows the pending-ident dialog, or
 * navigates by lock reason.
 */
package de.talrato.c24.security.pages.deviceLock.information.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.security.exceptions.SecurityLockException

internal suspend fun DeviceLockInformationViewModel.DeviceLockUnlockCoroutine() {
    tracker.trackMatomoEvent(
        DeviceLockInformationViewModel.TRACK_CATEGORY,
        "click",
        DeviceLockInformationViewModel.TRACK_ACTION_UNLOCK_DEVICE
    )
    try {
        contactSheetAvailable.setValueOnMainThread(true)
        val isPreIdent = isDeviceLockIdentPendingUseCase.invoke()
        // The null check must come first; a null result raises only the alert and leaves the
        // ident-pending flag untouched.
        when {
            isPreIdent == null -> {
                alertLiveData.setValue(ConsumableValue(Unit))
            }

            isPreIdent -> {
                this.setPendingIdentFlagUseCase.repository.setIdentPending(true)
                showPendingIdentDialog()
            }

            else -> {
                this.setPendingIdentFlagUseCase.repository.setIdentPending(false)
                navigateByUnlockReason(reason = this.requestDeviceLockReasonUseCase.invoke())
            }
        }
    } catch (ex: SecurityLockException) {
        navigationDelegate.navigateToDeviceLock()
    } finally {
        // Runs on every exit, including exceptions other than SecurityLockException that still
        // propagate, so the contact sheet enabled at the start is switched off again.
        contactSheetAvailable.postValue(false)
    }
}
