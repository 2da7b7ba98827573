/*
 * Contract for uploading a list of Graylog messages to a given URL, with a Boolean outcome.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain.repository

import de.talrato.android.sofortident.core.shared.utils.logger.domain.model.GraylogRemoteMessage

interface RemoteGraylogRepository {
    suspend fun uploadGraylogBatch(url: String, messages: List<GraylogRemoteMessage>): Boolean
}
