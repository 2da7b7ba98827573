/*
 * Loads one pocket with a page of up to 30 items starting at offset, and caches it. It reports
 * progress through the repository's two LiveData streams. The pocket loading state moves to
 * IsLoading and then to None or Error. The settings flag is set from showLoading and cleared in
 * finally when it was set.
 */
package de.talrato.c24.account.data.pockets.repository

import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.pockets.data.PocketDto

internal class PocketFetchSuspend(
    private val repository: PocketRepositoryImpl,
    private val showLoading: Boolean,
    private val pocketUuid: String,
    private val offset: Int?,
) {

    suspend operator fun invoke(): PocketDto? {
        try {
            repository.pocketsLiveData.postValue(NetworkState.IsLoading)
            // With showLoading false, the flag is posted false right away, and the finally block
            // does not post it again.
            if (showLoading) {
                repository.pocketSettingsLiveData.postValue(true)
            } else {
                repository.pocketSettingsLiveData.postValue(false)
            }
            val response = repository.pocketService.requestPocket(
                authorization = repository.tokenReceiver.token,
                pocketUuid = pocketUuid,
                offset = offset,
                limit = 30,
            )

            val body = response.body()
            val pocketDto = body?.pocket
            // A failed status, an empty body or a body without a pocket all skip caching and
            // transaction sync.
            if (!response.isSuccessful || body == null || pocketDto == null) {
                // Status 418 is shown as an error, any other failure as idle
                if (response.code() == 418) {
                    repository.pocketsLiveData.postValue(NetworkState.Error)
                } else {
                    repository.pocketsLiveData.postValue(NetworkState.None)
                }
                // The returned pocket is whatever was parsed and may be null, and it is not
                // stored.
                return pocketDto
            }

            // The pocket is stored before syncTransactions runs, and None is posted only after
            // both finish. If either throws, the loading state stays IsLoading.
            repository.pocketDao.insertOne(pocketDto.toEntity())
            repository.syncTransactions(body, offset)
            repository.pocketsLiveData.postValue(NetworkState.None)
            return pocketDto
        } finally {
            // Runs on both return paths and on exceptions, so the settings flag is never left
            // true.
            if (showLoading) {
                repository.pocketSettingsLiveData.postValue(false)
            }
        }
    }
}
