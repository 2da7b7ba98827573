package de.talrato.c24.pages.login.paired.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.navigation.entrypoints.NavigationEntryPoint

/**
 * An available app update wins over every lock and account-change check.
 */
suspend fun PairedLoginViewModel.postLoginNavigation() {
    val getUserLockResponse = loginRepository.getUserLockStatus()
    // Kept on the view model for reuse beyond this call.
    cachedUserLockResponse = getUserLockResponse
    val isUpdateAvailable = appUpdateInfo.isAppUpdateAvailable()
    if (isUpdateAvailable) {
        navigateToAppUpdateNotificationDialog()
    } else {
        // Block states are acted on only with an empty pin; otherwise only a pending account
        // change navigates.
        if (uiState.value.pin.isEmpty()) {
            when (cachedUserLockResponse?.getBlockedState()) {
                BlockState.TemporaryBlock -> navigateToBlocked(
                    cachedUserLockResponse?.getBlockedUntil()
                )

                BlockState.LoginBlock -> navigateAfterLoginLock()
                BlockState.SecurityLock -> navigateToSecurityLock(NavigationEntryPoint.PairedLogin)
                // DeviceLock only logs, with no navigation.
                BlockState.DeviceLock -> {
                    logInfo(
                        "PairedLoginViewModel -received DeviceLock"
                    )
                }

                else -> {
                    if (cachedUserLockResponse?.getAccountChangeState() == true) navigateToPendingAccountChange()
                }
            }
        } else {
            if (cachedUserLockResponse?.getAccountChangeState() == true) {
                navigateToPendingAccountChange()
            }
        }
    }
}
