/*
 * Adds one to the error count of the stored session for the current case id, and does nothing when
 * no session is found.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain

import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalSessionRepository
import javax.inject.Inject

class IncrementSessionErrorUseCase @Inject constructor(
    private val localSessionRepository: LocalSessionRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase
) {

    suspend fun launch() {
        // Only the first matching session is changed, and its copy with the count raised by one is
        // written back through updateSession.
        localSessionRepository.findSession(getCaseIdUseCase.launch()).firstOrNull()?.let { session ->
            session.copy(errorCount = session.errorCount + 1).let { localSessionRepository.updateSession(it) }
        }
    }
}
