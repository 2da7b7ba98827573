/*
 * Checks every subscriber topic against the targetPage of each unprocessed notification, both as
 * written and in a lower-case hyphenated form, and calls NotificationManager2.processNotification
 * once for each topic that matched at least one notification.
 */
package de.talrato.c24.base.notifications.data

import java.util.Locale

// Hands each subscriber the unprocessed notifications whose target page mentions one of its topics.
internal class MatchTopicsCoroutine(private val notifications: List<NotificationEntity>, private val source: NotificationManager2) {
    suspend operator fun invoke() {
        if (notifications.isEmpty()) return
        val subscriberIterator = source.subscribers.iterator()

        while (subscriberIterator.hasNext()) {
            val subscriber: NotificationDataSource = subscriberIterator.next()
            val topicIterator = subscriber.settings.types.iterator()

            while (topicIterator.hasNext()) {
                val topic = topicIterator.next()
                // For example, PRICE_ALERT becomes price-alert, so pages that spell the topic in
                // lower case with hyphens still match.
                val normalizedTopic = topic.replace("_", "-").lowercase(Locale.ROOT)
                val list = notifications.filter { notificationEntity: NotificationEntity ->
                        !notificationEntity.processed &&
                            notificationEntity.targetPage.let {
                                // With ignoreCase set to false the match is case-sensitive, and a
                                // null targetPage never matches.
                                it?.contains(topic, false) == true || it?.contains(normalizedTopic, false) == true } }


                if (list.isNotEmpty())
                    NotificationManager2.processNotification(source, subscriber, list, topic)
            }
        }
    }
}
