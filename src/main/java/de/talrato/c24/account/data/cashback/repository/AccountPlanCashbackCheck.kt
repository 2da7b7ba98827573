/*
 * Reports whether the plan from clearPlans has its cashback flag set, or false when any step is
 * null.
 */
package de.talrato.c24.account.data.cashback.repository

class AccountPlanCashbackCheck(private val repository: CashbackRepositoryImpl) {
    suspend operator fun invoke() = repository.accountPlanRepository.clearPlans()?.cashback?.cashback ?: false
}
