/*
 * Stores log messages in a local table through the injected GraylogMessageDao, and reads or
 * deletes them again. Each stored row gets the current wall-clock time, the numeric value of its
 * LoggerLevel and the jwt argument as its case id. Messages written under one jwt string can
 * therefore be removed together by passing that same string to deleteMessages.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.data

import de.talrato.android.sofortident.core.shared.utils.LoggerLevel
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.GraylogMessageDao
import de.talrato.android.sofortident.core.shared.utils.logger.db.model.GraylogMessage
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalGraylogMessageRepository
import javax.inject.Inject

class LocalGraylogMessageRepositoryImpl @Inject constructor(
    private val graylogMessageDao: GraylogMessageDao
) : LocalGraylogMessageRepository {

    override suspend fun getMessages(): List<GraylogMessage> = graylogMessageDao.getAllMessages()

    override suspend fun storeMessage(message: String, level: LoggerLevel, jwt: String) {
        // The time is taken in milliseconds since the epoch when the message is stored, not when
        // it was logged.
        val currentTime = System.currentTimeMillis()
        graylogMessageDao.insertGraylogMessage(
            GraylogMessage(
                timestamp = currentTime,
                level = level.level,
                message = message,
                caseId = jwt
            )
        )
    }

    override suspend fun deleteMessages(jwt: String) {
        graylogMessageDao.deleteItems(jwt)
    }

    override suspend fun deleteMessage(message: GraylogMessage) {
        graylogMessageDao.deleteItem(message)
    }
}
