/*
 * Describes the move from the month screen to an account's transaction screen. Each time arguments
 * is read, it builds a new Bundle holding the year, the month and the chosen account.
 */
package de.talrato.c24.account.pages.interestCenter.month

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterAccount
import java.io.Serializable

internal data class NavigateToAccountTransactionAction(
  public val year: String,
  public val month: String,
  public val account: InterestCenterAccount
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToInterestCenterAccountTransactionFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("year", this.year)
      result.putString("month", this.month)
      // The check runs on the account class, not the instance, so every call takes the same
      // branch; Parcelable wins when both interfaces apply.
      if (Parcelable::class.java.isAssignableFrom(InterestCenterAccount::class.java)) {
        result.putParcelable("account", this.account as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InterestCenterAccount::class.java)) {
        result.putSerializable("account", this.account as Serializable)
      } else {
        // Because the bundle is built lazily, this error shows up when navigation reads arguments,
        // not when the action is created.
        throw UnsupportedOperationException(InterestCenterAccount::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun toString(): String =
    "ActionNavigateToInterestCenterAccountTransactionFragment(year=" + year + ", month=" + month + ", account=" + account + ")"
}
