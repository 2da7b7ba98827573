package de.talrato.c24.insights.data.budgets

import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.insights.data.analysis.data.budgets.BudgetOverviewEntity
import kotlinx.coroutines.flow.Flow

/**
 * Budgets from the server and their cached copies. Budget ids are Strings in some methods and ints
 * in others. Request failures surface as BaseResponseException rather than as a returned value.
 */
interface BudgetRepository {

    @Throws(BaseResponseException::class)
    suspend fun createBudget(budgetData: BudgetData): Boolean

    @Throws(BaseResponseException::class)
    suspend fun deleteBudget(budgetId: String): Boolean

    suspend fun loadBudgetDetail(budgetId: String, fromServer: Boolean): List<BudgetEntity>

    /** Returns a Flow directly, without suspending. */
    fun observeBudget(budgetId: Int): Flow<BudgetEntity>

    fun observeBudgets(): Flow<BudgetOverviewEntity?>

    suspend fun refreshBudgets(fromServer: Boolean): Boolean

    @Throws(BaseResponseException::class)
    suspend fun saveBudget(budgetData: BudgetData, budgetId: String): Boolean

    suspend fun updateBudget(budgetId: Int): BudgetEntity
}
