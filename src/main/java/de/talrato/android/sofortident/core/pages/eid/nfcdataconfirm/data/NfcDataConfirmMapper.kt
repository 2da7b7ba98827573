/*
 * Converts the API response models for confirming eID data into their domain counterparts, with
 * one extension function per type. NfcDataConfirmResponse.map calls the detail, terms and link
 * mappers, so a whole response tree converts in one call. Plain fields are copied across as they
 * are; only the lists and the state enum are rebuilt.
 */
package de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.data

import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.data.model.ConfirmEidDataResponse
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.data.model.IdDetailResponse
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.data.model.NfcDataConfirmResponse
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.model.ConfirmEidData
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.model.IdDetail
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.model.NfcDataConfirm
import de.talrato.android.sofortident.core.shared.data.api.model.LinkResponse
import de.talrato.android.sofortident.core.shared.data.api.model.TermsAndConditionsResponse
import de.talrato.android.sofortident.core.shared.domain.model.Link
import de.talrato.android.sofortident.core.shared.domain.model.TermsAndConditions

fun NfcDataConfirmResponse.map(): NfcDataConfirm = NfcDataConfirm(
    buttonText = buttonText,
    description = description,
    idDetailResponse = idDetailResponses.map { it.map() },
    termsAndConditions = termsAndConditionsResponse.map(),
    title = title
)

fun IdDetailResponse.map(): IdDetail = IdDetail(
    title = title,
    value = value
)

fun TermsAndConditionsResponse.map(): TermsAndConditions = TermsAndConditions(
    fullText = fullText,
    links = linkResponses.map { it.map() } ,
    state = state.map()
)

/**
 * The when has no else branch, so adding a constant to the response State enum stops this from
 * compiling until the new constant is mapped.
 */
fun TermsAndConditionsResponse.State.map(): TermsAndConditions.State = when (this) {
    TermsAndConditionsResponse.State.FETCHED -> TermsAndConditions.State.FETCHED
    TermsAndConditionsResponse.State.PENDING -> TermsAndConditions.State.PENDING
    TermsAndConditionsResponse.State.UNAVAILABLE -> TermsAndConditions.State.UNAVAILABLE
}

fun LinkResponse.map(): Link = Link(
    placeholder = placeholder,
    text = text,
    url = url
)

fun ConfirmEidDataResponse.map(): ConfirmEidData = ConfirmEidData(
    redirectUrl = redirectUrl
)
