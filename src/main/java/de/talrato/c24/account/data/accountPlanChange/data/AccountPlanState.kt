/*
 * Mutable holder for the current and maximum plan, the available plans entity and a promo date,
 * where every field starts null until set.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import de.talrato.c24.account.data.accountPlanChange.database.AvailableAccountPlansEntity
import de.talrato.c24.base.data.accountPlan.AccountPlan

data class AccountPlanState(
    var currentAccountPlan: AccountPlan? = null,
    var maxAccountPlan: AccountPlan? = null,
    var availableAccountPlansEntity: AvailableAccountPlansEntity? = null,
    var currentPromoDate: String? = null
)
