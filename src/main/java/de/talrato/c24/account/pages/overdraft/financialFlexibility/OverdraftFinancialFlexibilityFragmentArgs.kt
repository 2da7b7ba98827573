/*
 * Navigation arguments for the financial flexibility fragment, holding one flag that defaults to
 * true. fromBundle rebuilds them from a Bundle and uses the default when the key is absent.
 */
package de.talrato.c24.account.pages.overdraft.financialFlexibility

import android.os.Bundle
import androidx.navigation.NavArgs

data class OverdraftFinancialFlexibilityFragmentArgs(
    val hasBackButton: Boolean = true,
) : NavArgs {
    @Suppress("ConstructorParameterNaming")
    companion object {
        @JvmStatic
        @SuppressWarnings("DEPRECATION")
        @Suppress("FunctionNaming")
        fun fromBundle(bundle: Bundle): OverdraftFinancialFlexibilityFragmentArgs {
            bundle.classLoader = OverdraftFinancialFlexibilityFragmentArgs::class.java.classLoader
            val __hasBackButton: Boolean
            // The containsKey check is needed because getBoolean alone returns false for a missing
            // key, which would override the true default.
            if (bundle.containsKey("hasBackButton")) {
                __hasBackButton = bundle.getBoolean("hasBackButton")
            } else {
                __hasBackButton = true
            }
            return OverdraftFinancialFlexibilityFragmentArgs(__hasBackButton)
        }
    }
}
