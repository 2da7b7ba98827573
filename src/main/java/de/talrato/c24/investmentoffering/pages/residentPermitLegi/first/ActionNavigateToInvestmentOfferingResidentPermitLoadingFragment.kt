/*
 * Describes the navigation action to the resident permit loading screen. It carries four required
 * string IDs and two flags, which default to false, and packs them into a Bundle when the action
 * is followed.
 */
package de.talrato.c24.investmentoffering.pages.residentPermitLegi.first

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

internal data class ActionNavigateToInvestmentOfferingResidentPermitLoadingFragment(
  public val companyId: String,
  public val transactionId: String,
  public val externalId: String,
  public val offerId: String,
  public val hasBackButton: Boolean = false,
  public val hasContactButton: Boolean = false,
) : NavDirections {
  public override val actionId: Int =
      R.id.action_navigateToInvestmentOfferingResidentPermitLoadingFragment

  /**
   * Builds a new Bundle on each read. Both flags are always written, even at their defaults. The
   * keys must match the argument names the destination reads.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("hasBackButton", this.hasBackButton)
      result.putBoolean("hasContactButton", this.hasContactButton)
      result.putString("companyId", this.companyId)
      result.putString("transactionId", this.transactionId)
      result.putString("externalId", this.externalId)
      result.putString("offerId", this.offerId)
      return result
    }
}
