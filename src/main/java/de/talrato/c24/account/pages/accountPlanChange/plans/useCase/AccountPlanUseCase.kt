/*
 * Holds an account plan repository but declares no members that use it.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.useCase

import de.talrato.c24.base.data.AccountPlanRepository

class AccountPlanUseCase(private val accountPlanRepository: AccountPlanRepository)
