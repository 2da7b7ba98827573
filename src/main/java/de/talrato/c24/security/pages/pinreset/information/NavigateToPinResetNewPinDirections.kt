/*
 * Navigation action that opens the new-PIN screen of the reset flow. It carries two flags, which
 * by default show the back button and hide the contact button. The navigation component reads
 * actionId and arguments from it. Equality and hashing look only at the two flags, so two actions
 * with the same flags count as equal.
 */
package de.talrato.c24.security.pages.pinreset.information

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public class NavigateToPinResetNewPinDirections(
  public val hasBackButton: Boolean = true,
  public val hasContactButton: Boolean = false,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToPinResetNewPinFragment

  /**
   * A new Bundle is built on every read. Its keys match the ones
   * PinResetNewPinFragmentArgs.fromBundle looks up.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("hasBackButton", this.hasBackButton)
      result.putBoolean("hasContactButton", this.hasContactButton)
      return result
    }

  override fun hashCode(): Int {
    // Folds both flags together with multiplier 31, matching equals. For example, true and false
    // give 31*1231+1237 = 39398.
    var result = hasBackButton.hashCode()
    result = 31 * result + hasContactButton.hashCode()
    return result
  }

  override fun toString(): String =
      "ActionNavigateToPinResetNewPinFragment(hasBackButton=$hasBackButton, hasContactButton=$hasContactButton)"

  override fun equals(other: Any?): Boolean =
      (this === other)
      || (other is NavigateToPinResetNewPinDirections
      && this.hasBackButton == other.hasBackButton
      && this.hasContactButton == other.hasContactButton)
}
