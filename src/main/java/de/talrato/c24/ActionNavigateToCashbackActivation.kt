/*
 * Describes navigation to cashback activation with one optional flag, hasBackButton. It defaults
 * to false and is passed in the Bundle under the key "hasBackButton".
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public class ActionNavigateToCashbackActivation(
  public val hasBackButton: Boolean = false
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToCashbackActivation

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("hasBackButton", this.hasBackButton)
      return result
    }

  public override fun hashCode(): Int {
    // The hash is just the Boolean hash, 1231 for true and 1237 for false, which matches equals
    // because equals compares only this flag.
    var result = hasBackButton.hashCode()
    return result
  }

  public override fun toString(): String {
    return "ActionNavigateToCashbackActivation(" +
        "hasBackButton=$hasBackButton" +
        ")"
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionNavigateToCashbackActivation) return false

    if (hasBackButton != other.hasBackButton) return false
    return true
  }
}
