/*
 * Uploads each completed session stored locally, deleting its local copy once the upload succeeds.
 * Sessions are read first, then all uploads run concurrently on the IO dispatcher and their
 * results fold into one flag.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain

import de.talrato.android.sofortident.core.shared.data.DispatcherManager
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalSessionRepository
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.SentrySessionRepository
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class SentrySessionDataSender @Inject constructor(
    private val dispatcherManager: DispatcherManager,
    private val localSessionRepository: LocalSessionRepository,
    private val sendSessionRepository: SentrySessionRepository
) : StoredDataSender {

    override suspend fun send(): Boolean {
        val sessions = localSessionRepository.getCompletedSessions()
        return withContext(dispatcherManager.IO) {
            // coroutineScope waits for every async upload, and cancels the rest if one throws.
            coroutineScope {
                sessions.map { sessionItem ->
                    async {
                        val isSessionSent = sendSessionRepository.sendSession(sessionItem)
                        // A failed upload leaves the session stored locally.
                        if (isSessionSent) {
                            localSessionRepository.deleteSession(sessionItem)
                        }
                        isSessionSent
                    }
                }.awaitAll()
            }.all { it }
        }
    }
}
