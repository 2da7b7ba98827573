/*
 * Kotlinx-serializable session record holding ids, a start string, an integer duration, a status,
 * an optional error count and attrs, with status going through its own enum serializer instead of
 * the default one.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.api.model

import de.talrato.android.sofortident.core.shared.utils.enums.EnumIgnoreUnknownSerializer
import kotlinx.serialization.Serializable

@Serializable
data class SentrySession(
    val sid: String,
    val did: String,
    val init: Boolean,
    val started: String,
    val duration: Int,
    val status: SessionStatus,
    val errors: Int?,
    val attrs: Attrs,
) {
    @Serializable(SessionStatusSerializer::class)
    enum class SessionStatus {
        OK,
        EXITED,
        CRASHED,
        ABNORMAL
    }

    /**
     * Constructed from every SessionStatus constant, with OK passed as the second argument.
     */
    object SessionStatusSerializer : EnumIgnoreUnknownSerializer<SessionStatus>(
        SessionStatus.values(),
        SessionStatus.OK
    )
}
