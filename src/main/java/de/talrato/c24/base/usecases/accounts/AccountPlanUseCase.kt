package de.talrato.c24.base.usecases.accounts

import de.talrato.c24.base.data.AccountPlanRepository

/**
 * Holds no logic; callers reach accountPlanRepository through this public property.
 */
class AccountPlanUseCase(
    val accountPlanRepository: AccountPlanRepository
)
