/*
 * Picks the text for a section of the link-contract list from two flags and wraps it together with
 * the SSO flag for the delegate.
 */
package de.talrato.c24.insights.pages.contracts.potentiallinks

import de.c24.bankapp.R
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.insights.delegates.LinkContractSectionHeaderDelegateData
import org.koin.core.component.KoinComponent

class LinkContractTextMapper(val textProvider: PluralStringResources) : KoinComponent {

    fun createTextModel(isSso: Boolean, isHeader: Boolean): LinkContractSectionHeaderDelegateData {
        // isHeader chooses between a header string and a subtitle string, and isSso chooses
        // between the SSO string and the KM string. For example, isHeader=false and isSso=true
        // gives link_contract_sso_subtitle.
        val text = when {
            isHeader && isSso -> textProvider.getString(R.string.link_contract_sso_header)
            isHeader -> textProvider.getString(R.string.link_contract_km_header)
            isSso -> textProvider.getString(R.string.link_contract_sso_subtitle)
            else -> textProvider.getString(R.string.link_contract_km_subtitle)
        }
        return LinkContractSectionHeaderDelegateData(text, isSso)
    }
}
