/*
 * Opens a log session at startup or reuses one left open, and closes stale ones. launch runs on
 * the injected scope with the IO dispatcher and reads the uncompleted sessions. If there are none,
 * it creates a fresh session holding a new UUID, the current user, case, library versions and
 * environment. Otherwise handleMultipleSessions keeps at most one open session for the current
 * case and marks every other as ABNORMAL, with the current time as its end.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain

import de.talrato.android.sofortident.core.BuildConfig
import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository
import de.talrato.android.sofortident.core.shared.data.DispatcherManager
import de.talrato.android.sofortident.core.shared.domain.repository.SystemInfoRepository
import de.talrato.android.sofortident.core.shared.utils.logger.data.LogStorageUtils
import de.talrato.android.sofortident.core.shared.utils.logger.db.model.Session
import de.talrato.android.sofortident.core.shared.utils.logger.domain.model.LogSession
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalSessionRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartSessionUseCase @Inject constructor(
        private val localSessionRepository: LocalSessionRepository,
        private val localCaseRepository: CurrentCaseRepository,
        private val systemInfoRepository: SystemInfoRepository,
        private val scope: CoroutineScope,
        private val dispatcherManager: DispatcherManager
) {
    /**
     * The user, case and environment are read from the repository when this runs, so the session
     * records the case that is current at that moment.
     */
    private suspend fun createNewSession() {
        localSessionRepository.createSession(
                LogSession(
                        sid = LogStorageUtils.generateUuid(),
                        userId = localCaseRepository.userId,
                        caseId = localCaseRepository.caseId,
                        build = systemInfoRepository.libBuildVersion,
                        release = systemInfoRepository.libReleaseVersion,
                        environment = localCaseRepository.environment
                )
        )
    }

    fun launch() {
        // Local builds skip the whole step, so they never create or close any session.
        if (!BuildConfig.isLocalBuild) {
            // The work is started without waiting, so launch returns before the query runs.
            scope.launch(dispatcherManager.IO) {
                val sessions = localSessionRepository.getUncompletedSessions()
                when {
                    sessions.isEmpty() -> createNewSession()
                    else -> handleMultipleSessions(sessions = sessions)
                }
            }
        }
    }

    private suspend fun handleMultipleSessions(sessions: List<Session>) {
        val sessionsWithCurrentCaseId = sessions.filter { it.caseId == localCaseRepository.caseId }
        val sessionsWithDifferentCaseId = sessions.filter { it.caseId != localCaseRepository.caseId }
        when {
            // A new session is created here, and sessions of other cases are still closed below.
            sessionsWithCurrentCaseId.isEmpty() -> createNewSession()
            // Keeps only the session with the latest start. For example, A(t=100) and B(t=200) for
            // the current case close A and keep B. With exactly one match, nothing changes.
            sessionsWithCurrentCaseId.size > 1 -> sessionsWithCurrentCaseId.sortedBy{it.startTimestamp}.dropLast(1).forEach {
                updateSession(it)
            }
        }
        // Sessions from other cases are always closed, whichever branch ran above.
        sessionsWithDifferentCaseId.forEach { updateSession(it) }
    }
    /**
     * copy keeps every other field, and only the end time and status change.
     */
    private suspend fun updateSession(session: Session) {
        localSessionRepository.updateSession(
                session.copy(
                        endTimestamp = System.currentTimeMillis(),
                        status = Session.Status.ABNORMAL.statusName,
                )
        )
    }
}
