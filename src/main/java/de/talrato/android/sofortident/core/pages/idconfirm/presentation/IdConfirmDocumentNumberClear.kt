/*
 * Builds a clear action that reports an empty string as the new document number.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation

@Suppress("FunctionName")
private inline fun IdConfirmDocumentNumberClear(
    crossinline onDocumentNumberUpdated: (documentNumber: String) -> Unit,
) = { onDocumentNumberUpdated("") }
