/*
 * Maps stored crash reports and sessions into Sentry payload models. map(FullReport) copies report
 * fields, converts timestamps to seconds, decodes the JSON-encoded contexts and exception strings,
 * and hands breadcrumbs to SentryBreadcrumbMapper. map(Session) builds a SentrySession with a
 * formatted start time, a duration measured from the session start, and a mapped status. Contexts
 * are decoded with the injected Json, while the exception uses the default Json instance.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.data

import de.talrato.android.sofortident.core.shared.utils.LoggerLevel
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingException
import de.talrato.android.sofortident.core.shared.utils.logger.api.model.Attrs
import de.talrato.android.sofortident.core.shared.utils.logger.api.model.SentryEvent
import de.talrato.android.sofortident.core.shared.utils.logger.api.model.SentryMessage
import de.talrato.android.sofortident.core.shared.utils.logger.api.model.SentrySession
import de.talrato.android.sofortident.core.shared.utils.logger.api.model.SentryUser
import de.talrato.android.sofortident.core.shared.utils.logger.db.model.FullReport
import de.talrato.android.sofortident.core.shared.utils.logger.db.model.Session
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject

class SentryEventMapper @Inject constructor(
    private val sentryBreadcrumbMapper: SentryBreadcrumbMapper,
    private val json: Json
) {

    /**
     * Shared by every map(Session) call; format takes epoch milliseconds and renders them in the
     * device's default time zone, with a numeric offset such as +0100.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")

    /**
     * Returns the whole seconds from the session start to l, e.g. a start of 10000 and an l of
     * 72500 give 62; an IllegalStateException is logged as a warning and yields 0.
     */
    private fun parseDate(l: Long, session: Session): Int {
        return try {
            TimeUnit.MILLISECONDS.toSeconds(l - session.startTimestamp).toInt()
        } catch (e: IllegalStateException) {
            logCrashReportingException(e, LoggerLevel.WARNING)
            0
        }
    }

    /**
     * Any status name other than the two listed, including an unknown one, maps to OK.
     */
    private fun toSessionStatus(status: String) = when (status) {
        Session.Status.ABNORMAL.statusName -> SentrySession.SessionStatus.ABNORMAL
        Session.Status.EXITED.statusName -> SentrySession.SessionStatus.EXITED
        else -> SentrySession.SessionStatus.OK
    }

    /**
     * Each map value must itself be JSON text, which is parsed into a JsonElement under its key; a
     * malformed value throws SerializationException out of map(FullReport), unlike the exception
     * field.
     */
    private fun tryToMapDecode(map: Map<String, String>): JsonObject {
        return buildJsonObject {
            for ((key, value) in map) {
                put(key, json.decodeFromString<JsonElement>(value))
            }
        }
    }

    fun map(
        fullReport: FullReport
    ): SentryEvent = SentryEvent(
        eventId = fullReport.crashReport.uuid,
        timestamp = TimeUnit.MILLISECONDS.toSeconds(fullReport.crashReport.timestamp),
        platform = fullReport.crashReport.platform,
        level = fullReport.crashReport.level.name.lowercase(),
        release = fullReport.crashReport.release,
        environment = fullReport.crashReport.environment,
        build = fullReport.crashReport.build,
        message = SentryMessage(
            message = fullReport.crashReport.message,
            params = null
        ),
        user = SentryUser(
            id = fullReport.crashReport.user,
            email = "",
            ipAddress = null,
            userName = ""
        ),
        tags = fullReport.crashReport.tags,
        contexts = tryToMapDecode(fullReport.crashReport.contexts),
        breadcrumbs = fullReport.breadcrumbs.map(transform = sentryBreadcrumbMapper::map),
        exception = try {
            // A report whose exception text is not valid JSON is still sent, with exception set to
            // null.
            Json.decodeFromString<JsonElement>(fullReport.crashReport.exception)
        } catch (_: SerializationException) {
            null
        }
    )

    fun map(session: Session): SentrySession = SentrySession(
        sid = session.sid,
        did = session.userId,
        init = true,
        started = dateFormat.format(session.startTimestamp),
        duration = session.endTimestamp?.let { parseDate(it, session) } ?: 0,
        status = toSessionStatus(
            session.status
        ),
        errors = session.errorCount,
        attrs = Attrs(
            build = session.build,
            release = session.release,
            environment = session.environment,
            ipAddress = null,
            userAgent = null
        )
    )
}
