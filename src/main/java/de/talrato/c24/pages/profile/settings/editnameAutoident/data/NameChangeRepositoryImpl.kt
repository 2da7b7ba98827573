/*
 * Sends the start and completion calls of an auto-ident name change through NameChangeService,
 * each on the default dispatcher with a token read from TokenProvider at call time.
 * submitNameChange starts the flow, and fetchNameChangeStatus later reports the resulting identity
 * status for the same transactionId.
 */
package de.talrato.c24.pages.profile.settings.editnameAutoident.data

import de.talrato.c24.base.data.accountIdent.CompleteAutoIdentChangeRequest
import de.talrato.c24.base.data.accountIdent.StartNameChangeRequest
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.withContext

class NameChangeRepositoryImpl(
    private val nameChangeService: NameChangeService,
    private val schedulerProvider: CoroutineDispatchers,
    private val tokenReceiver: TokenProvider
) : NameChangeAutoIdentRepository {

    override suspend fun fetchNameChangeStatus(
        transactionId: String
    ): CompleteAutoIdentChangeResponse? {
        // The token is read inside the switched context, so each call asks TokenProvider again;
        // whatever body() yields, including null, is handed straight to the caller.
        return withContext(schedulerProvider.defaultDispatcher) {
            nameChangeService.completeNameChangeAutoIdent(
                tokenReceiver.getToken(),
                CompleteAutoIdentChangeRequest(transactionId)
            ).body()
        }
    }

    override suspend fun submitNameChange(
        companyId: String,
        transactionId: String,
        consent: Boolean
    ): NameChangeIdentStartResponse? {
        return withContext(schedulerProvider.defaultDispatcher) {
            nameChangeService.startNameChangeAutoIdent(
                tokenReceiver.getToken(),
                StartNameChangeRequest(
                    companyId,
                    transactionId,
                    consent
                )
            ).body()
        }
    }
}
