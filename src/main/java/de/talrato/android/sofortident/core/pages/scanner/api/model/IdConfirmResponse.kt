/*
 * Holds a decoded confirmation response: scan state, customer name, hint, optional page and button
 * texts, terms and scanned field items.
 */
package de.talrato.android.sofortident.core.pages.scanner.api.model

import de.talrato.android.sofortident.core.shared.data.api.model.TermsAndConditionsResponse
import kotlinx.serialization.Serializable

/**
 * Properties defaulting to null may be missing from the input; the others must be present or
 * decoding fails.
 */
@Serializable
data class IdConfirmResponse(
    var scanState: String,
    var customerName: String,
    val pageTitle: String? = null,
    val pageDescription: String? = null,
    val hintText: String,
    val hintIcon: String,
    val legalText: String? = null,
    val termsAndConditions: TermsAndConditionsResponse? = null,
    val buttonText: String? = null,
    val cancelButtonText: String? = null,
    var fieldItems: List<ScanFieldItemResponse>,
)
