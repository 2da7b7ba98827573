/*
 * Navigation action to the pay-in destination of an account detail, carrying the receiving account
 * number under the key receiverAccountNumber; equals and hashCode depend only on that number.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

@Suppress("ClassName", "RedundantSuppression")
public class FinhubAccountDetailPayInDirections(
    public val receiverAccountNumber: String,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToFinhubAccountDetailPayIn

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("receiverAccountNumber", this.receiverAccountNumber)
      return result
    }

  override fun toString(): String {
    return "ActionNavigateToFinhubAccountDetailPayIn(receiverAccountNumber=$receiverAccountNumber)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FinhubAccountDetailPayInDirections) return false
    // Plain String equality: two instances built from the same number are equal and hash alike,
    // even when they are separate objects.
    return this.receiverAccountNumber == other.receiverAccountNumber
  }

  override fun hashCode(): Int {
    return this.receiverAccountNumber.hashCode()
  }
}
