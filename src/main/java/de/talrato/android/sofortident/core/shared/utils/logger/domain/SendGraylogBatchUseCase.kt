/*
 * Uploads stored Graylog messages as one batch for a case. Each message's timestamp is read as
 * epoch milliseconds, formatted with a literal Z suffix, and paired with its text and level. The
 * remote repository's Boolean result is returned unchanged.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain

import de.talrato.android.sofortident.core.shared.domain.ConvertDateToStringUseCase
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import de.talrato.android.sofortident.core.shared.utils.logger.db.model.GraylogMessage
import de.talrato.android.sofortident.core.shared.utils.logger.domain.model.GraylogRemoteMessage
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.RemoteGraylogRepository
import java.util.Date
import javax.inject.Inject

class SendGraylogBatchUseCase @Inject constructor(
    private val getCaseIdUseCase: GetCaseIdUseCase,
    private val convertDateToStringUseCase: ConvertDateToStringUseCase,
    private val remoteGraylogRepository: RemoteGraylogRepository,
) {

    suspend fun launch(
        caseId: String = getCaseIdUseCase.launch(),
        messages: List<GraylogMessage>,
    ): Boolean = remoteGraylogRepository.uploadGraylogBatch(caseId, messages.map {
        GraylogRemoteMessage(
            convertDateToStringUseCase.launch(Date(it.timestamp), "yyyy-MM-dd'T'HH:mm:ss'Z'"),
            it.message,
            it.level
        )
    })
}
