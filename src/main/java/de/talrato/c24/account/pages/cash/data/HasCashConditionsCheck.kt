/*
 * Reports whether any cash conditions are stored locally.
 */
package de.talrato.c24.account.pages.cash.data

class HasCashConditionsCheck(
    private val repository: CashRepositoryImpl,
) {
    suspend operator fun invoke(): Boolean = repository.cashConditionsDao.getConditions() != null
}
