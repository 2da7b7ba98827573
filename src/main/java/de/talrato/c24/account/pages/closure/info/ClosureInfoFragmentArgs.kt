/*
 * Holds the arguments of the closure info screen and rebuilds them from a Bundle in fromBundle.
 * Keys are read one after another: accountPlans, currentAccountPlan, accountClosureUuid and
 * remainingAccountBalance must be present, while upcomingDowngradePlan, ibanRequired and errors
 * fall back to null, false and null. A missing required key, or a null stored for a non-null
 * field, stops the read with IllegalArgumentException, so the first bad key in that order sets the
 * message.
 */
package de.talrato.c24.account.pages.closure.info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import java.io.Serializable

/**
 * equals and hashCode treat the two array fields by identity, so two instances with the same plan
 * contents differ unless they share the arrays.
 */
data class ClosureInfoFragmentArgs(
    val accountPlans: Array<AccountPlan>,
    val currentAccountPlan: AccountPlan,
    val accountClosureUuid: String,
    val remainingAccountBalance: String?,
    val upcomingDowngradePlan: AccountPlanEnum? = null,
    val ibanRequired: Boolean = false,
    val errors: Array<String>? = null
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ClosureInfoFragmentArgs {
            // Set before any read so that Parcelable values such as AccountPlan are unmarshalled
            // with this class's loader.
            bundle.setClassLoader(ClosureInfoFragmentArgs::class.java.classLoader)
            val __accountPlans : Array<AccountPlan>?
            if (bundle.containsKey("accountPlans")) {
                val parcelableArray =
                    bundle.getParcelableArray("accountPlans")
                val array : Array<AccountPlan>?
                array = if (parcelableArray != null) {
                    // Each element is cast to AccountPlan; an element of another type throws
                    // ClassCastException here rather than IllegalArgumentException.
                    parcelableArray.map { it as AccountPlan }.toTypedArray()
                } else {
                    null
                }
                // A present key holding a null array is rejected with its own message, separate
                // from the missing-key case.
                if (array != null) {
                    __accountPlans = array
                } else {
                    throw IllegalArgumentException("Argument \"accountPlans\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountPlans\" is missing and does not have an android:defaultValue")
            }
            val __currentAccountPlan : AccountPlan?
            if (bundle.containsKey("currentAccountPlan")) {
                // This check looks only at the class, not the bundle, so it gives the same answer
                // on every call and just guards the cast.
                if (Parcelable::class.java.isAssignableFrom(AccountPlan::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountPlan::class.java)) {
                    __currentAccountPlan = bundle.get("currentAccountPlan") as AccountPlan?
                    if (__currentAccountPlan == null) {
                        throw IllegalArgumentException("Argument \"currentAccountPlan\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AccountPlan::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentAccountPlan\" is missing and does not have an android:defaultValue")
            }
            val __accountClosureUuid : String?
            if (bundle.containsKey("accountClosureUuid")) {
                __accountClosureUuid = bundle.getString("accountClosureUuid")
                if (__accountClosureUuid == null) {
                    throw IllegalArgumentException("Argument \"accountClosureUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountClosureUuid\" is missing and does not have an android:defaultValue")
            }
            val __upcomingDowngradePlan : AccountPlanEnum?
            if (bundle.containsKey(  "upcomingDowngradePlan")) {
                if (Parcelable::class.java.isAssignableFrom(AccountPlanEnum::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountPlanEnum::class.java)) {
                    __upcomingDowngradePlan = bundle.get("upcomingDowngradePlan") as AccountPlanEnum?
                } else {
                    throw UnsupportedOperationException(AccountPlanEnum::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __upcomingDowngradePlan = null
            }
            val __remainingAccountBalance : String?
            if (bundle.containsKey("remainingAccountBalance")) {
                __remainingAccountBalance = bundle.getString("remainingAccountBalance")
            } else {
                throw IllegalArgumentException("Required argument \"remainingAccountBalance\" is missing and does not have an android:defaultValue")
            }
            val __ibanRequired : Boolean
            // An absent key falls back to false, matching the constructor default.
            if (bundle.containsKey("ibanRequired")) {
                __ibanRequired = bundle.getBoolean("ibanRequired")
            } else {
                __ibanRequired = false
            }
            val __errors : Array<String>?
            if (bundle.containsKey("errors")) {
                __errors = bundle.getStringArray("errors")
            } else {
                __errors = null
            }
            // Arguments are positional, so remainingAccountBalance, read after
            // upcomingDowngradePlan, is placed before it to match the constructor.
            return ClosureInfoFragmentArgs(__accountPlans,__currentAccountPlan, __accountClosureUuid,
                __remainingAccountBalance, __upcomingDowngradePlan, __ibanRequired, __errors)
        }
    }
}
