package de.talrato.c24.base.data.pockets.useCase

import de.talrato.c24.base.data.pockets.PocketRepository

/**
 * Only holds the repository and declares no operations of its own.
 */
class PocketDeleteUseCase(val pocketRepository: PocketRepository) {
    /** Fetches the pocket icons with their categories into the local store. */
    suspend fun fetchCategorizedPocketIcons() = pocketRepository.fetchCategorizedPocketIcons()
}
