package de.talrato.c24.security.pages.deviceLock.phoneverification.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Leaves the phone number verification of the device unlock (toolbar close and system back): the
 * user goes back to the onboarding, as from the other screens of the unlock flow.
 */
class NavigateAfterUnlockJob(
    private val viewModel: PhoneVerificationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigationDelegate.navigateToOnboarding()
    }
}
