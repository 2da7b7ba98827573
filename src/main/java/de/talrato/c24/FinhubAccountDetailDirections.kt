/*
 * Navigation action to the account detail destination that carries one account number; navigation
 * reads actionId and arguments, and equals and hashCode compare only that number.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

@Suppress("ClassName", "RedundantSuppression")
public class FinhubAccountDetailDirections(
    public val accountNumber: String,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToFinhubAccountDetail

  override val arguments: Bundle
    get() {
      // A new Bundle is built on every read, so editing a returned one leaves later reads
      // unchanged.
      val result = Bundle()
      result.putString("accountNumber", this.accountNumber)
      return result
    }

  override fun toString(): String {
    return "ActionNavigateToFinhubAccountDetail(accountNumber=$accountNumber)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FinhubAccountDetailDirections) return false
    return this.accountNumber == other.accountNumber
  }

  override fun hashCode(): Int {
    return this.accountNumber.hashCode()
  }
}
