/*
 * Keeps session records in a local table through a lazily resolved SessionDao. A session is
 * inserted with the current start time, no end time and status CREATED. finishSession later closes
 * every row found for the session id: all rows but the last become ABNORMAL and the last becomes
 * EXITED, each with the current time as its end. Completed and uncompleted sessions are listed by
 * DAO queries and removed one at a time.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.data

import de.talrato.android.sofortident.core.shared.utils.InfoException
import de.talrato.android.sofortident.core.shared.utils.LoggerLevel
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingException
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.SessionDao
import de.talrato.android.sofortident.core.shared.utils.logger.db.model.Session
import de.talrato.android.sofortident.core.shared.utils.logger.domain.model.LogSession
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalSessionRepository
import javax.inject.Inject
import javax.inject.Provider

class LocalSessionRepositoryImpl @Inject constructor(
    private val daoProvider: Provider<SessionDao>
) : LocalSessionRepository {

    private val sessionDao by lazy(daoProvider::get)

    override suspend fun createSession(session: LogSession) {
        // endTimestamp starts as null and only gets a value when the row is finished or passed to
        // updateSession.
        sessionDao.insertSession(
            Session(
                startTimestamp = System.currentTimeMillis(),
                sid = session.sid,
                userId = session.userId,
                endTimestamp = null,
                caseId = session.caseId,
                status = Session.Status.CREATED.statusName,
                build = session.build,
                release = session.release,
                environment = session.environment
            )
        )
    }

    override suspend fun updateSession(session: Session) {
        sessionDao.updateSession(session)
    }

    /**
     * A list is returned because one session id can match several rows.
     */
    override suspend fun findSession(sessionId: String): List<Session> = sessionDao.findSession(sessionId)

    // If an exit event was never stored for a session, several uncompleted sessions can exist.
    // That's why all previous open sessions are finished as 'Abnormal' when the current session exits.
    override suspend fun finishSession(sessionId: String) {
        val sessions = sessionDao.findSession(sessionId)

        // Example: with three rows for the id, the first two are updated to ABNORMAL and the third
        // to EXITED. Which row counts as last depends on the order findSession returns.
        if (sessions.size > 1) {
            val previousSessions = sessions.dropLast(1)
            previousSessions.forEach { session ->
                val finishTime = System.currentTimeMillis()
                sessionDao.updateSession(session.copy(status = Session.Status.ABNORMAL.statusName, endTimestamp = finishTime))
            }
        }

        val session = sessions.lastOrNull()

        if (session != null) {
            val finishTime = System.currentTimeMillis()
            val finishedSession = session.copy(status = Session.Status.EXITED.statusName, endTimestamp = finishTime)
            sessionDao.updateSession(finishedSession)
        } else {
            // When no row matches, nothing is updated. A warning-level InfoException is reported
            // instead of throwing, so the caller continues normally.
            logCrashReportingException(InfoException("Logger: No stored session found"), LoggerLevel.WARNING)
        }
    }

    override suspend fun getCompletedSessions(): List<Session> {
        return sessionDao.getCompletedSessions()
    }

    override suspend fun deleteSession(session: Session) {
        sessionDao.delete(session)
    }

    override suspend fun getUncompletedSessions(): List<Session> {
        return sessionDao.getUncompletedSessions()
    }
}
