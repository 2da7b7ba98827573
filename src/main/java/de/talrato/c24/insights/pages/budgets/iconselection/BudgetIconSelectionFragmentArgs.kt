/*
 * Holds the required `budgetData` navigation argument and rebuilds it from a `Bundle`. Rebuilding
 * checks, in order, that the key is present, that `BudgetData` is a bundleable type, and that the
 * stored value is non-null. Each failed check throws instead of returning a partial object.
 */
package de.talrato.c24.insights.pages.budgets.iconselection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.insights.data.budgets.BudgetData
import java.io.Serializable

data class BudgetIconSelectionFragmentArgs(
    val budgetData: BudgetData
) : NavArgs {


  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BudgetIconSelectionFragmentArgs {
        bundle.apply {
            // Key presence is checked through the helper, so a missing "budgetData" entry fails
            // with `IllegalArgumentException` before any read.
            if (!MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", BudgetIconSelectionFragmentArgs::class.java, "budgetData")) {
                throw IllegalArgumentException("Required argument \"budgetData\" is missing and does not have an android:defaultValue")
            }
            // This check inspects the class, not the stored instance, so it fails the same way for
            // every bundle.
            if (!Parcelable::class.java.isAssignableFrom(BudgetData::class.java) &&
                !Serializable::class.java.isAssignableFrom(BudgetData::class.java)
            ) {
                throw UnsupportedOperationException(BudgetData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The value is read with the untyped `get` and cast to a nullable type, so a stored
            // value of another type throws `ClassCastException`.
            @Suppress("DEPRECATION") val budgetData = get("budgetData") as BudgetData?
            if (budgetData == null) {
                throw IllegalArgumentException("Argument \"budgetData\" is marked as non-null but was passed a null value.")
            }
            return BudgetIconSelectionFragmentArgs(budgetData)
        }
  }
  }
}
