/*
 * Navigates to the web view with the given URL and a localized document title from resources.
 */
package de.talrato.c24.platform.legalcommunication.viewmodel

import de.c24.bankapp.R

fun LegalCommunicationViewModel.openWebViewCoroutine(url: String) {
    val documentTitle = app.getString(R.string.legal_communication_document_webview_title)
    navigationDelegate.navigateToWebView(url, documentTitle, false)
}
