/*
 * Loads a pocket by deleting old transactions through the repository. Any exception from the
 * deletion is caught and discarded, so loadPocket never throws from it.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.usecase

import de.talrato.c24.account.data.pockets.repository.PocketRepository
import de.talrato.c24.base.usecases.pocket.PocketLoader

class TypeSelectionCreationUseCase(
    private val pocketCreationRepository: PocketRepository
) : PocketLoader {
    override suspend fun loadPocket() {
        runCatching {
            pocketCreationRepository.deleteOldTransactions()
        }
    }
}
