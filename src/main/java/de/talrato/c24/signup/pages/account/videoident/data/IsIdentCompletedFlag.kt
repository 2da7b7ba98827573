/*
 * Reads the stored ident completion flag written by CompleteIdentUpdate, defaulting to false.
 */
package de.talrato.c24.signup.pages.account.videoident.data

class IsIdentCompletedFlag(private val repository: VideoIdentRepositoryImpl) {
    suspend operator fun invoke(): Boolean {
        return repository.prefsUtil.getBoolean("ident_completed", false)
    }
}
