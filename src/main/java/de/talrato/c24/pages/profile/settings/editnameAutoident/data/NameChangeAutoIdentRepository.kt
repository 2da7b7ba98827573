package de.talrato.c24.pages.profile.settings.editnameAutoident.data

/**
 * Suspending name change calls of the auto ident name change.
 */
interface NameChangeAutoIdentRepository {

    /** Completes the name change ident of [transactionId]; null when the response has no body. */
    suspend fun fetchNameChangeStatus(transactionId: String): CompleteAutoIdentChangeResponse?

    /** Starts the name change ident; null when the response has no body. */
    suspend fun submitNameChange(
        firstName: String,
        lastName: String,
        consent: Boolean
    ): NameChangeIdentStartResponse?
}
