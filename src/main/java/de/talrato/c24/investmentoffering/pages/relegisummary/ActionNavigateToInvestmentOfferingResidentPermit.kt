/*
 * Holds the arguments for the resident permit navigation action for one offer. Each read of
 * arguments puts the offer id and the two button flags into a new Bundle, keyed by their property
 * names.
 */
package de.talrato.c24.investmentoffering.pages.relegisummary

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToInvestmentOfferingResidentPermit(
  public val offerId: String,
  public val hasBackButton: Boolean = true,
  public val hasContactButton: Boolean = false,
) : NavDirections {
  /**
   * This id selects the action that the navigation graph runs.
   */
  override val actionId: Int = R.id.action_navigateToInvestmentOfferingResidentPermit

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("offerId", this@ActionNavigateToInvestmentOfferingResidentPermit.offerId)
      result.putBoolean("hasBackButton", this@ActionNavigateToInvestmentOfferingResidentPermit.hasBackButton)
      result.putBoolean("hasContactButton", this@ActionNavigateToInvestmentOfferingResidentPermit.hasContactButton)
      return result
    }
}
