/*
 * With nothing cached it calls loadDocument. Otherwise it applies the cached response, falling
 * back to loadDocument if the sync returns null.
 */
package de.talrato.c24.platform.legalcommunication.viewmodel

suspend fun LegalCommunicationViewModel.loadAgbDocumentCoroutine() {
    if (!legalCommunicationRepository.isConsentInCache()) {
        loadDocument()
        return
    }
    val agbResponse = legalCommunicationRepository.syncLegalMessages()
    agbResponse?.let {
        applyResponse(agbResponse)
    } ?: run {
        loadDocument()
    }
}
