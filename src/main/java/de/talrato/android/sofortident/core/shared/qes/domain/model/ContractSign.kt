/*
 * Immutable data holder for one contract-signing step's texts, documents and legal notice.
 */
package de.talrato.android.sofortident.core.shared.qes.domain.model

/**
 * Only iconUrl, resendText and resendLabel may be null; every other field is required.
 */
data class ContractSign(
    val buttonText: String,
    val details: List<Detail>,
    val documents: List<Document>,
    val heading: List<String>,
    val legals: Legals,
    val phoneNumber: String,
    val tanTitle: String,
    val iconUrl: String?,
    val resendText: String?,
    val resendLabel: String?
)
