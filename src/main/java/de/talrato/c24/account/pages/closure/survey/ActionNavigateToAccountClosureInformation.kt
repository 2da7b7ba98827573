/*
 * Describes the navigation to the closure information screen by pairing a fixed action id with a
 * Bundle built from the properties. The Bundle keys must match what the destination reads. Each
 * read of arguments builds a new Bundle and repeats the type checks. Optional values are still
 * written as keys, with null or false values.
 */
package de.talrato.c24.account.pages.closure.survey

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
    override val actionId = R.id.action_navigateToAccountClosureInformation

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // This is stored through putParcelableArray, so the receiver must read it back with
            // getParcelableArray and cast each element.
            result.putParcelableArray("accountPlans", this.accountPlans)
            // The storage method is chosen at runtime from AccountPlan's interfaces. If the class
            // is neither Parcelable nor Serializable, every read of arguments throws.
            if (Parcelable::class.java.isAssignableFrom(AccountPlan::class.java)) {
                result.putParcelable("currentAccountPlan", this.currentAccountPlan as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountPlan::class.java)) {
                result.putSerializable("currentAccountPlan", this.currentAccountPlan as Serializable)
            } else {
                throw UnsupportedOperationException(AccountPlan::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("accountClosureUuid", this.accountClosureUuid)
            // A null upcomingDowngradePlan is still stored under its key, so a receiver's
            // containsKey check succeeds and its read then yields null. Unlike currentAccountPlan,
            // an unsupported type here silently omits the key instead of throwing.
            if (Parcelable::class.java.isAssignableFrom(AccountPlanEnum::class.java)) {
                result.putParcelable("upcomingDowngradePlan", this.upcomingDowngradePlan as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AccountPlanEnum::class.java)) {
                result.putSerializable("upcomingDowngradePlan", this.upcomingDowngradePlan as Serializable?)
            }
            // This is written even when null, so a receiver that requires the key finds it.
            result.putString("remainingAccountBalance", this.remainingAccountBalance)
            result.putBoolean("ibanRequired", this.ibanRequired)
            result.putStringArray("errors", this.errors)
            return result
        }
}
