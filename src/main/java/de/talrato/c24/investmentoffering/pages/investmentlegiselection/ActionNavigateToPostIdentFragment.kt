/*
 * A navigation action that leads to the post-ident screen. It pairs a fixed action id with a
 * bundle holding the offer id and three screen flags, so the navigation library can open that
 * screen with those values.
 */
package de.talrato.c24.investmentoffering.pages.investmentlegiselection

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

@SuppressLint("RestrictedApi")
public data class ActionNavigateToPostIdentFragment(
  public val offerId: String,
  public val hasBackButton: Boolean = true,
  public val hasContactButton: Boolean = false,
  public val goBackToProgressScreen: Boolean = false,
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToPostIdentFragment

  public override val arguments: Bundle
    get() {
      // A new Bundle is built on every read of arguments, so no two callers share one instance.
      val result = Bundle()
      result.putString("offerId", this.offerId)
      result.putBoolean("hasBackButton", this.hasBackButton)
      result.putBoolean("hasContactButton", this.hasContactButton)
      result.putBoolean("goBackToProgressScreen", this.goBackToProgressScreen)
      return result
    }
}
