/*
 * Decides where onboarding goes after a device lock check, routing through the view model's
 * navigation delegate. errorMessage is true while the check runs and is reset to false in finally,
 * whatever the outcome. A SecurityLockException sends the user to the device lock screen. A null
 * answer from either use case sets pendingAction instead of navigating.
 */
package de.talrato.c24.pages.onboarding.viewmodel

import de.talrato.c24.base.data.DeviceLockReason
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.security.exceptions.SecurityLockException

@Suppress("TooGenericExceptionCaught", "SwallowedException")
internal class DeviceLockCheckCoroutine(private val viewModel: OnboardingViewModel) {
    suspend fun run() {
        try {
            checkDeviceLock()
        } catch (e: SecurityLockException) {
            viewModel.navigationDelegate.navigateToDeviceLock()
        } finally {
            viewModel.errorMessage.value = false
        }
    }

    private suspend fun checkDeviceLock() {
        viewModel.errorMessage.value = true

        if (!viewModel.getDeviceLockFlagUseCase.unlockDeviceLockRepository.hasDeviceLock()) {
            viewModel.navigationDelegate.navigateToUnpairedLogin(null)
            return
        }

        // With a null result, nothing navigates and only a pendingAction event is emitted.
        val userInDeviceLock = viewModel.isUserInDeviceLockUseCase() ?: run {
            viewModel.pendingAction.value = ConsumableValue(Unit)
            return
        }

        // The fetched flag is stored before branching, so later hasDeviceLock checks see it.
        viewModel.setDeviceLockFlagUseCase.unlockDeviceLockRepository.setHasDeviceLock(userInDeviceLock)
        if (!userInDeviceLock) {
            viewModel.navigationDelegate.navigateToUnpairedLogin(null)
            return
        }

        val reason: DeviceLockReason? = viewModel.requestDeviceLockReasonUseCase()

        if (reason == null) {
            viewModel.pendingAction.value = ConsumableValue(Unit)
        } else {
            viewModel.navigationDelegate.navigateToUnlockDeviceLockFlow()
        }
    }
}
