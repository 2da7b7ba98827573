/*
 * Uploads locally stored log messages case by case: it refreshes each case's session, then sends
 * that case's batch, and deletes that case's stored messages only after the send succeeds. send
 * reads every stored message, groups the messages by case id and runs the per-case work on the IO
 * dispatcher. The per-case steps run one after another in map order. The overall result is true
 * only when every case succeeded.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain

import de.talrato.android.sofortident.core.shared.data.DispatcherManager
import de.talrato.android.sofortident.core.shared.data.isSuccess
import de.talrato.android.sofortident.core.shared.domain.RefreshSessionUseCase
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingException
import de.talrato.android.sofortident.core.shared.utils.logger.db.model.GraylogMessage
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalGraylogMessageRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class GraylogBatchMessagesDataSender @Inject constructor(
    private val dispatcherManager: DispatcherManager,
    private val sendGraylogUseCase: SendGraylogBatchUseCase,
    private val refreshSessionUseCase: RefreshSessionUseCase,
    private val localGraylogMessageRepository: LocalGraylogMessageRepository
) : StoredDataSender {

    override suspend fun send(): Boolean {
        val allMessages = localGraylogMessageRepository.getMessages()
        // Each case id gets one upload. With no stored messages the map is empty, so all returns
        // true.
        val groupedMessages = allMessages.groupBy { it.caseId }
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logCrashReportingException(throwable)
        }

        return withContext(dispatcherManager.IO + exceptionHandler) {
            groupedMessages.prepareUploadTasks()
        }.all { it }
    }

    private suspend fun Map<String, List<GraylogMessage>>.prepareUploadTasks(): List<Boolean> = this@prepareUploadTasks.map { (caseId, messages) ->
        val refreshResult = refreshSessionUseCase.launch(caseId).first()
        if (refreshResult.isSuccess()) {
            sendGraylogUseCase.launch(caseId, messages).also { isSuccess ->
                if (isSuccess) {
                    localGraylogMessageRepository.deleteMessages(caseId)
                }
            }
        } else {
            // A failed session refresh counts as a failed case, and that case's messages stay
            // stored for a later attempt.
            false
        }
    }
}
