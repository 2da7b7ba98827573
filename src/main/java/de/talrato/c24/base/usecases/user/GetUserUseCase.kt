package de.talrato.c24.base.usecases.user

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.database.user.UserAccountEntity

class GetUserUseCase(
    private val userRepository: AccountRepository
) {

    /**
     * Throws UserException when refreshUser() still returns null after logout().
     */
    @Throws(UserException::class)
    suspend fun getUser(): UserAccountEntity {
        // Nothing stored: run logout() on the repository and read the user once more
        return userRepository.refreshUser() ?: run {
            userRepository.logout()
            // Only one retry; a second null ends in UserException.
            userRepository.refreshUser() ?: throw UserException()
        }
    }
}
