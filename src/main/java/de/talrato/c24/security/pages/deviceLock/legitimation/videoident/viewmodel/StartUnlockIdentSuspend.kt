/*
 * Starts the unlock ident for UnlockDeviceLockAutoIdentViewModel. Without camera permission it
 * only emits a permission request. With permission, it calls startIdent and opens the video ident
 * loading screen with the returned ids and provider. isLoading stays true for the whole call and
 * is reset in finally, even when startIdent throws.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel

import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum

/**
 * Starts the unlock device video-ident flow.
 */
class StartUnlockIdentSuspend(
    val viewModel: UnlockDeviceLockAutoIdentViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            viewModel.isLoading.value = true
            if (!viewModel.cameraPermissionUseCase.hasCameraPermission(viewModel.app)) {
                viewModel.permissionRequests.emit(Unit)
            } else {
                val iosPhoneNumber = viewModel.getUnpairedPhoneNumberUseCase() ?: ""
                // The third argument is true only when the auto ident option is available and
                // crashUtils.isEnabled() returns true; a null result counts as false.
                val startResponse = viewModel.startUnlockUseCase.unlockDeviceLockRepository.startIdent(
                    viewModel.legitimationId,
                    iosPhoneNumber,
                    (IdentStartProvidersEnum.IdnowAutoident.isOptionAvailable() && viewModel.crashUtils.isEnabled() == true),
                )
                // A null startResponse ends the call without navigating.
                startResponse?.let { response ->
                    val provider = response.provider
                    viewModel.navigationDelegate.navigateToUnlockDeviceVideoIdentLoadingFragment(
                        response.companyId,
                        iosPhoneNumber,
                        response.deviceUnlockUuid,
                        response.transactionId,
                        response.externalId,
                        provider
                    )
                }
            }
        } finally {
            viewModel.isLoading.value = false
        }
    }
}
