package de.talrato.c24.account.pages.accountStatements.data

import androidx.lifecycle.LiveData
import de.talrato.c24.account.data.statementOfCharges.StatementOfChargesYearEntity
import de.talrato.c24.account.pages.accountStatements.data.accountstatements.ProfileAccountStatementEntity
import kotlinx.coroutines.flow.Flow

/**
 * Account statements and statements of charges: the stored rows as streams, and the two requests
 * that refresh them. (Kotlin source form of AccountStatementsRepository.java.)
 */
interface AccountStatementsRepository {

    /**
     * Stored statements of charges, one entry per year.
     */
    val statementsFlow: Flow<List<StatementOfChargesYearEntity>>

    /**
     * Requests the statements of charges and stores them; true when the request succeeded.
     */
    suspend fun clearStatements(): Boolean

    fun getStatementsLiveData(accountNumber: String): LiveData<List<ProfileAccountStatementEntity>>

    /**
     * Requests the account statements of [accountNumber] and stores them; true when the request
     * succeeded.
     */
    suspend fun refreshStatements(accountNumber: String): Boolean
}
