package de.talrato.c24.usecase

import de.talrato.c24.pages.profile.settings.editnameAutoident.data.NameChangeAutoIdentRepository

/**
 * Holds the repository only and declares no members.
 */
class NameChangeUseCase2(
    private val nameChangeRepository: NameChangeAutoIdentRepository
) {
    /** The repository behind this use case, for callers that ask it directly. */
    val repository: NameChangeAutoIdentRepository get() = nameChangeRepository
}
