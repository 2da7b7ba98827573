/*
 * Wraps the onboarding screen's one navigation argument, hasBackButton, which defaults to false.
 * Instances compare, hash and print by that flag alone. fromBundle rebuilds an instance from a
 * navigation Bundle.
 */
package de.talrato.c24.account.pages.cashback.activation.onboarding

import android.os.Bundle
import androidx.navigation.NavArgs

class CashbackOnboardingFragmentArgs(
    val hasBackButton: Boolean = false,
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals a plain instance, even
        // with the same flag.
        if (javaClass != other?.javaClass) return false

        other as CashbackOnboardingFragmentArgs

        return hasBackButton == other.hasBackButton
    }
    override fun hashCode(): Int {
        return hasBackButton.hashCode()
    }
    override fun toString(): String {
        return "CashbackOnboardingFragmentArgs(hasBackButton=$hasBackButton)"
    }
    companion object {
    @JvmStatic
        fun fromBundle(bundle: Bundle): CashbackOnboardingFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(CashbackOnboardingFragmentArgs::class.java.classLoader)
            val __hasBackButton : Boolean
            // A missing key falls back to false, matching the constructor default. For example, an
            // empty Bundle yields hasBackButton=false.
            if (bundle.containsKey("hasBackButton")) {
                __hasBackButton = bundle.getBoolean("hasBackButton")
            } else {
                __hasBackButton = false
            }
            return CashbackOnboardingFragmentArgs(__hasBackButton)
        }
    }
}
