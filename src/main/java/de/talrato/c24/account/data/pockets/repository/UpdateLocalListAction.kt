/*
 * Calling this action passes the id list as localList to the account statement DAO's
 * updateLocalList.
 */
package de.talrato.c24.account.data.pockets.repository

internal class UpdateLocalListAction(
    private val repository: PocketRepositoryImpl,
    private val ids: List<String>,
) {
    suspend operator fun invoke() {
        repository.pocketAccountStatementDao.updateLocalList(localList = ids)
    }
}
