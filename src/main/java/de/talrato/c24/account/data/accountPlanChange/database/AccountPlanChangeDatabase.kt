package de.talrato.c24.account.data.accountPlanChange.database

import androidx.lifecycle.LiveData
import de.talrato.c24.base.database.InsertRetryStore
import kotlinx.coroutines.flow.Flow

/**
 * Abstract; a concrete subclass supplies each accessor declared below. (Source form of the
 * compiled AccountPlanChangeDatabase.java.)
 */
abstract class AccountPlanChangeDatabase : InsertRetryStore() {

    abstract fun accountPlanDao(): AvailableAccountPlansEntity?

    abstract fun observeAccountPlans(): Flow<AvailableAccountPlansEntity?>

    abstract fun downgradeDao(): LiveData<AvailableAccountPlansEntity>
}
