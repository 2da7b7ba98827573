/*
 * Replaces the locally stored SCA authentications with the server's list. When the user is logged
 * in, fetch() requests them with a token and stops on an unsuccessful response or a null body.
 * Otherwise it clears the DAO and schedules expiry for each supported source, using card IDs only
 * for Petafuel and Karma.
 */
package de.talrato.c24.sca.data

import de.talrato.c24.base.data.banking.sca.enums.SCASource

private class FetchScaAuthentications(
    private val repository: ScaRepository
) {

    suspend fun fetch() {
        if (!repository.userRepository.isLoggedIn()) return
        val response = repository.strongCustomerAuthenticationService
            .getAuthentications(repository.tokenReceiver.getToken())
        if (!response.isSuccessful || response.body() == null) return

        // Clearing happens only after a usable response, so a failed request leaves the stored
        // entries untouched.
        repository.strongCustomerAuthenticationDao.clearAll()
        response.body()?.forEach {
            when (it.source) {
                SCASource.Investments,
                SCASource.Finapi,
                SCASource.WebApp -> repository.scheduleExpiry(it.toScaRequest())

                SCASource.Petafuel,
                SCASource.Karma -> repository.scheduleExpiry(it.toScaRequestWithCardIds())

                else -> {}
            }
        }
    }
}
