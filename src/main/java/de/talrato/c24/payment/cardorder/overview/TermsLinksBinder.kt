/*
 * Sets the terms-and-conditions text view to the given text and attaches three clickable phrases,
 * each bound to an action on the view model.
 */
package de.talrato.c24.payment.cardorder.overview

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinksPrimary
import de.talrato.c24.payment.databinding.PersonalDetailsBinding
import de.talrato.c24.payment.cardorder.overview.viewmodel.CardOrderOverviewViewModel
import de.talrato.c24.payment.cardorder.overview.viewmodel.TermsAndConditions

class TermsLinksBinder(
    private val binding: PersonalDetailsBinding,
    private val fragment: CardOrderOverviewFragment,
    private val viewModel: CardOrderOverviewViewModel,
) : (TermsAndConditions) -> Unit {
    override fun invoke(data: TermsAndConditions) {
        binding.termsAndConditions.apply {
            text = data.text

            // Each pair maps a phrase to the action it triggers. The first phrase comes from the
            // data, and the data is also passed to the terms action. The revocation and price-list
            // phrases are fixed string resources.
            val clickableSpanLinks = arrayOf(
                data.termsLinkText to OpenTermsAction(viewModel, data),
                fragment.getString(R.string.revocation_regulations) to OpenPreContractAction(viewModel),
                fragment.getString(R.string.virtual_card_order_bill_link) to OpenPriceListAction(viewModel),
            )

            setClickableLinksPrimary(*clickableSpanLinks)
        }
    }
}
