/*
 * Describes the navigation action to the cash deposit screen in the profile, carrying a single
 * CashDepositData object. Its arguments getter puts that object into a new Bundle under
 * "cashDepositData". It throws UnsupportedOperationException when the class is neither Parcelable
 * nor Serializable.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.cashdeposit.CashDepositData
import java.io.Serializable

public class ActionNavigateToProfileCashDeposit(
  public val cashDepositData: CashDepositData,
) : NavDirections {
  override val actionId: kotlin.Int = R.id.action_navigateToProfileCashDeposit

  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CashDepositData::class.java)) {
        result.putParcelable("cashDepositData", this.cashDepositData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CashDepositData::class.java)) {
        result.putSerializable("cashDepositData", this.cashDepositData as Serializable)
      } else {
        throw UnsupportedOperationException(CashDepositData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionNavigateToProfileCashDeposit) return false
    if (this.cashDepositData != other.cashDepositData) return false
    return true
  }

  /**
   * With only one value, the hash is exactly the data's own hash. Equality likewise delegates to
   * CashDepositData's equals, so it compares by identity unless that class overrides equals.
   */
  public override fun hashCode(): kotlin.Int = cashDepositData.hashCode()

  public override fun toString(): kotlin.String = "ActionNavigateToProfileCashDeposit(cashDepositData=$cashDepositData)"
}
