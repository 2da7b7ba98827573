/*
 * Requests the document filters with the current token and, only when the response is successful,
 * caches its body in preferences; the response is returned unchanged either way.
 */
package de.talrato.c24.documentcenter.data

import retrofit2.Response

internal class FetchFiltersCoroutine(private val repository: DocumentRepository2) {
    suspend fun run(): Response<DocumentListFilters> {
        val response = repository.documentService.getFilters(repository.tokenHolder.getToken())
        if (response.isSuccessful) {
            // Failed responses leave the cached filters untouched.
            repository.prefsUtil.putWithExpiry(PREF_KEY_DOCUMENT_FILTERS, response.body(), 0, null)
        }
        return response
    }

    private companion object {
        const val PREF_KEY_DOCUMENT_FILTERS = "document_filter_keys"
    }
}
