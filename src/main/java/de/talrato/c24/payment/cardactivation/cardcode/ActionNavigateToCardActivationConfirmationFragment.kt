/*
 * Navigation action to the card-activation confirmation screen. Its arguments getter packs both
 * card ids and the activation UUID into a fresh Bundle on every read, keyed by the property names.
 */
package de.talrato.c24.payment.cardactivation.cardcode

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToCardActivationConfirmationFragment(
  public val logicalCardId: Long,
  public val physicalCardId: Long,
  public val activationUUID: String
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToCardActivationConfirmationFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putLong("logicalCardId", this.logicalCardId)
      result.putLong("physicalCardId", this.physicalCardId)
      result.putString("activationUUID", this.activationUUID)
      return result
    }
}
