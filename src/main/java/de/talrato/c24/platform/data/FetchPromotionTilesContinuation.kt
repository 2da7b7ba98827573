/*
 * Fetches tiles on the IO dispatcher, using itemsLiveData as a busy flag so that overlapping calls
 * return early; a response body, when present, is converted, stored and archived by id.
 */
package de.talrato.c24.platform.data

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the promotion tiles and stores them in the database.
 */
internal suspend fun PromotionTilesRepositoryImpl.fetchPromotionTiles(): Unit = withContext(
    Dispatchers.IO) {
    // Skip if a fetch is already running
    if (itemsLiveData.value == true) return@withContext

    itemsLiveData.setValueOnMainThread(true)

    try {
        promotionTilesService.getPromotionTiles(
            token = tokenReceiver.getToken()
        ).body()?.let { response ->

            val newEntries = response.mapNotNull(PromotionTilesDto::toPromotionTile)
            localNotificationsDao.insertAll(newEntries)

            localNotificationsDao.archiveAll(response.map { it.getId() })
        }
    } finally {
        // Sits in finally, so the flag clears and loadTiles runs even when the request or a
        // database step throws.
        itemsLiveData.setValueOnMainThread(false)
        loadTiles()
    }
}
