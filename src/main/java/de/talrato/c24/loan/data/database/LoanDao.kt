package de.talrato.c24.loan.data.database

import de.talrato.c24.base.database.InsertRetryStore
import kotlinx.coroutines.flow.Flow

abstract class LoanDao : InsertRetryStore() {
    abstract fun observeAllLoans(): Flow<List<LoanEntity>>
    abstract fun observeActiveLoans(): Flow<List<LoanEntity>>
    abstract fun observeLoan(contractUuid: String): Flow<LoanEntity?>

    abstract suspend fun deleteLoansExcept(contractUuids: List<String>)

    /**
     * Insert runs first. The delete then removes every stored loan whose contractUuid is not in
     * the list just saved.
     */
    open suspend fun saveLoans(loans: List<LoanEntity>) {
        insertAll(loans)
        deleteLoansExcept(loans.map { it.contractUuid })
    }

    // LoanDaoImpl runs the body of saveLoans inside its transaction; the Java callable cannot reach
    // the open member's super body, so the same body stands here as a static.
    companion object {
        @JvmStatic
        suspend fun update(dao: LoanDao, loans: List<LoanEntity>) {
            dao.insertAll(loans)
            dao.deleteLoansExcept(loans.map { it.contractUuid })
        }
    }
}
