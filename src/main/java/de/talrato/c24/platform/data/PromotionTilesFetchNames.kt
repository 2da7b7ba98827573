package de.talrato.c24.platform.data

/** Deletes every stored tile whose key is not among [keysToKeep] (the DAO's [SmartHintDao.archiveAll]). */
internal suspend fun SmartHintDao.archiveAll(keysToKeep: List<String>) = archiveAll(ArrayList(keysToKeep))

/** Reloads the in-memory tile cache from the DAO ([PromotionTilesRepositoryImpl.loadPromotionTiles]). */
internal suspend fun PromotionTilesRepositoryImpl.loadTiles() = loadPromotionTiles()
