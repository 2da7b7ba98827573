/*
 * Stores a plain text message through LocalLogRepository, always wrapped in a LogMessageReport
 * whose category is fixed to LOG.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain

import de.talrato.android.sofortident.core.shared.utils.logger.domain.model.LogMessageReport
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalLogRepository
import javax.inject.Inject

class StoreLogMessageUseCase @Inject constructor(
    private val localLogRepository: LocalLogRepository
) {
    suspend fun launch(message: String) {
        localLogRepository.storeLogMessage(LogMessageReport(message, LogMessageReport.Category.LOG))
    }
}
