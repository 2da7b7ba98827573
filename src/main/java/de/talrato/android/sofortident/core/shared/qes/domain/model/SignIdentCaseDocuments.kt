/*
 * Result model pairing an ErrorCode and its message with a success URL.
 */
package de.talrato.android.sofortident.core.shared.qes.domain.model

data class SignIdentCaseDocuments(
    val errorCode: ErrorCode,
    val errorMessage: String,
    val successUrl: String
)
