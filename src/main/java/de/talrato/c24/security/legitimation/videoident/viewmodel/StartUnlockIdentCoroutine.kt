/*
 * Starts the unlock ident for a VideoIdentViewModel2. It shows loading, checks camera permission,
 * sends a security lock update for the current user, and then navigates to the unlock loading
 * screen with the identifiers the repository returns. The class below only forwards handleAction
 * to the extension function, so the work runs on the view model's own state.
 */
package de.talrato.c24.security.legitimation.videoident.viewmodel

import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.navigation.AppNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

suspend fun VideoIdentViewModel2.startUnlockIdentCoroutine(navigationDelegate: AppNavigator) {
    try {
        loadingState.postValue(true)

        // Without camera permission, one Unit is emitted on eventFlow and the function returns
        // before any network call; the finally block still clears loading.
        if (hasCameraPermissionUseCase.hasCameraPermission(app).not()) {
            eventFlow.emit(Unit)
            return
        }

        // A missing user record or phone number falls back to an empty string as the id.
        val userId = userRepository.userDataFlow().first()?.userData?.phoneNumber ?: ""
        val response = securityLockRepository.updateSecurityLock(
            userId,
            identProvider.value,
            identProvider.isOptionAvailable() && (consentChecked.value == true)
        )

        // A null response ends the call with no navigation and only the loading flag cleared.
        response?.let {
            navigationDelegate.navigateToUnlockSecurityIdentLoading(
                response.securityLockUnlockUuid,
                response.companyId,
                response.transactionId,
                response.externalId,
                identProvider
            )
        }
    } finally {
        loadingState.postValue(false)
    }
}

/**
 * The ident start job of [videoIdentViewModel] as a small named class; the view model's own
 * provider and scope are the ones [startUnlockIdentCoroutine] reads.
 */
class StartUnlockIdentCoroutine(
    private val identProvider: IdentStartProvidersEnum,
    private val videoIdentViewModel: VideoIdentViewModel2,
    private val identResult: CoroutineScope,
) {
    suspend fun handleAction(navigationDelegate: AppNavigator) =
        videoIdentViewModel.startUnlockIdentCoroutine(navigationDelegate)
}
