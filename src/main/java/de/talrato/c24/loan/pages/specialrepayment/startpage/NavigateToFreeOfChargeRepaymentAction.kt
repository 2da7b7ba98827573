package de.talrato.c24.loan.pages.specialrepayment.startpage

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

/**
 * Same shape as the complete-repayment action, but it targets the free-of-charge destination's
 * action id.
 */
class NavigateToFreeOfChargeRepaymentAction(
  val loanContractUuid: String
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToFreeOfChargeRepayment

  /**
   * Uses the key the free-of-charge view model's args parse in onCreate, so the contract id
   * reaches getSpecialRepayment.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("loanContractUuid", this.loanContractUuid)
      return result
    }

  override fun toString(): String {
    return "ActionNavigateToFreeOfChargeRepayment(" +
        "loanContractUuid=$loanContractUuid" +
        ")"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigateToFreeOfChargeRepaymentAction) return false

    if (loanContractUuid != other.loanContractUuid) return false

    return true
  }

  /**
   * Consistent with equals, which compares only loanContractUuid.
   */
  override fun hashCode(): Int {
    var result = loanContractUuid.hashCode()
    return result
  }
}
