package de.talrato.c24.base.usecases.pocket

import de.talrato.c24.base.data.pockets.PocketRepository

/**
 * Declares no behaviour of its own and only exposes the repository.
 */
class GetAllPocketsUseCase(
    val pocketRepository: PocketRepository
) {
    /** The repository behind this use case, for callers that ask it directly. */
    val repository: PocketRepository get() = pocketRepository
}
