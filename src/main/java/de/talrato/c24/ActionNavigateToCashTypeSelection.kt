/*
 * Carries the arguments for the cash type selection action: an account number, a pocket flag,
 * whether a back button is shown and which tab starts selected. The arguments getter copies all
 * four into a new Bundle under keys equal to the property names. equals, hashCode and toString
 * cover the same four values.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public class ActionNavigateToCashTypeSelection(
  public val accountNumber: String,
  public val isPocket: Boolean,
  public val hasBackButton: Boolean = false,
  public val selectedTab: Int = 0
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToCashTypeSelection

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("accountNumber", this.accountNumber)
      result.putBoolean("isPocket", this.isPocket)
      result.putBoolean("hasBackButton", this.hasBackButton)
      result.putInt("selectedTab", this.selectedTab)
      return result
    }

  public override fun hashCode(): Int {
    var result = accountNumber.hashCode()
    result = 31 * result + isPocket.hashCode()
    result = 31 * result + hasBackButton.hashCode()
    // selectedTab is added unchanged, so with the other three fields fixed, moving from tab 0 to
    // tab 2 raises the hash by exactly 2.
    result = 31 * result + selectedTab
    return result
  }

  public override fun toString(): String {
    return "ActionNavigateToCashTypeSelection(" +
        "accountNumber=$accountNumber" +
        ", isPocket=$isPocket" +
        ", hasBackButton=$hasBackButton" +
        ", selectedTab=$selectedTab" +
        ")"
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionNavigateToCashTypeSelection) return false

    if (accountNumber != other.accountNumber) return false
    if (isPocket != other.isPocket) return false
    if (hasBackButton != other.hasBackButton) return false
    if (selectedTab != other.selectedTab) return false

    return true
  }
}
