/*
 * Stores pockets by turning the DTOs into entities and passing their account numbers through the
 * pocket repository's order, add, reorder and remove calls, in that sequence.
 */
package de.talrato.c24.base.usecases.pocket

import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.pockets.data.PocketDto

class SavePocketsUseCase(
    private val pocketRepository: PocketRepository,
    private val plannedTransactionRepository: PlannedTransactionRepository,
) {
    suspend operator fun invoke(
        settableList: List<PocketDto>?,
        ids: ArrayList<String>?
    ) {
        // A null list, or DTOs whose toEntity returns null, leave entries out; an empty result
        // still runs every call.
        val entities = settableList?.mapNotNull { it.toEntity() }.orEmpty()
        val accountNumbers = entities.map { it.accountNumber }

        pocketRepository.updatePocketOrder(entities)
        pocketRepository.addPockets(accountNumbers)
        // With ids [x] and numbers [A], attachPocketsToTransactions gets [A, x]; null ids skip it.
        ids?.let {
            plannedTransactionRepository.attachPocketsToTransactions(
                ArrayList(accountNumbers + it))
        }
        pocketRepository.reorderPockets(accountNumbers)
        pocketRepository.removePockets(accountNumbers)
    }

    /** Saves the pockets; the account numbers are attached to the planned transactions with them. */
    suspend fun updatePockets(pockets: List<PocketDto>?, accountNumbers: List<String>) =
        invoke(pockets, ArrayList(accountNumbers))
}
