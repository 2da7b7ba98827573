/*
 * Exposes reading an AccountPlan's safeLog text as a plain function value.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import de.talrato.c24.base.data.accountPlan.AccountPlan

val AccountPlanSafeLogToString: (AccountPlan) -> String = { accountPlan ->
    accountPlan.safeLog
}
