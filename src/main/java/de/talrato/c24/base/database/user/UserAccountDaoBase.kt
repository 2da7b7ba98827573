/*
 * Abstract store for the user account entry, read once by a suspending call, as LiveData or as a
 * Flow.
 */
package de.talrato.c24.base.database.user

import androidx.lifecycle.LiveData
import de.talrato.c24.base.database.InsertRetryStore
import kotlinx.coroutines.flow.Flow

abstract class UserAccountDaoBase : InsertRetryStore() {

    abstract suspend fun loadAccount(): UserAccountEntity?

    abstract fun pagedAccounts(): LiveData<UserAccountEntity?>

    abstract fun observeAccounts(): Flow<UserAccountEntity?>
}
