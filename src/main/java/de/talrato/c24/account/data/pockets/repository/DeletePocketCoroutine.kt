/*
 * Deletes a pocket remotely; only when the server's result is true does it clear the pocket's
 * local transaction data and cached entry, otherwise it throws.
 */
package de.talrato.c24.account.data.pockets.repository

import de.talrato.c24.account.pages.savingsRules.selection.screen.containsAnyElement
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.pockets.exceptions.PocketCloseFailedException
import de.talrato.c24.base.pockets.exceptions.PocketDefaultException

/**
 * Delete pocket
 *
 * On success, all locally stored data of the pocket is removed as well.
 */
suspend fun PocketRepositoryImpl.deletePocketCoroutine(pocketId: String) {
  val response = pocketService.deletePocket(token = tokenReceiver.token, pocketId = pocketId)
  val body = response.body()
  if (!response.isSuccessful || body == null) {
    throw BaseResponseException()
  }
  // A successful response without a result flag is treated as a failure, just like an HTTP error.
  val result = body.result ?: throw BaseResponseException()

  if (result) {
    plannedTransactionDao.deleteByAccountNumber(pocketId)
    pocketAccountStatementDao.replaceStatements(pocketId, ArrayList<Any>())
    scheduledTransactionDao.deleteByAccount(pocketId)
    pocketDetailTransactionDao.deleteTransactionsForAccount(pocketId, ArrayList<String>())
    // The pocket entry itself is removed last, after its dependent data.
    removePocketCache(pocketId)
  } else {
    // An authorization-hold error code yields PocketDefaultException; any other refusal yields
    // PocketCloseFailedException.
    if (
      body.errors?.containsAnyElement(
        listOf(
          "HAS_AUTH_HOLD",
          "POCKET_HAS_AUTH_HOLD",
        ),
      ) == true
    ) {
      throw PocketDefaultException()
    }

    throw PocketCloseFailedException()
  }
}
