/*
 * Carries the account plan screen's arguments into and out of an Android Bundle, as the navigation
 * library expects. toBundle writes each field under its own string key, and fromBundle reads them
 * back under the same keys. fromBundle requires accountPlans and falls back to the constructor
 * defaults (true, true, null, 0) when an optional key is absent. A key renamed on only one side
 * therefore never fails loudly; the value silently reverts to its default.
 */
package de.talrato.c24.signup.pages.account.plan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import java.io.Serializable

data class AccountPlanFragmentArgs(
    val accountPlans: Array<AccountPlan>,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true,
    val preselectedAccountPlan: AccountPlanEnum? = null,
    val preselectedCardDesign: Int = 0,
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("hasBackButton", this.hasBackButton)
        result.putBoolean("hasContactButton", this.hasContactButton)
        // Arrays are covariant on the JVM, so this cast succeeds only because AccountPlan is a
        // Parcelable type.
        result.putParcelableArray("accountPlans", this.accountPlans as Array<Parcelable>)
        // The enum's storage kind is chosen at runtime: Parcelable wins if it applies, otherwise
        // Serializable, which every Kotlin enum is. If neither applied, the key would be skipped
        // and fromBundle would yield null.
        if (Parcelable::class.java.isAssignableFrom(AccountPlanEnum::class.java)) {
            result.putParcelable("preselectedAccountPlan", this.preselectedAccountPlan as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AccountPlanEnum::class.java)) {
            result.putSerializable("preselectedAccountPlan", this.preselectedAccountPlan as Serializable?)
        }
        result.putInt("preselectedCardDesign", this.preselectedCardDesign)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountPlanFragmentArgs {
            // The class loader must be set before any read, or the Bundle cannot unparcel the
            // app's own AccountPlan and enum classes.
            bundle.setClassLoader(AccountPlanFragmentArgs::class.java.classLoader)
            // A missing or null array throws here. Each element is cast back to AccountPlan, so an
            // element of any other Parcelable type throws ClassCastException.
            val accountPlans: Array<AccountPlan> = bundle.getParcelableArray("accountPlans")
                ?.map { it as AccountPlan }
                ?.toTypedArray()
                ?: throw IllegalArgumentException("Required argument \"accountPlans\" is missing or null")
            // The containsKey check is needed because getBoolean alone returns false for a missing
            // key, while the constructor default is true.
            val hasBackButton = if (bundle.containsKey("hasBackButton")) bundle.getBoolean("hasBackButton") else true
            val hasContactButton =
                if (bundle.containsKey("hasContactButton")) bundle.getBoolean("hasContactButton") else true
            // The untyped, deprecated get reads the value whether putParcelable or putSerializable
            // stored it; a stored null stays null.
            @Suppress("DEPRECATION")
            val preselectedAccountPlan = if (bundle.containsKey("preselectedAccountPlan")) {
                bundle.get("preselectedAccountPlan") as AccountPlanEnum?
            } else {
                null
            }
            // getInt would also return 0 for a missing key; the explicit branch keeps this default
            // in step with the constructor's.
            val preselectedCardDesign =
                if (bundle.containsKey("preselectedCardDesign")) bundle.getInt("preselectedCardDesign") else 0
            return AccountPlanFragmentArgs(
                accountPlans,
                hasBackButton,
                hasContactButton,
                preselectedAccountPlan,
                preselectedCardDesign,
            )
        }
    }
}
