/*
 * Gson wrapper that turns the top-level "accountPlans" array into a list.
 */
package de.talrato.c24.base.data.accountPlan

import com.google.gson.annotations.SerializedName

data class AccountPlanHolder(
  @SerializedName("accountPlans") val accountPlans: List<AccountPlan>,
)
