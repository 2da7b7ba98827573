/*
 * Describes the navigation action to the profile security screen, with one flag, false by default,
 * placed in the Bundle as "highlightBiometrics".
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public class ActionNavigateToProfileSecurity(
  public val highlightBiometrics: kotlin.Boolean = false,
) : NavDirections {
  override val actionId: kotlin.Int = R.id.action_navigateToProfileSecurity

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("highlightBiometrics", this.highlightBiometrics)
      return result
    }

  /**
   * Only two distinct values exist, so the hash is 1231 for true and 1237 for false, and equality
   * compares just the flag.
   */
  public override fun hashCode(): kotlin.Int = highlightBiometrics.hashCode()

  public override fun toString(): kotlin.String = "ActionNavigateToProfileSecurity(highlightBiometrics=$highlightBiometrics)"

  public override fun equals(other: Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is ActionNavigateToProfileSecurity) return false
    if (this.highlightBiometrics != other.highlightBiometrics) return false
    return true
  }
}
