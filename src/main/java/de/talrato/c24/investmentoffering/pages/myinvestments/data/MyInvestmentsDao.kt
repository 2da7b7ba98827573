/*
 * Abstract store of investment entities: a flow of the stored list, a delete that prunes by id,
 * and a check for stored rows.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.data

import de.talrato.c24.base.database.InsertRetryStore
import kotlinx.coroutines.flow.Flow

abstract class MyInvestmentsDao : InsertRetryStore() {
    abstract fun observeInvestments(): Flow<List<InvestmentOfferingMyInvestmentsEntity>>

    /**
     * Keeps the listed ids, so ids [a, b] keeps a and b and drops c.
     */
    abstract suspend fun deleteAllExcept(ids: List<String>)

    abstract suspend fun hasInvestments(): Boolean
}
