/*
 * Abstract store of account plan selling propositions over InsertRetryStore: a bulk delete keyed
 * by a list of plans, and an observable flow of every stored row.
 */
package de.talrato.c24.account.data.accountPlanChange.database

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.database.InsertRetryStore
import kotlinx.coroutines.flow.Flow

/**
 * Source form of the compiled SellingPropositionsDao.java.
 */
abstract class SellingPropositionsDao : InsertRetryStore() {
    abstract fun deleteNotIn(arrayList: ArrayList<AccountPlanEnum>)

    abstract fun observeAll(): Flow<List<SellingPropositionsEntity>>
}
