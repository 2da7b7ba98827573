package de.talrato.c24.payment.moneytransfer.start.autosuggest.repository

/**
 * Use case to delete an auto-suggestion. It is deleted on the network data source and, if that succeeds, from the
 * local data source.
 */
internal class DeleteAutoSuggestion(
    private val repository: AutoSuggestRepositoryImpl,
    private val autoSuggestionId: String,
) {

    suspend operator fun invoke() {
        val token = repository.tokenReceiver.getToken()
        val response = repository.autoSuggestService.deleteAutoSuggestion(
            token,
            autoSuggestionId,
        )

        // The local row is deleted only after the server confirms the delete, so a failed call
        // leaves the suggestion stored.
        if (response?.isSuccessful == true) {
            repository.autoSuggestDao.deleteByUuid(autoSuggestionId)
        }
    }
}
