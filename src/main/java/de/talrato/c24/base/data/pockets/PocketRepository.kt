package de.talrato.c24.base.data.pockets

import androidx.lifecycle.LiveData
import de.talrato.c24.base.data.transaction.PocketDetailTransactionEntity
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.pockets.data.PocketDto
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.data.PocketIconCategoryEntity
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.pockets.data.PocketSavingsTargetUpdate
import de.talrato.c24.base.pockets.enums.PocketType
import kotlinx.coroutines.flow.Flow

/**
 * Contract for all pocket data: the stored pockets, their transactions and icons, and the pocket
 * calls of the API.
 */
interface PocketRepository {
    /** The stored pocket with this account (pocket) number, or null. */
    suspend fun hidePocket(accountNumber: String): PocketEntity?

    /** The stored pocket with this account (pocket) number, or null. */
    suspend fun showPocket(accountNumber: String): PocketEntity?

    /** The stored pocket with this account (pocket) number, or null. */
    suspend fun getPocket(accountNumber: String): PocketEntity?

    /** The stored pocket with this pocket number, or null. */
    suspend fun getEntityForPocketNumber(pocketNumber: String): PocketEntity?

    /** All stored pockets. */
    suspend fun fetchSavingsTargets(): List<PocketEntity>

    /** The stored pockets, emitted again on every change. */
    fun pocketUpdatesFlow(): Flow<List<PocketEntity>>

    /** Loads all pockets from the API and replaces the stored ones with them. */
    suspend fun refreshPockets()

    /** Syncs the stored pockets and the interest bar content with the API. */
    suspend fun syncPockets()

    /** Closes the pocket at the API and, on success, removes its local data. */
    suspend fun deletePocket(pocketId: String)

    /** Loads one pocket with its first transactions from the API and stores both. */
    suspend fun loadPockets(
        pocketNumber: String,
        showLoading: Boolean = false,
        offset: Int? = null,
    ): PocketDto?

    /** The stored pocket with this number, as LiveData. */
    fun fetchPocketSettings(pocketNumber: String): LiveData<PocketEntity>

    /** Transactions and authorization holds of the pocket, as LiveData. */
    suspend fun getPockets(accountNumber: String): LiveData<*>

    /** Loading state of the pocket requests. */
    fun pocketsLiveData(): LiveData<NetworkState>

    /** The stored pockets, as LiveData. */
    fun pocketSummaryLiveData(): LiveData<List<PocketEntity>>

    /** The stored pockets, as LiveData. */
    fun getPocketSummaryLiveData(): LiveData<List<PocketEntity>>

    /** Whether a pocket request that shows loading runs. */
    fun savingsTargetsLiveData(): LiveData<Boolean>

    suspend fun updateSavingsTarget(pocketId: String, update: PocketSavingsTargetUpdate): Boolean

    suspend fun updatePocketIcon(pocketId: String, customName: String, iconData: PocketIconData): Boolean

    /** Waits until the pocket is active at the API, and returns it then. */
    suspend fun awaitActivePocket(pocketId: String?, pocketType: PocketType): PocketEntity?

    /** Stores a pocket transaction locally. */
    suspend fun verifyContact(transaction: PocketDetailTransactionEntity)

    /** Ids of the stored pocket transactions that match the query. */
    suspend fun updateSearchFilter(query: String): List<String>

    /** Sets the category of the stored pocket transaction. */
    suspend fun renamePocket(bookingId: String, objectId: String)

    /** Stores the given pockets. */
    suspend fun updatePocketOrder(pockets: List<PocketEntity>)

    /** Removes stored pockets that are not among the given numbers. */
    suspend fun addPockets(accountNumbers: List<String>)

    /** Removes stored pocket transactions of pockets that are not among the given numbers. */
    suspend fun reorderPockets(accountNumbers: List<String>)

    /** Removes stored account statements of pockets that are not among the given numbers. */
    suspend fun removePockets(accountNumbers: List<String>)

    /** Removes stored pocket transactions older than the given number of days. */
    suspend fun loadPocketPage(days: Int)

    /** The stored pocket icon categories. */
    fun observeCategories(): Flow<List<PocketIconCategoryEntity>>

    /** Fetches all pocket icons with their categories and stores them locally. */
    suspend fun fetchCategorizedPocketIcons()
}
