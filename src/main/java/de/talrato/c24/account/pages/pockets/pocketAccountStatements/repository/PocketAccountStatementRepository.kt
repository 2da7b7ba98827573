/*
 * Fetches a pocket's statements from the service, stores them through the DAO and exposes the
 * stored rows as LiveData. loadLatestStatement runs on the IO dispatcher and reports whether the
 * request succeeded. observeStatements only reads the DAO, so observers see whatever the last
 * successful load wrote.
 */
package de.talrato.c24.account.pages.pockets.pocketAccountStatements.repository

import androidx.lifecycle.LiveData
import de.talrato.c24.account.data.pockets.service.PocketService
import de.talrato.c24.base.pockets.data.PocketAccountStatementEntity
import de.talrato.c24.base.pockets.data.PocketDao
import de.talrato.c24.base.pockets.data.StatementDataSource
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import java.io.IOException
import kotlinx.coroutines.withContext

class PocketAccountStatementRepository(
    private val pocketAccountStatementDao: PocketDao,
    private val schedulerProvider: CoroutineDispatchers,
    private val pocketService: PocketService,
    private val tokenReceiver: TokenProvider,
) : StatementDataSource {
    override suspend fun loadLatestStatement(pocketNumber: String): Boolean {
        return withContext(schedulerProvider.ioDispatcher) {
            val response = try {
                pocketService.requestPocketAccountStatements(tokenReceiver.getToken(), pocketNumber)
            } catch (e: IOException) {
                // A network failure counts as an unsuccessful load and is not propagated to the
                // caller.
                return@withContext false
            }

            val responseBody = response.body()

            if (response.isSuccessful && responseBody != null) {
                val statements = responseBody.accountStatements
                // A null or empty list leaves the stored statements untouched.
                if (!statements.isNullOrEmpty()) {
                    val newStatements = statements.map { it.toPocketStatement(pocketNumber) }
                    pocketAccountStatementDao.insertAll(newStatements)
                    // Runs after the insert and passes the dates of the fresh set for this pocket.
                    pocketAccountStatementDao.replaceStatements(pocketNumber, ArrayList(newStatements.map { it.date }))
                }
            }
            // Returns true for any successful response, even when the body is missing or holds no
            // statements.
            response.isSuccessful
        }
    }

    override fun observeStatements(pocketNumber: String): LiveData<List<PocketAccountStatementEntity>> {
        return pocketAccountStatementDao.queryStatements(pocketNumber) as LiveData<List<PocketAccountStatementEntity>>
    }
}
