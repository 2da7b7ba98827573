package de.talrato.c24.account.data.pockets.repository

import de.talrato.c24.base.pockets.data.PocketDto

/**
 * Fetch a single pocket from api, save it to local database and return it.
 *
 * @param pocketId Unique identification of the pocket.
 *
 * @return Pocket if API call was successful.
 */
suspend fun PocketRepositoryImpl.fetchPocketCoroutine(pocketId: String): PocketDto? {
  val response = pocketService.requestPocket(authorization = tokenReceiver.token, pocketUuid = pocketId, offset = null, limit = null)
  // A missing body or pocket returns null and leaves the database unchanged.
  return response.body()?.pocket.also { apiPocket ->
    apiPocket?.toEntity()?.also {
      // Cached before returning, so callers see what was stored.
      pocketDao.insertOne(it)
    }
  }
}
