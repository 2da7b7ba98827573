/*
 * Stores a log message with its level, tagged with the case id that GetCaseIdUseCase gives, in the
 * local Graylog message repository.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain

import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import de.talrato.android.sofortident.core.shared.utils.LoggerLevel
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalGraylogMessageRepository
import javax.inject.Inject

class StoreGraylogUseCase @Inject constructor(
    private val localGraylogMessageRepository: LocalGraylogMessageRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase
) {

    /**
     * The case id is fetched on each call, so each message carries the case that is current when
     * it is logged.
     */
    suspend fun launch(message: String, level: LoggerLevel) {
        localGraylogMessageRepository.storeMessage(
            message,
            level,
            getCaseIdUseCase.launch()
        )
    }
}
