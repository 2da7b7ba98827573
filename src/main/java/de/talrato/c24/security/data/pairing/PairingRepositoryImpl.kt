/*
 * Wraps the pairing and sign-up network calls behind PairingDataSource, running each inside
 * withContext on the dispatcher from getDefaultDispatcher. Most methods build a request, send it
 * through pairingService and return the Retrofit body, which is null for unsuccessful responses.
 * The statuses 418 and 429 throw exceptions instead. completePairing and verifyCardCode never call
 * pairingService and instead return a CompletePairingContinuation built from their arguments and
 * userRepository.
 */
package de.talrato.c24.security.data.pairing

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.exceptions.NetworkErrorException
import de.talrato.c24.base.exceptions.ResponseBodyException
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenHolder
import de.talrato.c24.security.encryption.asymmetric.AsymmetricKeyManager
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class PairingRepositoryImpl(
    val pairingService: PairingService,
    val pairingKeyAccess: AsymmetricKeyManager,
    val userRepository: AccountRepository,
    private val schedulerProvider: CoroutineDispatchers,
    val prefsUtil: PreferenceStore,
    val tokenHolder: TokenHolder,
) : PairingDataSource, KoinComponent {

    override suspend fun startPairing(email: String, password: String): PairingResponse? =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            // Sends the email and password as a PostPairingCardCodeRequest; any status without a
            // body yields null, not an exception.
            val response = pairingService.verifyCardCode(PostPairingCardCodeRequest(email, password))
            return@withContext response.body()
        }

    override suspend fun completePairing(
        email: String,
        pairingCode: String,
        password: String
    ): PairingCompleteResponse? =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            // Maps email to userId and pairingCode to signedHash; the password is passed through
            // unchanged.
            return@withContext CompletePairingContinuation(
                userRepository = userRepository,
                userId = email,
                password = password,
                signedHash = pairingCode
            )
        }

    override suspend fun continueSignUp(email: String, otp: String): PairingResponse? =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            val request = PostPairingStartRequest(email, otp)
            val response = pairingService.startPairing(request)
            // Runs after startPairing whatever its status, so the pin code is requested even when
            // the 418 branch below throws.
            userRepository.sendPinCode(email)
            if (response.code() == 418) { // I am teapot
                throw ResponseBodyException()
            }
            return@withContext response.body()
        }

    override suspend fun resendPairingSms(email: String): PairingResponse? =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            val response = pairingService.resendPairingSMS(PairingSMSRequest(email))
            // On a 429 (Too Many Requests) the error body goes into the exception so callers can
            // read it; other failures return null.
            if (response.code() == 429) {
                throw NetworkErrorException(response.errorBody())
            }
            return@withContext response.body()
        }

    override suspend fun sendContinueSignUpSms(email: String): PairingResponse? =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            val response =
                pairingService.sendContinueSignUpSms(PostContinueSignUpSmsRequest(email))
            // Same 429 handling as resendPairingSms.
            if (response.code() == 429) {
                throw NetworkErrorException(response.errorBody())
            }
            return@withContext response.body()
        }

    override suspend fun verifyCardCode(cardId: String, cardCode: String): PairingCompleteResponse? =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            // cardId becomes userId and cardCode becomes password.
            return@withContext CompletePairingContinuation(
                userRepository = userRepository,
                userId = cardId,
                password = cardCode,
                deviceID = ""
            )
        }

    /**
     * Resolves Koin lookups against the global context, which must be started before any injection
     * through this component.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
