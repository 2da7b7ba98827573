/*
 * Reads the budget overview screen's entryPoint argument from a navigation Bundle and falls back
 * to BudgetOverviewTarget.StayOnOverview when the key is absent. fromBundle checks for the key
 * through MobileNumberVerificationHelpers.containsBundleKey, casts the stored value and wraps it.
 * Equality, hashing and toString depend only on entryPoint.
 */
package de.talrato.c24.insights.pages.budgets.overview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.insights.data.analysis.data.BudgetOverviewTarget
import java.io.Serializable

public class BudgetOverviewFragmentArgs(
    public val entryPoint: BudgetOverviewTarget = BudgetOverviewTarget.StayOnOverview,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): BudgetOverviewFragmentArgs {
            val __entryPoint: BudgetOverviewTarget?
            if (MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", BudgetOverviewFragmentArgs::class.java, "entryPoint")) {
                // The check is on the declared type, not the stored value, so it passes for a
                // Parcelable or Serializable target; the cast below then throws ClassCastException
                // if the bundle holds a value of another type.
                if (Parcelable::class.java.isAssignableFrom(BudgetOverviewTarget::class.java) ||
                    Serializable::class.java.isAssignableFrom(BudgetOverviewTarget::class.java)
                ) {
                    __entryPoint = bundle.get("entryPoint") as BudgetOverviewTarget?
                } else {
                    throw UnsupportedOperationException(BudgetOverviewTarget::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected, while a missing key falls
                // back to the default.
                if (__entryPoint == null) {
                    throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
                }
            } else {
                __entryPoint = BudgetOverviewTarget.StayOnOverview
            }
            return BudgetOverviewFragmentArgs(__entryPoint)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BudgetOverviewFragmentArgs

        return entryPoint == other.entryPoint
    }

    override fun hashCode(): Int {
        var result = entryPoint.hashCode()
        return result
    }

    override fun toString(): String {
        return "BudgetOverviewFragmentArgs(entryPoint=$entryPoint)"
    }
}
