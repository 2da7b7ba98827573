package de.talrato.c24.base.data.account

import androidx.lifecycle.LiveData
import de.talrato.c24.base.database.InsertRetryStore
import kotlinx.coroutines.flow.Flow

/**
 * Store of the current account plan (table current_account_plan); every read yields at most one row.
 */
abstract class AccountDao : InsertRetryStore() {
    abstract fun observeAccounts(): Flow<AccountPlanEntity?>

    /** The stored current account plan, or null when none is stored. */
    abstract suspend fun refreshAccounts(): AccountPlanEntity?

    abstract fun setSyncStatus(status: Int)

    abstract fun getStatementCache(): LiveData<AccountPlanEntity?>
}
