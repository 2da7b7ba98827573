/*
 * Returns the nationality list that FetchNationalities cached under ident_nationalities, which may
 * be null.
 */
package de.talrato.c24.signup.pages.account.videoident.data

class ReadNationalitiesCache(private val repository: VideoIdentRepositoryImpl) {
    suspend operator fun invoke(): List<String>? =
        repository.prefsUtil.getList<String>("ident_nationalities")
}
