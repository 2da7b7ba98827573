/*
 * Function object that writes the received text into the info text view and then turns part of
 * that text into a clickable link handled by a RetryAction built on the view model.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.info

import de.c24.bankapp.R
import de.talrato.c24.account.databinding.TermsAcceptanceBinding
import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinksPrimary
import de.talrato.c24.account.pages.sharedAccounts.confirmation.info.viewModel.SharedAccountsConfirmationInfoViewModel

/**
 * Binder for the info text and its "more information" link.
 */
class MoreInformationLinkBinder(
    private val binding: TermsAcceptanceBinding,
    private val fragment: SharedAccountsConfirmationInfoFragment,
    private val viewModel: SharedAccountsConfirmationInfoViewModel
) : (String) -> Unit {

    override fun invoke(infoTextContent: String) {
        binding.infoText.apply {
            text = infoTextContent
            // The single pair handed to setClickableLinksPrimary maps the localized
            // more_information string to a RetryAction for the view model.
            setClickableLinksPrimary(
                fragment
                    .getString(R.string.more_information) to RetryAction(viewModel)
            )
        }
    }
}
