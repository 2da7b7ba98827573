/*
 * Wraps a list of log messages in a GraylogBatch and uploads it with the caller's token through
 * GraylogApi, reducing the outcome to a Boolean.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.data

import de.talrato.android.sofortident.core.shared.utils.logger.api.GraylogApi
import de.talrato.android.sofortident.core.shared.utils.logger.api.model.GraylogBatch
import de.talrato.android.sofortident.core.shared.utils.logger.domain.model.GraylogRemoteMessage
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.RemoteGraylogRepository
import java.io.IOException
import javax.inject.Inject

class RemoteGraylogRepositoryImpl @Inject constructor(
    private val api: GraylogApi
) : RemoteGraylogRepository {
    override suspend fun uploadGraylogBatch(
        token: String,
        list: List<GraylogRemoteMessage>
    ): Boolean = try {
        val batch = GraylogBatch(
            list = list
        )
        api.uploadBatch(
            token,
            batch
        ).isSuccessful
    } catch (e: IOException) {
        // An IOException, such as a dropped connection, yields false just like an unsuccessful
        // response; any other exception propagates to the caller.
        false
    }
}
