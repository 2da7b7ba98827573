/*
 * Forwards a session refresh to SessionRepository and returns the repository's Flow unchanged,
 * with Unit on success or a BasicAppError on failure. It adds no mapping or retry.
 */
package de.talrato.android.sofortident.core.shared.domain

import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.repository.SessionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RefreshSessionUseCase @Inject constructor(private val sessionRepository: SessionRepository) {
    suspend fun launch(sessionId: String): Flow<ResultWrapper<Unit, BasicAppError>> =
        sessionRepository.refreshSession(sessionId)
}
