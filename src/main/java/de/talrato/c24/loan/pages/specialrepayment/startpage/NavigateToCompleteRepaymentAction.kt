/*
 * Navigation direction to the complete-repayment destination, carrying the loan contract id. The
 * key "loanContractUuid" must match the key the destination reads its arguments from. Equality and
 * hashing depend only on that id, so two actions for the same contract compare equal.
 */
package de.talrato.c24.loan.pages.specialrepayment.startpage

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

class NavigateToCompleteRepaymentAction(
  val loanContractUuid: String
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToCompleteRepayment

  /**
   * Builds a new Bundle on each access, so changes to a returned bundle do not affect later reads.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("loanContractUuid", this.loanContractUuid)
      return result
    }

  override fun toString(): String {
    return "ActionNavigateToCompleteRepayment(" +
        "loanContractUuid=$loanContractUuid" +
        ")"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigateToCompleteRepaymentAction) return false

    if (loanContractUuid != other.loanContractUuid) return false

    return true
  }

  override fun hashCode(): Int {
    var result = loanContractUuid.hashCode()
    return result
  }
}
