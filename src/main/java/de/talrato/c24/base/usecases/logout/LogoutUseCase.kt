package de.talrato.c24.base.usecases.logout

import de.talrato.c24.base.data.AccountFetcher
import de.talrato.c24.base.exceptions.InvalidTokenException

class LogoutUseCase internal constructor(private val logoutRepository: AccountFetcher) {

    /**
     * Logs the session out on the server and returns whether the server accepted the logout. A
     * session that has already ended here (the automatic logout clears the token first) has
     * nothing to log out: false.
     */
    suspend fun execute(): Boolean = try {
        logoutRepository.refreshAccountPlans()
    } catch (e: InvalidTokenException) {
        false
    }
}
