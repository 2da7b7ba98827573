/*
 * Finds a plan by its enum key among the repository's plans with changes. It returns the first
 * match, or null when the repository returns null or no plan matches.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.useCase

import de.talrato.c24.account.data.accountPlanChange.repository.AccountPlanChangeRepository
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum

class FindAccountPlanUseCase(private val accountPlanChangeRepository: AccountPlanChangeRepository) {

    suspend fun findPlan(plan: AccountPlanEnum): AccountPlan? = accountPlanChangeRepository
        .getPlansWithChanges()
        ?.find { it.key == plan }
}
