/*
 * Loads the stored user profiles from the repository's profile DAO.
 */
package de.talrato.c24.account.data.overdraft

internal class LoadUserProfileContinuation(
        private val repository: OverdraftRepositoryImpl
) {
    suspend operator fun invoke() = repository.userProfileDao.loadProfiles()
}
