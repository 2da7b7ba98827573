/*
 * Reads the two required string arguments of the downgrade success page out of a navigation Bundle
 * and fails fast when one is absent or null.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.downgrade

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Navigation arguments of [AccountPlanChangeDowngradeSuccessFragment].
 */
data class AccountPlanChangeDowngradeSuccessFragmentArgs(
    val newAccountPlan: String,
    val dateOfChange: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountPlanChangeDowngradeSuccessFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(AccountPlanChangeDowngradeSuccessFragmentArgs::class.java.classLoader)
            // Each key is checked twice, and a missing key and a null value raise different
            // IllegalArgumentExceptions. For example, a bundle holding newAccountPlan = null
            // passes containsKey but fails the null check below.
            if (!bundle.containsKey("newAccountPlan")) {
                throw IllegalArgumentException("Required argument \"newAccountPlan\" is missing and does not have an android:defaultValue")
            }
            val newAccountPlan = bundle.getString("newAccountPlan")
                ?: throw IllegalArgumentException("Argument \"newAccountPlan\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("dateOfChange")) {
                throw IllegalArgumentException("Required argument \"dateOfChange\" is missing and does not have an android:defaultValue")
            }
            val dateOfChange = bundle.getString("dateOfChange")
                ?: throw IllegalArgumentException("Argument \"dateOfChange\" is marked as non-null but was passed a null value.")
            // Both values are non-null here and are passed in constructor order, newAccountPlan
            // then dateOfChange.
            return AccountPlanChangeDowngradeSuccessFragmentArgs(newAccountPlan, dateOfChange)
        }
    }
}
