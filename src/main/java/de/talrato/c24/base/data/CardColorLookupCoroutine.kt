package de.talrato.c24.base.data

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum

/**
 * Reads the stored card color for the given plan.
 * Returns `null` if no card color could be found.
 */
internal class CardColorLookupCoroutine(
    private val repository: UserRepositoryImpl,
    private val plan: AccountPlanEnum,
) : suspend () -> CardColorEnum? {

    /**
     * The preference key depends on the plan, so each plan reads its own stored color.
     */
    override suspend fun invoke(): CardColorEnum? {

        val key = repository.cardColorKeyFor(plan)

        return repository.prefsUtil.getObject(key, CardColorEnum::class)
    }
}
