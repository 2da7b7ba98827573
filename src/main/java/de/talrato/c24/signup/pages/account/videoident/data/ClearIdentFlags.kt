/*
 * Removes the completion flag and the request-success flag that CompleteIdentUpdate writes.
 */
package de.talrato.c24.signup.pages.account.videoident.data

class ClearIdentFlags(private val repository: VideoIdentRepositoryImpl) {
    suspend operator fun invoke() {
        repository.prefsUtil.remove("ident_completed")
        repository.prefsUtil.remove("ident_complete_request_successful")
    }
}
