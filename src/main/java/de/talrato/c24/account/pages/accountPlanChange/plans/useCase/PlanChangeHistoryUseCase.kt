package de.talrato.c24.account.pages.accountPlanChange.plans.useCase

import de.talrato.c24.account.data.accountPlanChange.repository.AccountPlanChangeRepository

/**
 * Holds the private repository only and declares no operations.
 */
class PlanChangeHistoryUseCase(private val accountPlanChangeRepository: AccountPlanChangeRepository) {
    /** The repository behind this use case, for callers that ask it directly. */
    val repository: AccountPlanChangeRepository get() = accountPlanChangeRepository
}
