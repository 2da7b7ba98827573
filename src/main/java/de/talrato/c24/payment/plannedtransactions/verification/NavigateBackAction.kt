/*
 * Describes the navigation action back to planned transaction details, carrying the transaction id
 * and a direct-debit flag; instances compare by those two values.
 */
package de.talrato.c24.payment.plannedtransactions.verification

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

internal class NavigateBackAction(
  public val id: String,
  public val isDirectDebit: Boolean = false
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateBackToPlannedTransactionDetails

  /**
   * Builds a fresh Bundle on every read, under the keys "id" and "isDirectDebit", which the
   * destination must read with the same names.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("id", this.id)
      result.putBoolean("isDirectDebit", this.isDirectDebit)
      return result
    }

  public override fun hashCode(): Int {
    var result = id.hashCode()
    // Uses the usual 31-multiplier combination, so actions with the same id and flag get equal
    // hashes.
    result = 31 * result + isDirectDebit.hashCode()
    return result
  }

  public override fun toString(): String = "ActionNavigateBackToPlannedTransactionDetails(id=" +
      "$id, isDirectDebit=$isDirectDebit)"

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigateBackAction) return false
    if (id != other.id) return false
    if (isDirectDebit != other.isDirectDebit) return false
    return true
  }
}
