/*
 * Screen content mapped from the fetched eID entry data: texts, identity details and terms and
 * conditions.
 */
package de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.model

import de.talrato.android.sofortident.core.shared.domain.model.TermsAndConditions

data class NfcDataConfirm(
    val buttonText: String,
    val description: String,
    val idDetailResponse: List<IdDetail>,
    val termsAndConditions: TermsAndConditions,
    val title: String,
)
