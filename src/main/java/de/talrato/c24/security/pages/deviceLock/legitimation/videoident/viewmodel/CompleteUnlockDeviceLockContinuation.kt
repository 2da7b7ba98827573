/*
 * Finishes the device unlock after a video ident. A null response body or an AliasException both
 * send the user to the unpaired login screen with a null argument. For a non-null body, its five
 * token fields are copied into PairingUserData and handed to runVideoIdentPairing. That call gets
 * BiometricsNavigationContinuation as its success path and NoOpContinuation as its failure path.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.security.data.devicelock.completeUnlockDeviceLock
import de.talrato.c24.security.data.devicelock.usecases.setPhoneNumber
import de.talrato.c24.security.exceptions.AliasException
import de.talrato.c24.security.usecases.PairingUserData
import kotlinx.coroutines.CoroutineScope

class CompleteUnlockDeviceLockContinuation(
    private val viewModel: DeviceLockIdentCompleteViewModel,
) : suspend (CoroutineScope) -> Unit {

    // Stores the phone number, completes the unlock and pairs the device with the returned tokens.
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The phone number is saved before the unlock request. It therefore stays stored even
            // when completion returns null or throws.
            viewModel.setPhoneNumberUseCase.userRepository.setPhoneNumber(viewModel.phoneNumber)

            val body = viewModel.completeUnlockUseCase.unlockDeviceLockRepository.completeUnlockDeviceLock(viewModel.deviceUnlockUuid)
            if (body == null) {
                AccountScreenUtils.logInfo(viewModel,"[UnlockDeviceLockVideoIdentLoadingViewModel] Empty body response in completing unlock device lock")
                viewModel.navigationDelegate.navigateToUnpairedLogin(null)
            } else {
                viewModel.setUpUserUseCase.runVideoIdentPairing(
                    navigationToSuccessScreen = BiometricsNavigationContinuation(viewModel),
                    navigationToFailureScreen = NoOpContinuation(),
                    userData = PairingUserData(
                        tokenType = body.tokenType,
                        accessToken = body.accessToken,
                        refreshToken = body.refreshToken,
                        accessTokenExpiresAt = body.accessTokenExpiresAt,
                        refreshTokenExpiresAt = body.refreshTokenExpiresAt
                    ),
                    context = viewModel.app.applicationContext
                )
            }
        } catch (exception: AliasException) {
            AccountScreenUtils.logInfo(viewModel,"[UnlockDeviceLockVideoIdentLoadingViewModel] KeyPairInvalidatedException when completing unlock device lock")
            viewModel.navigationDelegate.navigateToUnpairedLogin(null)
        } finally {
            // Setting the flag in finally makes it true after success, after a null body and after
            // AliasException. It is also set when any other exception propagates.
            viewModel.isCompletionFinished = true
        }
    }
}
