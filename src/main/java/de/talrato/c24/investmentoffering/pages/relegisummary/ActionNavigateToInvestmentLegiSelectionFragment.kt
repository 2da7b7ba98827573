/*
 * Holds the arguments for the action_navigateToInvestmentLegiSelectionFragment navigation action
 * and packs them into a Bundle when the navigation component reads arguments. The two button flags
 * default to showing a back button and hiding the contact button, and the providers value is
 * stored in the form that LegiProviders supports.
 */
package de.talrato.c24.investmentoffering.pages.relegisummary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.security.data.legiselection.LegiProviders
import java.io.Serializable

public data class ActionNavigateToInvestmentLegiSelectionFragment(
  public val providers: LegiProviders,
  public val offerId: String,
  public val hasBackButton: Boolean = true,
  public val hasContactButton: Boolean = false,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToInvestmentLegiSelectionFragment

  /**
   * Each read builds a new Bundle, keyed by the property names.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("hasBackButton", this@ActionNavigateToInvestmentLegiSelectionFragment.hasBackButton)
      result.putBoolean("hasContactButton", this@ActionNavigateToInvestmentLegiSelectionFragment.hasContactButton)
      // The check looks at the class, not the instance, so every call takes the same branch. If
      // LegiProviders implements neither interface, every read of arguments throws.
      if (Parcelable::class.java.isAssignableFrom(LegiProviders::class.java)) {
        result.putParcelable("providers", this@ActionNavigateToInvestmentLegiSelectionFragment.providers as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LegiProviders::class.java)) {
        result.putSerializable("providers", this@ActionNavigateToInvestmentLegiSelectionFragment.providers as Serializable)
      } else {
        throw UnsupportedOperationException(LegiProviders::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("offerId", this@ActionNavigateToInvestmentLegiSelectionFragment.offerId)
      return result
    }
}
