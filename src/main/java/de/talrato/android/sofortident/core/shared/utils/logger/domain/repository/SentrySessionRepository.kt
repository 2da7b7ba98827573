/*
 * Contract for sending one stored Session, returning a Boolean outcome.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain.repository

import de.talrato.android.sofortident.core.shared.utils.logger.db.model.Session

interface SentrySessionRepository {
    suspend fun sendSession(session: Session): Boolean
}
