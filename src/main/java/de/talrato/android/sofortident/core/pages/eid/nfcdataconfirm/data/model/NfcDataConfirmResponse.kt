package de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.data.model

import de.talrato.android.sofortident.core.shared.data.api.model.TermsAndConditionsResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized response for the data confirmation page
 */
@Serializable
data class NfcDataConfirmResponse(
    val buttonText: String,
    val description: String,
    @SerialName("idDetails")
    val idDetailResponses: List<IdDetailResponse>,
    @SerialName("termsAndConditions")
    val termsAndConditionsResponse: TermsAndConditionsResponse,
    val title: String,
)
