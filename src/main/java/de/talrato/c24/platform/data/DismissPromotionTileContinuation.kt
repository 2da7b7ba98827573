package de.talrato.c24.platform.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dismissed flag is set before the network call and cleared again only when the response is
 * unsuccessful.
 */
internal suspend fun PromotionTilesRepositoryImpl.dismissPromotionTile(filial: Long) = withContext(
    Dispatchers.IO) {
    // Mark as dismissed in the database right away
    localNotificationsDao.setDismissed(filial, true)

    // Get token
    val token = tokenReceiver.getToken()

    // Send the Dismiss action to the backend
    val request = PatchSmartHintRequest(action = PatchSmartHintAction.Dismiss)
    val response = try {
        promotionTilesService.patchPromotionTile(
            token = token,
            tileId = filial,
            request = request
        )
    } catch (e: Exception) {
        // Revert the local database change when the call fails
        localNotificationsDao.setDismissed(filial, false)
        throw e
    }

    // Remove the first matching tile from fetchedNotifications
    if (fetchedNotifications.isNotEmpty()) {
        // Only the first tile with this id is removed, whether or not the request succeeded.
        val index = fetchedNotifications.indexOfFirst { it.id == filial }
        if (index >= 0) {
            fetchedNotifications.removeAt(index)
        }
    }

    // Only revert if the request failed
    if (!response.isSuccessful) {
        // Revert the local database change on failure
        localNotificationsDao.setDismissed(filial, false)
    }
}
