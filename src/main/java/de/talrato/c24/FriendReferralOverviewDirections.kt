/*
 * Navigation action to the friend-referral overview with two optional String arguments; each is
 * written to a new Bundle under its own name, equals compares both, and hashCode combines both.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

@Suppress("ClassName", "RedundantSuppression")
public class FriendReferralOverviewDirections(
    public val earningsAmount: String = "",
    public val greetingName: String = "",
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToFriendReferralOverview

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("earningsAmount", this.earningsAmount)
      result.putString("greetingName", this.greetingName)
      return result
    }

  override fun toString(): String {
    return "ActionNavigateToFriendReferralOverview(earningsAmount=$earningsAmount)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FriendReferralOverviewDirections) return false
    return this.earningsAmount == other.earningsAmount && this.greetingName == other.greetingName
  }

  override fun hashCode(): Int {
    // Computed as 31 * hash(earningsAmount) + hash(greetingName); e.g. with hashes 2 and 5 the
    // result is 31*2+5 = 67, and overflow wraps around in Int.
    return 31 * this.earningsAmount.hashCode() + this.greetingName.hashCode()
  }
}
