/*
 * Fetches recipients and templates with the current token and mirrors each list into its local
 * table.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.repository

/**
 * Refresh the list of auto-suggestions and templates from the server.
 */
internal class RefreshAutoSuggestions(
    private val repository: AutoSuggestRepositoryImpl,
) {
    suspend operator fun invoke() {
        val token = repository.tokenReceiver.getToken()
        val response = repository.autoSuggestService.requestAutoSuggestions(
            token,
        )

        // A failed status or a missing body ends the refresh before either table is touched, so
        // the stored data stays as it was.
        if (!response.isSuccessful) return

        val autoSuggestResponse = response.body() ?: return

        // A null recipients list leaves the stored suggestions unchanged, while an empty list
        // still reaches insertAll and deleteAllExcept.
        autoSuggestResponse.recipients?.let { suggestions ->
            val newAutoSuggestions = suggestions.map { it.toEntity() }

            repository.autoSuggestDao.insertAll(newAutoSuggestions)
            repository.autoSuggestDao.deleteAllExcept(ArrayList(newAutoSuggestions.map { it.iban }))
        }

        // Templates are handled separately, so a response that carries only templates updates just
        // the template table.
        autoSuggestResponse.templates?.let { suggestions ->
            val newTemplates = suggestions.map { it.toTemplate() }

            repository.transactionTemplateDao.insertAll(newTemplates)
            repository.transactionTemplateDao.replaceAll(ArrayList(newTemplates.map { it.iban }))
        }
    }
}
