/*
 * Reads the flag that CompleteIdentUpdate sets after a successful completion, defaulting to false.
 */
package de.talrato.c24.signup.pages.account.videoident.data

class IsIdentRequestSuccessfulFlag(private val repository: VideoIdentRepositoryImpl) {
    suspend operator fun invoke(): Boolean {
        return repository.prefsUtil.getBoolean("ident_complete_request_successful", false)
    }
}
