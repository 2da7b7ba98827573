/*
 * Fetches one page's content by id using the current token. A successful body is published to the
 * repository's refresh state and returned, and a failed request returns null.
 */
package de.talrato.c24.platform.pages.notificationcenter.data

class FetchSinglePageContentCoroutine(
    private val repository: NotificationCenterRepository,
    private val pageId: String
) {
    suspend operator fun invoke(): SinglePageContentDto? {
        val response = repository.notificationService.getSinglePageContent(repository.tokenProvider.getToken(), pageId)
        return if (response.isSuccessful) {
            // A successful response without a body sets the refresh state to null too.
            repository.refreshState.value = response.body()
            response.body()
        } else {
            null
        }
    }
}
