/*
 * Subscribes the repository's overview DAO to a topic named "c24-bank" followed by the given
 * suffix.
 */
package de.talrato.c24.base.notifications.data

internal class BankTopicSubscribeCoroutine(
    private val repository: NotificationRepositoryImpl,
    private val topicSuffix: String
) {
    operator fun invoke() {
        repository.overviewDao.subscribe("c24-bank$topicSuffix")
    }
}
