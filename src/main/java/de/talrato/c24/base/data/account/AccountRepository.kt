package de.talrato.c24.base.data.account

import androidx.compose.runtime.snapshots.SnapshotStateList
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity

interface AccountRepository {

    suspend fun loadAccounts(): Result<Unit>
    suspend fun refreshAccounts(): Result<Unit>

    /**
     * Drops the stored overdraft entry of a removed account.
     */
    suspend fun fetchAccount(accountId: String): Result<Unit>
    suspend fun deleteAccount(accountId: String): Result<Unit>
    /**
     * Requests the account's overdraft state and returns the stored entry, null when there is none.
     */
    suspend fun closeAccount(accountId: String): OverdraftEntity?

    suspend fun lockAccount(accountId: String): Result<Unit>

    /**
     * Activates the overdraft setting [settingsId] of the account and returns the stored settings.
     */
    suspend fun linkAccount(accountNumber: String, settingsId: String): List<OverdraftEntity>
    /**
     * Batch form of linkAccount. It takes several LinkedAccountData entries and returns no Result.
     */
    suspend fun linkAccounts(linkedAccounts: List<LinkedAccountData>)
    /**
     * Emits whether a blocked overdraft setting was filtered out.
     */
    fun observeAccounts(): kotlinx.coroutines.flow.Flow<Boolean>
    fun observeAccount(accountId: String): kotlinx.coroutines.flow.Flow<List<OverdraftEntity>>

    fun userProfileFlow(): kotlinx.coroutines.flow.Flow<de.talrato.c24.base.database.userProfile.UserProfileEntity?>
    fun observeAccountPlans(): kotlinx.coroutines.flow.Flow<List<OverdraftEntity>>

    /**
     * Returns the stored overdraft settings of the account, empty when the feature is off.
     */
    suspend fun updateAccount(accountId: String, accountName: String): List<OverdraftEntity>
    /**
     * Not a suspend function, so it can be called outside a coroutine.
     */
    fun hasOverdraft(): Boolean

    suspend fun requestOverdraft(accountId: String): List<OverdraftEntity>

    /**
     * Resets the repository to default values.
     */
    fun reset()
    /**
     * Requests the individual overdraft scoring of the account; returns the settings it yields.
     */
    suspend fun loadOverdraftData(accountId: String): List<OverdraftEntity>
    /**
     * The account's active overdraft (its availableOverdraftBalance is what callers read); fetched
     * anew when [active] is set. Null when the account has none.
     */
    suspend fun setAccountActive(accountId: String, active: Boolean): OverdraftEntity?
    fun observeAccountState(accountId: String): androidx.lifecycle.LiveData<List<OverdraftEntity>>
}
