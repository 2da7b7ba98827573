package de.talrato.c24.base.data.promotionTiles

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.notifications.data.NotificationDataSource
import kotlinx.coroutines.flow.Flow

/**
 * Extends NotificationDataSource, so one implementation serves both promotion tiles and
 * notification data. Single tiles are addressed by their long id. (Source form of the compiled
 * PromotionTileRepository.java, in the form its implementation and callers use.)
 */
interface PromotionTileRepository : NotificationDataSource {

    /**
     * Reloads the stored tiles and returns them.
     */
    suspend fun refreshPromotionTiles(): List<PromotionTileEntity>

    suspend fun clearPromotionTiles()

    suspend fun dismissPromotionTile(id: Long)

    suspend fun markPromotionTileSeen(id: Long)

    fun promotionTilesFlow(): Flow<List<PromotionTileEntity>>

    fun promotionTilesState(): Flow<ConsumableValue<Unit>?>
}
