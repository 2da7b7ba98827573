/*
 * Serves promotion tiles from a DAO, keeping an in-memory list cache next to a DAO-backed flow,
 * and signals completed syncs through a state flow. The sync entry points fetchConfig, fetchPage
 * and fetchNotifications all go through clearPromotionTiles. That method calls the DAO's
 * fetchPromotionTiles on the default dispatcher and then reloads the cache from getHintById.
 * Dismissing a tile or marking it seen first sends a PATCH with the current token to the service,
 * and only then changes the matching DAO row. Each reload replaces the cache list rather than
 * mutating it.
 */
package de.talrato.c24.platform.data

import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.data.promotionTiles.PromotionTileEntity
import de.talrato.c24.base.data.promotionTiles.PromotionTileRepository
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.notifications.data.NotificationEntity
import de.talrato.c24.base.notifications.data.NotificationTypeFilter
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.RemoteConfigSource
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import java.util.Collections

class PromotionTilesRepositoryImpl(
    internal val promotionTilesService: PromotionTilesService,
    private val promotionTilesDao: SmartHintDao,
    internal val tokenReceiver: TokenProvider,
    private val schedulerProvider: CoroutineDispatchers,
) : PromotionTileRepository, RemoteConfigSource {
    override fun getEndpoint(): String = "PromotionTilesRepositoryImpl"
    private val notificationTopics = NotificationTypeFilter(listOf("PROMOTION_TILES"))
    /**
     * Starts null; a new ConsumableValue wrapping Unit is emitted after each successful
     * fetchNotifications.
     */
    private val tilesState: MutableStateFlow<ConsumableValue<Unit>?> = MutableStateFlow(null)
    private val tilesLiveData = MutableLiveData<MutableList<PromotionTileEntity>>()
    private val tilesFlow = promotionTilesDao.observePromotionTiles()
    /**
     * Only the initial value is synchronized, because each reload assigns a plain list built by
     * toMutableList.
     */
    private var tiles: MutableList<PromotionTileEntity> = Collections.synchronizedList(mutableListOf())
    override val settings get() = notificationTopics

    /** The DAO, for the helper coroutines of this package. */
    internal val localNotificationsDao: SmartHintDao get() = promotionTilesDao

    /** The in-memory tile cache, for the helper coroutines of this package. */
    internal val fetchedNotifications: MutableList<PromotionTileEntity> get() = tiles

    /** True while fetchPromotionTiles runs, so a second fetch is skipped. */
    internal val itemsLiveData = MutableLiveData(false)

    suspend fun loadPromotionTiles() {
        tiles = promotionTilesDao.getHintById().toMutableList()
    }

    override fun promotionTilesFlow() = tilesFlow

    /**
     * Any Exception from clearPromotionTiles is returned as a failed Result instead of being
     * thrown.
     */
    suspend fun syncPromotionTiles(): Result<Boolean> =
        try {
            clearPromotionTiles()
            Result.success(true)
        } catch (e: Exception) {
            Result.failure(e)
        }

    override fun promotionTilesState(): Flow<ConsumableValue<Unit>?> {
        return tilesState
    }

    override suspend fun fetchConfig(): Result<Boolean> = syncPromotionTiles()

    override suspend fun fetchPage(oldVersion: Int, newVersion: Int): Result<Boolean> {
        // Nothing to sync when coming from 43061 or later
        if (oldVersion >= 43061) {
            return Result.success(true)
        }
        return syncPromotionTiles()
    }

    override suspend fun fetchNotifications(topic: String, ids: List<NotificationEntity>): Result<List<NotificationEntity>> =
        try {
            clearPromotionTiles()
            // Only the first given entity is returned; an empty ids list makes first() throw,
            // which the catch turns into a failure with no state emission.
            Result.success(listOf(ids.first()))
        } catch (e: Exception) {
            Result.failure(e)
        }.onSuccess { tilesState.emit(ConsumableValue(Unit)) }

    override suspend fun refreshPromotionTiles(): List<PromotionTileEntity> {
        loadPromotionTiles()
        return tiles
    }

    override suspend fun clearPromotionTiles() {
        // The cache is reloaded after fetchPromotionTiles so that it reflects what that call
        // wrote.
        withContext(schedulerProvider.default) {
            promotionTilesDao.apply {
                fetchPromotionTiles()
                tiles = getHintById().toMutableList()
            }
        }
    }

    override suspend fun dismissPromotionTile(id: Long) {
        coroutineScope {
            // The PATCH runs first, so if it throws, the local row is not cleared.
            promotionTilesService.patchPromotionTile(tokenReceiver.getToken(), id, PatchSmartHintRequest(PatchSmartHintAction.Dismiss))
            promotionTilesDao.clearTileById(id)
        }
    }

    /**
     * The local row is updated only after the See PATCH returns.
     */
    override suspend fun markPromotionTileSeen(id: Long) = coroutineScope {
        promotionTilesService.patchPromotionTile(tokenReceiver.getToken(), id, PatchSmartHintRequest(PatchSmartHintAction.See))
        promotionTilesDao.updateTileById(id)
    }

}
