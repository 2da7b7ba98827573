/*
 * Only carries a pocket repository, which LoadPocketsCoroutine reads to refresh pockets.
 */
package de.talrato.c24.base.usecases.pocket

import de.talrato.c24.base.data.pockets.PocketRepository

class RequestPocketsUseCase(
    val pocketRepository: PocketRepository
)
