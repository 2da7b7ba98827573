/*
 * Navigation action to the pay-out destination of an account detail, passing the sending account
 * number in the Bundle under senderAccountNumber; equals and hashCode rest on that number alone.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

@Suppress("ClassName", "RedundantSuppression")
public class FinhubAccountDetailPayOutDirections(
    public val senderAccountNumber: String,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToFinhubAccountDetailPayOut

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("senderAccountNumber", this.senderAccountNumber)
      return result
    }

  override fun toString(): String {
    return "ActionNavigateToFinhubAccountDetailPayOut(senderAccountNumber=$senderAccountNumber)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FinhubAccountDetailPayOutDirections) return false
    return this.senderAccountNumber == other.senderAccountNumber
  }

  override fun hashCode(): Int {
    // Matches equals: equal account numbers give equal String hashes, so instances behave
    // consistently as keys in hash-based collections.
    return this.senderAccountNumber.hashCode()
  }
}
