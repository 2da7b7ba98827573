package de.talrato.c24.platform.data

import de.talrato.c24.base.data.promotionTiles.PromotionTileEntity
import de.talrato.c24.base.database.InsertRetryStore
import kotlinx.coroutines.flow.Flow

/**
 * DAO contract for the promotion tiles (smart hints) table. Source form of SmartHintDao.java; the
 * Room implementation is PromotionTileRoomDao.
 */
abstract class SmartHintDao : InsertRetryStore() {
    /** The tiles that are not dismissed, highest priority first; re-emitted on every table change. */
    abstract fun observePromotionTiles(): Flow<List<PromotionTileEntity>>

    abstract suspend fun setSeen(id: Long, seen: Boolean)

    /** Deletes every tile whose id is not in [idsToKeep]. */
    abstract suspend fun archiveAll(idsToKeep: ArrayList<Long>)

    abstract suspend fun setDismissed(id: Long, dismissed: Boolean)

    /** One-shot read of the tiles that are not dismissed, in the order of [observePromotionTiles]. */
    abstract suspend fun getHintById(): List<PromotionTileEntity>

    /** Marks the tile dismissed, which drops it out of both tile queries. */
    suspend fun clearTileById(id: Long) = setDismissed(id, true)

    /** Marks the tile seen. */
    suspend fun updateTileById(id: Long) = setSeen(id, true)
}
