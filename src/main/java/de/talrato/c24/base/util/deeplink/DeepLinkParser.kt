/*
 * Pulls the numeric task and message ids out of a message-center deep link. Each id is null when
 * it is absent or not a number.
 */
package de.talrato.c24.base.util.deeplink

object DeepLinkParser {

    // matches 1234 in e.g. message-center/1234/message/5678
    private val messageCenterRegex =
        Regex(".*message-center/(.*?)(\\Z|/message/|/)([^/]*)")

    fun parseMessageCenterLink(deepLink: String): Pair<Long?, Long?> {
        val matcher = messageCenterRegex.find(deepLink)

        return if (matcher != null) {
            // Traced examples: "message-center/1234/message/5678" gives (1234, 5678).
            // "message-center/1234" gives (1234, null), because the third group matches empty.
            val taskId = if (matcher.groupValues.size > 1) matcher.groupValues[1].toLongOrNull() else null
            val messageId = if (matcher.groupValues.size > 3) matcher.groupValues[3].toLongOrNull() else null

            Pair(taskId, messageId)
        } else {
            Pair(null, null)
        }
    }
}
