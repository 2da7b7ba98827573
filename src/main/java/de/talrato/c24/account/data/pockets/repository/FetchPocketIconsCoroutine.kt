package de.talrato.c24.account.data.pockets.repository

import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.exceptions.ResponseBodyException

/**
 * Fetch all possible icons and save them into the local database.
 *
 * TODO clarify and evaluate why only 418 code needs be catched.
 * For example, what happen if the service return 500?
 *
 */
suspend fun PocketRepositoryImpl.fetchPocketIconsCoroutine() {
  val response = pocketService.requestPocketIcons(token = tokenReceiver.token)
  val responseBody = response.body()
  val categories = responseBody?.categories
  if (!response.isSuccessful || categories == null) {
    when (response.code()) {
      // 418 throws ResponseBodyException; every other status, including success without
      // categories, throws BaseResponseException.
      418 -> throw ResponseBodyException()
      else -> throw BaseResponseException()
    }
  }

  // Reached only with non-null categories.
  pocketIconDao.insertAll(categories.map { it.toCategory() })
}
