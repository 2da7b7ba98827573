package de.talrato.c24.signup.pages.account.sofortident.data

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.withContext

/**
 * A class that gathers any prerequisite required to execute a use case
 */
class AccountSofortIdentInteractor(
    val userRepository: AccountRepository,
    val accountSofortIdentService: AccountSofortIdentService,
    val schedulerProvider: CoroutineDispatchers,
    val tokenReceiver: TokenProvider
) : SofortIdentDataSource {

    /**
     * The returned data from the use case result, Return SofortIdent result which include URL and SofortIdent session parameter
     */
    override suspend fun submitIban(
        iban: String,
        videoIdentConsent: Boolean
    ): AccountSofortIdentStartResponse? {
        // Both actions run on the default dispatcher, so the caller's thread is not blocked by the
        // network calls.
        return  withContext(schedulerProvider.defaultDispatcher) {
            // A new action is built for each call, and this interactor supplies its token, service
            // and repository.
            StartIdentAction(
                repository = this@AccountSofortIdentInteractor,
                iban = iban,
                videoIdentConsent = videoIdentConsent
            )()
        }
    }

    /**
     * Check the result of SofortIdent process and return if the process is completed
     */
    override suspend fun handleIdentResult(
        status: IdentStatusEnum,
        transactionId: String
    ): Boolean {
        return withContext(schedulerProvider.defaultDispatcher) {
            // True also means the user had already left legitimation, not only that completion
            // succeeded.
            CompleteIdentAction(
                repository = this@AccountSofortIdentInteractor,
                status = status,
                transactionId = transactionId
            )()
        }
    }
}
