/*
 * Local store of Graylog messages: each message is stored with a logger level under an id, all are
 * read back together, and they are deleted singly or by id.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain.repository

import de.talrato.android.sofortident.core.shared.utils.LoggerLevel
import de.talrato.android.sofortident.core.shared.utils.logger.db.model.GraylogMessage

interface LocalGraylogMessageRepository {
    suspend fun deleteMessage(graylogMessage: GraylogMessage)

    suspend fun deleteMessages(id: String)

    suspend fun getMessages(): List<GraylogMessage>

    suspend fun storeMessage(message: String, loggerLevel: LoggerLevel, id: String)
}
