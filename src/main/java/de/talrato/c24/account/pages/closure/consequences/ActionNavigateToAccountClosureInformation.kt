/*
 * Builds navigation directions to the account-closure information screen, carrying the plans, the
 * current plan, the closure id, the remaining balance, an optional downgrade plan, an IBAN flag
 * and optional errors. The arguments getter builds a new Bundle on each read. A runtime type check
 * chooses Parcelable or Serializable storage for the two plan types.
 */
package de.talrato.c24.account.pages.closure.consequences

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import java.io.Serializable

data class ActionNavigateToAccountClosureInformation(
    val accountPlans: Array<AccountPlan>,
    val currentAccountPlan: AccountPlan,
    val accountClosureUuid: String,
    val remainingAccountBalance: String?,
    val upcomingDowngradePlan: AccountPlanEnum? = null,
    val ibanRequired: Boolean = false,
    val errors: Array<String>? = null
) : NavDirections {
    override val actionId: Int get() = R.id.action_navigateToAccountClosureInformation

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putParcelableArray(
            "accountPlans", this.accountPlans
        )
        // Parcelable is checked first, so a type that implements both is stored as Parcelable. A
        // type that implements neither makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(AccountPlan::class.java)) {
            result.putParcelable(
                "currentAccountPlan", this.currentAccountPlan as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(AccountPlan::class.java)) {
            result.putSerializable(
                "currentAccountPlan", this.currentAccountPlan as Serializable
            )
        } else {
            throw UnsupportedOperationException(AccountPlan::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString(
            "accountClosureUuid", this.accountClosureUuid
        )
        // There is no else branch here, unlike for the current plan: if AccountPlanEnum were
        // neither type, the key would be absent. A null downgrade plan is written as a null value
        // under the key.
        if (Parcelable::class.java.isAssignableFrom(AccountPlanEnum::class.java)) {
            result.putParcelable(
                "upcomingDowngradePlan", this.upcomingDowngradePlan as Parcelable?
            )
        } else if (Serializable::class.java.isAssignableFrom(AccountPlanEnum::class.java)) {
            result.putSerializable(
                "upcomingDowngradePlan", this.upcomingDowngradePlan as Serializable?
            )
        }
        result.putString(
            "remainingAccountBalance", this.remainingAccountBalance
        )
        result.putBoolean(
            "ibanRequired", this.ibanRequired
        )
        result.putStringArray(
            "errors", this.errors
        )
        return result
    }
}
