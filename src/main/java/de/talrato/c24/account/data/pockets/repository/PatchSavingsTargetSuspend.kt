/*
 * Sends a savings-target update for one pocket and, on a successful response with a body, caches
 * the returned pocket. It returns whether that cache write happened.
 */
package de.talrato.c24.account.data.pockets.repository

import de.talrato.c24.account.data.pockets.data.PatchSavingsTargetRequest
import de.talrato.c24.base.pockets.data.PocketSavingsTargetUpdate

internal class PatchSavingsTargetSuspend(
    private val repository: PocketRepositoryImpl,
    private val pocketUuid: String,
    private val update: PocketSavingsTargetUpdate,
) {

    suspend operator fun invoke(): Boolean {
        val body = PatchSavingsTargetRequest(update)
        val response = repository.pocketService.patchPocketSavingsTarget(
            authorization = repository.tokenReceiver.token,
            pocketUuid = pocketUuid,
            patchBody = body,
        )

        val pocketDto = response.body()
        // A non-success status and a missing body are treated alike, giving false with no error
        // detail.
        if (!response.isSuccessful || pocketDto == null) {
            return false
        }

        repository.pocketDao.insertOne(pocketDto.toEntity())
        return true
    }
}
