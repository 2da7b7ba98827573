package de.talrato.c24.security.usecases

import android.content.Context
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.loginjobs.LoginJobHandler
import de.talrato.c24.base.loginjobs.LoginTaskRunner
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenHolder
import de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel.BiometricsNavigationContinuation
import de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel.NoOpContinuation

class DeviceLockPairingUseCase(
    private val userRepository: AccountRepository,
    private val tokenHolder: TokenHolder,
    private val loginJobs: LoginJobHandler,
    private val pairingJobs: LoginTaskRunner,
    private val schedulerProvider: CoroutineDispatchers
) {

    /**
     * Executes the VideoIdent pairing flow.
     */
    suspend fun runVideoIdentPairing(
        navigationToSuccessScreen: BiometricsNavigationContinuation,
        navigationToFailureScreen: NoOpContinuation,
        userData: PairingUserData,
        context: Context
    ) {
        // Storing tokens, logging out and the first refresh share one runCatching; a throw at any
        // step skips the rest and ends in navigationToFailureScreen.
        val result = runCatching {
            with(userData) {
                tokenHolder.storeToken(
                    tokenType = tokenType,
                    accessToken = accessToken,
                    refreshToken = refreshToken,
                    expiresIn = accessTokenExpiresAt,
                    expiresRefreshIn = refreshTokenExpiresAt
                )
            }
            userRepository.logout()

            // A null user skips handleLogin but still counts as success.
            userRepository.refreshUser()?.let { user ->
                loginJobs.handleLogin(
                    schedulerProvider.defaultDispatcher,
                    user.status?.userStatusState
                )
            }
        }

        if (result.isSuccess) {
            // This refresh and the calls after it sit outside runCatching, so their exceptions
            // reach the caller instead of navigationToFailureScreen.
            val user = userRepository.refreshUser()

            loginJobs.cancel()
            // A null user or status is passed on as null.
            loginJobs.handleUserStatus(user?.status?.userStatusState)
            pairingJobs.runRefreshTasks()

            navigationToSuccessScreen()
        } else {
            navigationToFailureScreen()
        }
    }
}
