/*
 * Fetches data with a fresh token on the default dispatcher, writes it through the DAOs, and
 * exposes streams that read from those DAOs. refreshStatements syncs the account statements of one
 * account number and clearStatements syncs the statements of charges. Callers get the data itself
 * from statementsFlow and getStatementsLiveData, because the suspend functions return only whether
 * the HTTP call succeeded.
 */
package de.talrato.c24.account.pages.accountStatements.data

import androidx.lifecycle.LiveData
import de.talrato.c24.account.pages.accountStatements.data.accountstatements.AccountStatementDao
import de.talrato.c24.account.pages.accountStatements.data.accountstatements.ProfileAccountStatementEntity
import de.talrato.c24.account.pages.accountStatements.data.accountstatements.StatementOfChargesDao
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.withContext

/**
 * Repository for the account statements feature.
 *
 * Fetches the available account statements and the statements of charges from
 * [AccountStatementsService] and stores the results through the local DAOs.
 */
class AccountStatementRepository(
    private val accountStatementsService: AccountStatementsService,
    private val schedulerProvider: CoroutineDispatchers,
    private val accountStatementDao: AccountStatementDao,
    private val accountStatementOfChargesDao: StatementOfChargesDao,
    private val tokenReceiver: TokenProvider,
) : AccountStatementsRepository {

    /**
     * Taken from the statements-of-charges DAO, not the account statement DAO.
     */
    override val statementsFlow = accountStatementOfChargesDao.observeStatementsOfCharges()

    override suspend fun refreshStatements(accountNumber: String): Boolean = withContext(schedulerProvider.defaultDispatcher) {

        val token = tokenReceiver.getToken()

        val statementsResponse = accountStatementsService.requestAvailableAccountStatements(
            token = token,
            accountNumberId = accountNumber
        )

        val body = statementsResponse.body()

        // A failed call returns false. A successful call with no body returns true but leaves the
        // database untouched.
        if (!statementsResponse.isSuccessful || body == null) return@withContext statementsResponse.isSuccessful

        val date = body.accountStatements
        // A null or empty list also returns true without deleting anything, so the statements
        // already stored stay in place.
        if (date.isNullOrEmpty()) return@withContext statementsResponse.isSuccessful

        val entities = date.map { it.toEntity() }

        accountStatementDao.upsertAll(entities)

        val existingDates = entities.map { it.date }
        // Runs after the upsert and passes the dates from this response, so the DAO can drop rows
        // for other dates. For example, stored dates A, B, C and a response of A, B leave A and B.
        accountStatementDao.deleteStatementsNotInDates(existingDates)

        return@withContext statementsResponse.isSuccessful
    }

    override suspend fun clearStatements(): Boolean = withContext(schedulerProvider.defaultDispatcher) {
        val token = tokenReceiver.getToken()

        val statementsResponse = accountStatementsService.requestStatementOfCharges(
            token = token
        )

        val body = statementsResponse.body()

        if (!statementsResponse.isSuccessful || body == null) return@withContext statementsResponse.isSuccessful

        val statementsOfCharges = body.statementOfCharges
        if (statementsOfCharges.isNullOrEmpty()) return@withContext statementsResponse.isSuccessful

        val entities = statementsOfCharges.map { it.toEntity() }

        accountStatementOfChargesDao.upsertAll(entities)

        val existingDates = entities.map { it.year }
        // The same prune step as in refreshStatements, keyed by year instead of date.
        accountStatementOfChargesDao.deleteStatementsOfChargesNotIn(existingDates)

        return@withContext statementsResponse.isSuccessful
    }

    override fun getStatementsLiveData(
        accountNumber: String
    ): LiveData<List<ProfileAccountStatementEntity>> =
        accountStatementDao.observeStatementsByIban(accountNumber)
}
