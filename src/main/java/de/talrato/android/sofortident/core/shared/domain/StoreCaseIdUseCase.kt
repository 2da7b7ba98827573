/*
 * Saves the current case id and drops the cached case config unless it belongs to this case and is
 * younger than 20 minutes.
 */
package de.talrato.android.sofortident.core.shared.domain

import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository
import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class StoreCaseIdUseCase @Inject constructor(
    private val currentCaseRepository: CurrentCaseRepository
) {
    /**
     * True only when the ids match and created lies less than 20 minutes before now in
     * milliseconds; e.g. created 25 minutes ago gives false.
     */
    private fun isConfigValid(caseId: String, config: CaseConfig) =
        (caseId == config.caseId) &&
                (System.currentTimeMillis() - config.created < TimeUnit.MINUTES.toMillis(
                    DEFAULT_CONFIG_EXPIRATION_TIME_IN_MIN
                ))

    fun launch(caseId: String) {
        currentCaseRepository.caseId = caseId
        if (currentCaseRepository.config.caseId != caseId || !isConfigValid(
                caseId,
                currentCaseRepository.config
            )
        ) {
            currentCaseRepository.clearConfig()
        }
    }

    companion object {
        private const val DEFAULT_CONFIG_EXPIRATION_TIME_IN_MIN = 20L
    }
}
