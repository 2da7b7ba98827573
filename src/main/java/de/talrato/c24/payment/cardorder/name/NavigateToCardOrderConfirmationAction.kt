/*
 * A navigation direction to card order confirmation whose argument Bundle carries logicalCardId.
 * Equality and hash depend only on that id.
 */
package de.talrato.c24.payment.cardorder.name

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

class NavigateToCardOrderConfirmationAction(
  val logicalCardId: Long = -1
) : NavDirections {

  override val actionId: Int = R.id.action_navigateToCardOrderConfirmation

  override val arguments: Bundle
    get() {
      // A new Bundle is built on each read, so changes a caller makes to it never reach this
      // object.
      val result = Bundle()
      result.putLong("logicalCardId", this.logicalCardId)
      return result
    }

  override fun hashCode(): Int {
    // Folds the 64-bit id into an Int. For the default -1, the bits 0xFFFFFFFFFFFFFFFF xor
    // 0x00000000FFFFFFFF give 0xFFFFFFFF00000000, whose low 32 bits make a hash of 0.
    return (logicalCardId xor (logicalCardId ushr 32)).toInt()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as NavigateToCardOrderConfirmationAction

    if (logicalCardId != other.logicalCardId) return false

    return true
  }

  override fun toString() =
    "ActionNavigateToCardOrderConfirmation(logicalCardId=$logicalCardId)"
}
