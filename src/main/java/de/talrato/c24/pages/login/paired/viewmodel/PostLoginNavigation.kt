/*
 * Decides where to navigate after login, using a freshly refreshed user lock response that is
 * cached on the view model. A pending app update takes precedence over every other route.
 * Otherwise, with an empty PIN, the block state chooses the target, and pending account change is
 * checked only when no block state matches. With a PIN entered, only the account change flag
 * matters.
 */
package de.talrato.c24.pages.login.paired.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.navigation.entrypoints.NavigationEntryPoint

suspend fun PairedLoginViewModel.postLoginNavigation() {
    val getUserLockResponse = loginRepository.refreshUserLock()
    // Stored before branching; the checks below read this cached property rather than the local
    // value.
    cachedUserLockResponse = getUserLockResponse
    val isUpdateAvailable = appUpdateInformationProvider.isUpdateAvailable()
    if (isUpdateAvailable) {
        appNavigator.navigateToAppUpdateNotificationDialog()
    } else {
        if (uiState.value.pin.isEmpty()) {
            // A null response or null blockedState falls to the else branch.
            when (cachedUserLockResponse?.blockedState) {
                BlockState.TemporaryBlock -> navigateToTemporaryBlock(
                    appNavigator, cachedUserLockResponse?.blockedUntil
                )

                BlockState.LoginBlock -> handleLoginBlock()
                BlockState.SecurityLock -> appNavigator.navigateToSecurityLock(NavigationEntryPoint.PairedLogin)
                BlockState.DeviceLock -> {
                    logInfo(
                        "PairedLoginViewModel -received DeviceLock"
                    )
                }

                else -> {
                    if (cachedUserLockResponse?.accountChangeState == true) appNavigator.navigateToPendingAccountChange()
                }
            }
        } else {
            if (cachedUserLockResponse?.accountChangeState == true) {
                appNavigator.navigateToPendingAccountChange()
            }
        }
    }
}
