package de.talrato.c24.investmentoffering.pages.investmentamount

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Args for the InvestmentAmountFragment
 *
 * @property offerId - String. Id for the offer. Mandatory for start
 * @property investmentAmount - String. The investment amount.
 */
internal data class InvestmentAmountFragmentArgs(
  val offerId: String,
  val investmentAmount: String
): NavArgs {

  companion object {
    /**
     * Companion Object to generate the proper Factory of the navigation Arg
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): InvestmentAmountFragmentArgs {
      return InvestmentAmountArgsFactory.fromBundle(bundle)
    }
  }
}
