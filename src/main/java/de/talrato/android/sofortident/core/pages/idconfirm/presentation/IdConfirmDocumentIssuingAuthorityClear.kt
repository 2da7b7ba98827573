/*
 * Builds a clear action that resets the issuing authority by reporting an empty string as its new
 * value.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation

@Suppress("FunctionName")
private inline fun IdConfirmDocumentIssuingAuthorityClear(
    crossinline onDocumentIssuingAuthorityUpdated: (documentIssuingAuthority: String) -> Unit,
) = { onDocumentIssuingAuthorityUpdated("") }
