/*
 * Opens the pre-contract document when its link is tapped. It hands the localized link string and
 * the conditions view to the fragment's shared document opener.
 */
package de.talrato.c24.signup.pages.account.termsofconditions

import de.c24.bankapp.R
import de.talrato.c24.base.data.documents.DocumentType
import de.talrato.c24.signup.databinding.ScoringConfirmBinding

class OpenPreContractLink(
    private val fragment: AccountTermsOfConditionsFragment,
    private val binding: ScoringConfirmBinding
): Function0<Unit> {
    override fun invoke() {
        // Uses the same conditions view as the fees link, because both links sit in that section.
        AccountTermsOfConditionsFragment.openDocument(
            fragment,
            DocumentType.PreContract,
            fragment.getString(R.string.account_terms_of_conditions_pre_contract_link),
            binding.conditions
        )
    }
}
