/*
 * Verifies a pairing card code and, when it yields a valid token, replaces the session: logout,
 * login jobs for the refreshed user status, then status handling and refresh tasks. Failures
 * during that swap are rethrown as UseCaseException2.
 */
package de.talrato.c24.usecase

import android.app.Application
import android.content.Context
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.loginjobs.LoginTaskRunner
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.pages.login.paired.viewmodel.LoginJobs
import de.talrato.c24.security.data.pairing.PairingCompleteResponse
import de.talrato.c24.security.data.pairing.PairingDataSource

class PairedLoginUseCase(
    private val app: Application,
    private val pairingRepository: PairingDataSource,
    private val userRepository: AccountRepository,
    private val loginJobs: LoginJobs,
    private val pairingJobs: LoginTaskRunner,
    private val schedulerProvider: CoroutineDispatchers
) {
    @Suppress("ReturnCount")
    suspend fun completePairing(
        pairingId: String,
        pinCode: CharSequence
    ): PairingCompleteResponse? {
        val response = pairingRepository.verifyCardCode(pairingId, pinCode.toString()) ?: return null
        // A rejected code is returned as is, and the session is left untouched.
        if (!response.result) return response

        // A passing result without an access token or token type, or with a block state, throws
        // UseCaseException before logout.
        if (response.accessToken == null || response.tokenType == null || response.blockState != null) {
            throw UseCaseException()
        }

        // The !! calls turn a missing user or status into a caught failure, which is rethrown
        // later as UseCaseException2.
        val result = runCatching {
            userRepository.logout()

            loginJobs.handleLogin(schedulerProvider.getDefaultDispatcher(), userRepository.refreshUser()!!.status?.userStatusState!!)
        }

        if (result.isSuccess) {
            loginJobs.cancel()
            val userStatusState = userRepository.refreshUser()?.status?.userStatusState
            val context: Context = app.applicationContext
            loginJobs.handleUserStatus(userStatusState)
            pairingJobs.runRefreshTasks()
        }
        result.exceptionOrNull()?.let { throw UseCaseException2(it) }

        return response
    }
}
