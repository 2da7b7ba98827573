/*
 * Local store of logging sessions: a LogSession is created as a stored Session, which can then be
 * looked up, updated or finished by id, listed as completed or uncompleted, and deleted.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain.repository

import de.talrato.android.sofortident.core.shared.utils.logger.db.model.Session
import de.talrato.android.sofortident.core.shared.utils.logger.domain.model.LogSession

interface LocalSessionRepository {
    suspend fun createSession(logSession: LogSession)

    suspend fun deleteSession(session: Session)

    suspend fun findSession(id: String): List<Session>

    suspend fun finishSession(id: String)

    suspend fun getCompletedSessions(): List<Session>

    suspend fun getUncompletedSessions(): List<Session>

    suspend fun updateSession(session: Session)
}
