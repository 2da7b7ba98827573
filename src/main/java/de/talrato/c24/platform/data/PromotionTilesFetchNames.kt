package de.talrato.c24.platform.data

/** Deletes every stored tile whose id is not among [idsToKeep] (the DAO's [SmartHintDao.archiveAll]). */
internal suspend fun SmartHintDao.archiveAll(idsToKeep: List<Long>) = archiveAll(ArrayList(idsToKeep))

/** Reloads the in-memory tile cache from the DAO ([PromotionTilesRepositoryImpl.loadPromotionTiles]). */
internal suspend fun PromotionTilesRepositoryImpl.loadTiles() = loadPromotionTiles()
