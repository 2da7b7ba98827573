/*
 * Pairs a document's display name with its URL, as listed in ContractSign.documents.
 */
package de.talrato.android.sofortident.core.shared.qes.domain.model

data class Document(
    val name: String,
    val url: String
)
