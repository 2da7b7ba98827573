/*
 * Reports one notification as opened to the server and stores the returned notification locally.
 * It returns whether the request succeeded.
 */
package de.talrato.c24.platform.pages.notificationcenter.data

class MarkNotificationOpenedCoroutine(
    private val repository: NotificationCenterRepository,
    private val notificationId: String
) {
    suspend operator fun invoke(): Boolean {
        val responseFromServer = repository.notificationService.patchNotificationOpened(repository.tokenProvider.getToken(), notificationId)
        // The local row is written whenever a body is present; if there is no body, the write is
        // skipped.
        responseFromServer.body()?.let { value ->
            repository.dao.insertOne(value.toDomainModel())
        }
        return responseFromServer.isSuccessful
    }
}
