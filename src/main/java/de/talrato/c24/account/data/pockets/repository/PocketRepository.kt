package de.talrato.c24.account.data.pockets.repository

import de.talrato.c24.account.data.pockets.data.pocketCreationInfo.PocketCreationInfoEntity
import de.talrato.c24.base.pockets.data.PocketDto
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.pockets.enums.PocketType
import kotlinx.coroutines.flow.Flow

/**
 * Pocket creation data: the creation info per contract, kept locally, and the creation of a
 * pocket.
 */
interface PocketRepository {
    /**
     * Fetches the creation info from the server and replaces the stored rows with it.
     */
    suspend fun deleteOldTransactions()

    /**
     * The contract uuids of the stored creation info.
     */
    suspend fun syncPockets(): List<PocketCreationInfoEntity>

    suspend fun createPocket(
        customName: String,
        iconData: PocketIconData,
        pocketType: PocketType,
        description: String,
    ): PocketDto?

    fun observePockets(): Flow<List<PocketCreationInfoEntity>>
}
