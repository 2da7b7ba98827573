package de.talrato.c24.base.usecases.user

import de.talrato.c24.base.data.AccountRepository

class UserRefreshUseCase(
    private val userRepository: AccountRepository,
) {
    /** The repository behind this use case, for callers that ask it directly. */
    val repository: AccountRepository get() = userRepository

    /**
     * Refreshes the user from the server: the repository's logout() fetches the user and stores it (refreshUser() only
     * reads what is stored); true when the request succeeded.
     */
    suspend operator fun invoke(): Boolean = userRepository.logout()
}
