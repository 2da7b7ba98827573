/*
 * Passes the given user id to the current case repository's storeUserId, which decides how it is
 * kept.
 */
package de.talrato.android.sofortident.core.shared.domain

import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository

import javax.inject.Inject

class StoreUserIdUseCase @Inject constructor(
    private val currentCaseRepository: CurrentCaseRepository
) {
    fun launch(userId: String) {
        currentCaseRepository.storeUserId(userId)
    }
}
