package de.talrato.c24.base.usecases.accounts

import de.talrato.c24.base.data.AccountPlanRepository

/**
 * Holds no logic; callers reach accountPlanRepository through this public property.
 */
class AccountPlanUseCase(
    val accountPlanRepository: AccountPlanRepository
) {
    /** The repository behind this use case, for callers that ask it directly. */
    val repository: AccountPlanRepository get() = accountPlanRepository
}
