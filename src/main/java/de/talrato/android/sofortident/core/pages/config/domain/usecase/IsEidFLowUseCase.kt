/*
 * Exposes the current case repository's eID flow flag, which the config loader reads after a
 * successful config fetch.
 */
package de.talrato.android.sofortident.core.pages.config.domain.usecase

import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository
import javax.inject.Inject

/**
 * Retrieves value of the eid flow
 */
class IsEidFLowUseCase @Inject constructor(
    private val currentCaseRepository: CurrentCaseRepository
) {
    /**
     * Reads the property anew on every call, so callers get whatever the repository holds at that
     * moment.
     */
    fun launch() = currentCaseRepository.isEidFlow
}
