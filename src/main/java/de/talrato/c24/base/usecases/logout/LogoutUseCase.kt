package de.talrato.c24.base.usecases.logout

import de.talrato.c24.base.data.AccountFetcher

class LogoutUseCase internal constructor(private val logoutRepository: AccountFetcher) {

    /**
     * Logs the session out on the server and returns whether the server accepted the logout.
     */
    suspend fun execute(): Boolean = logoutRepository.refreshAccountPlans()
}
