package de.talrato.c24.base.data.account

import androidx.compose.runtime.snapshots.SnapshotStateList
import de.talrato.c24.base.data.accountPlan.AccountPlan

interface AccountRepository {

    suspend fun loadAccounts(): Result<Unit>
    suspend fun refreshAccounts(): Result<Unit>

    suspend fun fetchAccount(accountId: String): Result<Account>
    suspend fun deleteAccount(accountId: String): Result<Unit>
    suspend fun closeAccount(accountId: String): Result<Unit>

    suspend fun lockAccount(accountId: String): Result<Unit>

    suspend fun linkAccount(accountNumber: String, linkedAccountName: String): Result<Unit>
    /**
     * Batch form of linkAccount. It takes several LinkedAccountData entries and returns no Result.
     */
    suspend fun linkAccounts(linkedAccounts: List<LinkedAccountData>)
    /**
     * Emits a Compose SnapshotStateList rather than a plain List.
     */
    fun observeAccounts(): kotlinx.coroutines.flow.Flow<SnapshotStateList<Account>>
    fun observeAccount(accountId: String): kotlinx.coroutines.flow.Flow<Account?>

    fun observeAccountErrors(): kotlinx.coroutines.flow.Flow<Throwable?>
    fun observeAccountPlans(): kotlinx.coroutines.flow.Flow<List<AccountPlan>>

    /**
     * Returns no Result, as do linkAccounts and loadOverdraftData.
     */
    suspend fun updateAccount(accountId: String, accountName: String)
    /**
     * Not a suspend function, so it can be called outside a coroutine.
     */
    fun hasOverdraft(): Boolean

    suspend fun requestOverdraft(accountId: String): Result<PatchOverdraftRequest>

    /**
     * Resets the repository to default values.
     */
    fun reset()
    suspend fun loadOverdraftData(accountId: String)
    suspend fun setAccountOverdraftActive(accountId: String, active: Boolean): Result<Unit>
    fun observeAccountState(accountId: String): androidx.lifecycle.LiveData<AccountState?>
}
