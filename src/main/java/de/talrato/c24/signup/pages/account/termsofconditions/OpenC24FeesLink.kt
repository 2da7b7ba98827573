/*
 * Opens the current-accounts fees document when its link is tapped. It hands the localized link
 * string and the conditions view to the fragment's shared document opener.
 */
package de.talrato.c24.signup.pages.account.termsofconditions

import de.c24.bankapp.R
import de.talrato.c24.base.data.documents.DocumentType
import de.talrato.c24.signup.databinding.ScoringConfirmBinding

class OpenC24FeesLink(
    private val fragment: AccountTermsOfConditionsFragment,
    private val binding: ScoringConfirmBinding
): Function0<Unit> {
    override fun invoke() {
        // The conditions view is passed along with the document type so that the opener gets the
        // view that holds this link.
        AccountTermsOfConditionsFragment.openDocument(
            fragment,
            DocumentType.C24CurrentAccountsFees,
            fragment.getString(R.string.account_terms_of_conditions_c24_checking_accounts_fees_link),
            binding.conditions
        )
    }
}
