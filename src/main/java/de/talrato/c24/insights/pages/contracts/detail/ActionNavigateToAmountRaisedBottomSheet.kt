/*
 * Carries the new amount, old amount and contract id to the destination of
 * action_navigateToAmountRaisedBottomSheet. Navigation reads actionId to pick the action and
 * arguments to fill the destination's bundle, using the same three keys that
 * AmountRaisedBottomSheetArgsFactory requires. Equality and hash cover all three values.
 */
package de.talrato.c24.insights.pages.contracts.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

/**
 * Implements [NavDirections] to pass argument values to
 * the destination associated with the action `action_navigateToAmountRaisedBottomSheet`.
 */
public class ActionNavigateToAmountRaisedBottomSheet(
  public val newAmount: String,
  public val oldAmount: String,
  public val contractId: String,
) : NavDirections {
  public override val actionId: Int =
      R.id.action_navigateToAmountRaisedBottomSheet

  /**
   * Each read builds a new Bundle, so changing one returned bundle never affects a later read.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("newAmount", this.newAmount)
      result.putString("oldAmount", this.oldAmount)
      result.putString("contractId", this.contractId)
      return result
    }

  /**
   * Combines the three hashes with the multiplier 31 in the same field order equals compares, so
   * equal instances hash alike.
   */
  public override fun hashCode(): Int {
    var result = newAmount.hashCode()
    result = 31 * result + oldAmount.hashCode()
    result = 31 * result + contractId.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionNavigateToAmountRaisedBottomSheet(newAmount=${this.newAmount}, oldAmount=${this.oldAmount}, contractId=${this.contractId})"

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionNavigateToAmountRaisedBottomSheet) return false
        
    if (this.newAmount != other.newAmount) return false
        if (this.oldAmount != other.oldAmount) return false
        if (this.contractId != other.contractId) return false
        
    return true
  }
}
