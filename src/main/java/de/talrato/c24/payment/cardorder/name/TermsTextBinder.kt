/*
 * Puts the given terms text into the view and then makes three phrases in it clickable. Each
 * phrase is a fragment string: the general terms, cancellation policy and price list link texts.
 * Each is paired with the action that downloads the matching PDF. The text is assigned before
 * setClickableLinksPrimary receives the view, and a null text is assigned as is.
 */
package de.talrato.c24.payment.cardorder.name

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.databinding.CardSecurityBinding
import de.talrato.c24.payment.cardorder.name.viewmodel.CardOrderNameOnCardViewModel

internal class TermsTextBinder(
  private val binding: CardSecurityBinding,
  private val fragment: CardOrderNameFragment,
  private val viewModel: CardOrderNameOnCardViewModel
) : (String?) -> Unit {
  override fun invoke(p1: String?) {
    binding.termAndCondition.text = p1
    AccountScreenUtils.setClickableLinksPrimary(
      binding.termAndCondition,
      arrayOf(
        Pair(
          fragment.getString(R.string.virtual_card_order_agb_link),
          OpenGeneralTermsAction(viewModel)
        ),
        Pair(
          fragment.getString(R.string.virtual_card_order_cancel_policy_link),
          OpenPreContractAction(viewModel)
        ),
        Pair(
          fragment.getString(R.string.virtual_card_order_bill_link),
          OpenPriceServiceListAction(viewModel)
        )
      )
    )
  }
}
