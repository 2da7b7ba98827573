package de.talrato.c24.payment.moneytransfer.start.autosuggest.usecase

import de.talrato.c24.payment.moneytransfer.start.autosuggest.repository.AutosuggestRepository

/**
 * Holds only the repository and adds no behaviour of its own.
 */
class AutoSuggestUseCase(
    val autoSuggestRepository: AutosuggestRepository,
) {
    /** The repository under the name the view models read. */
    val repository: AutosuggestRepository get() = autoSuggestRepository
}
