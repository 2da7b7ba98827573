/*
 * Sends the user of UnlockDeviceLockAutoIdentViewModel to onboarding through its
 * navigationDelegate, as a suspend function that takes a coroutine scope.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel

import kotlinx.coroutines.CoroutineScope

class NavigateToOnboardingSuspend(
    val viewModel: UnlockDeviceLockAutoIdentViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.navigationDelegate.navigateToOnboarding()
    }
}
