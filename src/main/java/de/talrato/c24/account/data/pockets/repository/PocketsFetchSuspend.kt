/*
 * Refreshes the full pocket list and writes it to the DAO. Nothing happens on a failed or empty
 * response.
 */
package de.talrato.c24.account.data.pockets.repository


internal class PocketsFetchSuspend(private val repository: PocketRepositoryImpl) {
    suspend operator fun invoke() {
        val response = repository.pocketService.requestPockets(
            authorization = repository.tokenReceiver.token,
        )

        if (response.isSuccessful && response.body() != null) {
            // A null pockets field becomes an empty list, so the DAO calls below still run with
            // nothing to insert.
            val pocketEntities = response.body()?.pockets?.map { it.toEntity() }?.let { it.toList() }.orEmpty()

            repository.pocketDao.insertAll(pocketEntities)
            // Runs after the insert and passes the account numbers of every fetched pocket.
            repository.pocketDao.deleteAllPockets(pocketEntities.map { it.accountNumber })
        }
    }
}
