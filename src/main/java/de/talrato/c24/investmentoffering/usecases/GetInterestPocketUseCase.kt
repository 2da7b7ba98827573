/*
 * Searches the savings targets fetched from the pocket repository for a PocketInterest pocket. It
 * returns null when there is none.
 */
package de.talrato.c24.investmentoffering.usecases

import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketType

class GetInterestPocketUseCase(
    private val pocketRepository: PocketRepository
) {
    suspend fun getInterestPocket(): PocketEntity? {
        // find returns the first match, so only the first interest pocket is used.
        return pocketRepository.fetchSavingsTargets().find { pocket ->
            pocket.productType == PocketType.PocketInterest
        }
    }
}
