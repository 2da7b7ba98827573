package de.talrato.c24.platform.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The seen flag is set before the network call and kept only when the response is successful and
 * has a body.
 */
internal suspend fun PromotionTilesRepositoryImpl.seePromotionTile(filial: Long) = withContext(
    Dispatchers.IO) {
    // Mark as seen in the database right away
    localNotificationsDao.setSeen(filial, true)

    // Get token
    val token = tokenReceiver.getToken()

    // Send the See action to the backend
    val request = PatchSmartHintRequest(action = PatchSmartHintAction.See)
    val response = try {
        promotionTilesService.patchPromotionTile(
            token = token,
            tileId = filial,
            request = request
        )
    } catch (e: Exception) {
        // Revert the local database change when the call fails
        localNotificationsDao.setSeen(filial, false)
        throw e
    }

    // If the request succeeded, store the tile returned by the backend
    val updatedNotification = response.body()
    // A successful response with a null body is treated like a failure and clears the seen flag.
    if (response.isSuccessful && updatedNotification != null) {
        // Convert the returned dto to an entity and insert it into the database
        updatedNotification.toPromotionTile()?.let { localNotificationsDao.insertOne(it) }
    } else {
        // Revert the local database change on failure
        localNotificationsDao.setSeen(filial, false)
    }
}
