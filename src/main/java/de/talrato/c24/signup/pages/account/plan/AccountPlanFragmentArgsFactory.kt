/*
 * Turns a navigation argument Bundle into AccountPlanFragmentArgs, reading each key on its own.
 * Missing optional keys fall back to defaults: both buttons true, no preselected plan, card design
 * 0. accountPlans is required, and a missing key or a null array throws IllegalArgumentException.
 */
package de.talrato.c24.signup.pages.account.plan

import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import java.io.Serializable

object AccountPlanFragmentArgsFactory {
    fun fromBundle(bundle: Bundle): AccountPlanFragmentArgs {
        // Lets the bundle unpack the parcelled AccountPlan objects with the class loader that
        // knows these classes.
        bundle.setClassLoader(AccountPlanFragmentArgs::class.java.classLoader)
        val hasBackButton: Boolean
        if (bundle.containsKey("hasBackButton")) {
            hasBackButton = bundle.getBoolean("hasBackButton")
        } else {
            hasBackButton = true
        }
        val hasContactButton: Boolean
        if (bundle.containsKey("hasContactButton")) {
            hasContactButton = bundle.getBoolean("hasContactButton")
        } else {
            hasContactButton = true
        }
        if (!bundle.containsKey("accountPlans")) {
            throw IllegalArgumentException("Required argument \"accountPlans\" is missing and does not have an android:defaultValue")
        }
        val accountPlans: Array<AccountPlan>
        val _accountPlans = bundle.getParcelableArray("accountPlans")
        if (_accountPlans != null) {
            // Each element is cast to AccountPlan; any other element type throws
            // ClassCastException.
            accountPlans = _accountPlans.map { it as AccountPlan }.toTypedArray()
        } else {
            throw IllegalArgumentException("Argument \"accountPlans\" is marked as non-null but was passed a null value.")
        }
        val preselectedAccountPlan: AccountPlanEnum?
        if (bundle.containsKey("preselectedAccountPlan")) {
            // Checks the enum class, not the stored value; if neither interface applies, any
            // present key throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(AccountPlanEnum::class.java) || Serializable::class.java.isAssignableFrom(AccountPlanEnum::class.java)) {
                // A key that is present but holds null gives a null plan, the same as an absent
                // key.
                preselectedAccountPlan = bundle.get("preselectedAccountPlan") as AccountPlanEnum?
            } else {
                throw UnsupportedOperationException(AccountPlanEnum::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
        } else {
            preselectedAccountPlan = null
        }
        val preselectedCardDesign: Int
        if (bundle.containsKey("preselectedCardDesign")) {
            preselectedCardDesign = bundle.getInt("preselectedCardDesign")
        } else {
            preselectedCardDesign = 0
        }
        return AccountPlanFragmentArgs(accountPlans, hasBackButton, hasContactButton, preselectedAccountPlan, preselectedCardDesign)
    }
}
