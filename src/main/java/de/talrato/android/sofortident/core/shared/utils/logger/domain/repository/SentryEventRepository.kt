/*
 * Contract for sending a stored FullReport as a crash event, returning a Boolean.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain.repository

import de.talrato.android.sofortident.core.shared.utils.logger.db.model.FullReport

interface SentryEventRepository {
    suspend fun sendCrashEvent(fullReport: FullReport): Boolean
}
