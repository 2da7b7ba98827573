/*
 * Implements both Sentry repositories over SentryEventsApi. Crash reports are mapped and posted as
 * events, while sessions are mapped, serialized and posted as a newline-separated envelope. Each
 * call reports success as a Boolean, and an IOException becomes false.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.data

import de.talrato.android.sofortident.core.shared.utils.logger.api.SentryEventsApi
import de.talrato.android.sofortident.core.shared.utils.logger.db.model.FullReport
import de.talrato.android.sofortident.core.shared.utils.logger.db.model.Session
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.SentryEventRepository
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.SentrySessionRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.RequestBody.Companion.toRequestBody

class SentryRepositoryImpl @Inject constructor(
    private val api: SentryEventsApi,
    private val mapper: SentryEventMapper,
    private val json: Json
) : SentryEventRepository, SentrySessionRepository {
    override suspend fun sendCrashEvent(report: FullReport): Boolean {
        // Mapping happens outside the try, so a SerializationException from decoding contexts
        // escapes to the caller instead of yielding false.
        val report = mapper.map(report)

        return try {
            val response = api.uploadEvent(
                SENTRY_ANDROID_PROJECT_ID,
                report
            )

            response.isSuccessful
        } catch (e: IOException) {
            false
        }
    }

    override suspend fun sendSession(session: Session): Boolean {
        val sentry = mapper.map(session)

        val header = """{}"""
        val type = """{"type":"session"}"""
        val sessionJson = json.encodeToString(sentry)

        // The envelope has three lines: an empty envelope header, an item header declaring a
        // session, then the session JSON.
        val line = "$header\n$type\n$sessionJson"

        return try {
            val body = line.toRequestBody()
            val response = api.uploadEnvelope(SENTRY_ANDROID_PROJECT_ID, body)

            response.isSuccessful
        } catch (e: IOException) {
            false
        }
    }

    companion object {
        /**
         * Passed as the project argument to both the event and the envelope upload.
         */
        private const val SENTRY_ANDROID_PROJECT_ID = "6"
    }
}
