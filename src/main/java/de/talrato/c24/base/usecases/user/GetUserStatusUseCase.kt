/*
 * Returns the refreshed user's status state, or null if any step is missing.
 */
package de.talrato.c24.base.usecases.user

import de.talrato.c24.base.data.AccountRepository

class GetUserStatusUseCase(
    private val userRepository: AccountRepository
) {

    suspend fun getUserStatus() =
        userRepository.refreshUser()?.status?.userStatusState
}
