/*
 * Keeps one legal communication response cached in memory and keeps consent state in preferences.
 * syncLegalMessages fetches with the current token and caches the first entry under
 * LegalCommunicationComparator. hasUnreadLegalMessages and isConsentInCache read that cache, and
 * forceSyncLegalCommunications empties it. Consent lists are saved under KEY_CONSENTS by
 * fetchConsents and patched by fetchTypedConsent, and the seen flag has its own key. Accepting
 * consents is handed to AcceptConsentsCoroutine and AcceptTypedConsentCoroutine, which get this
 * repository instance.
 */
package de.talrato.c24.platform.legalcommunication.data

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationConsent
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationConsents
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationDocument
import de.talrato.c24.base.data.legalcommunication.consentDocumentType
import de.talrato.c24.base.data.legalcommunication.label
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationResponse
import de.talrato.c24.base.exceptions.EmptyResponseBodyException
import de.talrato.c24.base.navigation.runInApplicationScope
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class LegalCommunicationRepositoryImpl(
    internal val prefsUtil: PreferenceStore,
    private val legalCommunicationService: LegalCommunicationService,
    private val schedulerProvider: CoroutineDispatchers,
    internal val tokenReceiver: TokenProvider,
    internal val kontoManagerRepository: KontoManagerRepository,
) : LegalCommunicationRepository,
    KoinComponent {

    /**
     * Null until a sync succeeds with a non-empty body; a null or empty body leaves it null, so
     * the next sync calls the service again.
     */
    private var loadedResult: LegalCommunicationResponse? = null

    /**
     * Any exception, including one from getToken, is logged and turns into null; the cache keeps
     * whatever it held before.
     */
    override suspend fun syncLegalMessages(): LegalCommunicationResponse? {
        return withContext(schedulerProvider.defaultDispatcher) {
            try {
                // Only loaded once until the cache is cleared
                if (loadedResult == null) {
                    val authToken = tokenReceiver.getToken()
                    val response = legalCommunicationService.getLegalCommunications(accessToken = authToken)
                    // Sorting before taking the first element means the comparator decides which
                    // response is cached; an empty list gives null.
                    loadedResult = response.body()
                            ?.sortedWith(LegalCommunicationComparator())
                            ?.firstOrNull()
                }
                loadedResult
            } catch (exception: Exception) {
                logInfo("LegalCommunicationRepositoryImpl: Error getting the AGB Document")
                null
            }
        }
    }

    /**
     * Before any successful sync the cache is null, so this returns false even if the seen flag
     * was never set.
     */
    override fun hasUnreadLegalMessages(): Boolean {
        return !prefsUtil.getBoolean(KEY_WAS_LEGAL_COMMUNICATION_SEEN, false) &&
                loadedResult?.consents?.isNotEmpty() == true
    }

    /**
     * Only empties the cache and does no fetching; the next syncLegalMessages call loads again.
     */
    override fun forceSyncLegalCommunications() {
        loadedResult = null
    }

    override fun isConsentInCache(): Boolean {
        return loadedResult != null
    }

    override fun setLegalCommunicationWasSeen(wasSeen: Boolean) {
        prefsUtil.putBoolean(KEY_WAS_LEGAL_COMMUNICATION_SEEN, wasSeen)
    }

    /**
     * Reads the same preference as hasUnreadLegalMessages, which setLegalCommunicationWasSeen
     * writes.
     */
    override fun isLegalConsentGiven(): Boolean =
        prefsUtil.getBoolean(KEY_WAS_LEGAL_COMMUNICATION_SEEN, false)

    override suspend fun fetchConsents(): List<LegalCommunicationConsent> = withContext(schedulerProvider.defaultDispatcher) {
        val authToken = tokenReceiver.getToken()
        val response = legalCommunicationService.getConsents(accessToken = authToken)

        // A null body is saved as an empty list, overwriting any consents stored earlier; service
        // or token errors are not caught here.
        val consents = response.body() ?: emptyList()
        prefsUtil.put(KEY_CONSENTS, LegalCommunicationConsents(consents))
        consents
    }

    override suspend fun fetchTypedConsent(
        label: String,
        documentType: String,
        version: String,
        isMarketingInfoAccepted: Boolean,
    ): LegalCommunicationTypedAcceptResponse? {
        return withContext(schedulerProvider.defaultDispatcher) {
            val authToken = tokenReceiver.getToken()
            // Only the request gets the prefix, for example documentType "X" becomes
            // "CAPITAL_GIFT_X"; the saved-consent match below uses the plain documentType.
            val prefix = if (label.contains("Prämiendepot")) "CAPITAL_GIFT_" else ""
            val typedAcceptRequest =
                LegalCommunicationTypedAcceptRequest(accepted = isMarketingInfoAccepted)

            // Saved consents change only when the body is non-null; the body, or null, is the
            // result.
            legalCommunicationService.acceptConsents(authToken, label, "$prefix$documentType", version, typedAcceptRequest)
                .body()?.also { acceptResponse ->
                    val savedConsentIds = getSavedConsentIds()
                        .toMutableList()
                        .map { consent ->
                            if (consent.label == label && consent.consentDocumentType == documentType) {
                                // Every saved consent matching both label and document type gets
                                // the new flag, and all others are kept as they are.
                                return@map consent.copy(isAccepted = isMarketingInfoAccepted)
                            }
                            consent
                        }

                    prefsUtil.put(
                        KEY_CONSENTS,
                        LegalCommunicationConsents(savedConsentIds)
                    )
                }
        }
    }

    /**
     * Runs on the caller's dispatcher, unlike the other fetches; only a successful response with a
     * null body throws.
     */
    override suspend fun getConsentPDFUrl(consentUuid: String): LegalCommunicationConsent? {
        val authToken = tokenReceiver.getToken()
        val response = legalCommunicationService.getConsent(accessToken = authToken, uuid = consentUuid)

        if (response.isSuccessful && response.body() == null) {
            throw EmptyResponseBodyException()
        }

        return response.body()
    }

    /**
     * With nothing saved under the key, this returns an empty list.
     */
    override fun getSavedConsentIds(): List<LegalCommunicationConsent> {
        return prefsUtil.get(KEY_CONSENTS, LegalCommunicationConsents::class)?.consents ?: emptyList()
    }

    /**
     * Runs in the application scope, so leaving the screen doesn't cancel the acceptance.
     */
    override suspend fun acceptConsents(consents: List<LegalCommunicationDocument>): Boolean =
        runInApplicationScope { AcceptConsentsCoroutine(this@LegalCommunicationRepositoryImpl, consents).accept() }

    /**
     * Runs in the caller's scope, so unlike acceptConsents it is cancelled with the caller.
     */
    override suspend fun sendLegalMessage(
        consentName: String,
        consentGroup: String,
        version: String,
        isConsentAccepted: Boolean,
    ): Boolean = AcceptTypedConsentCoroutine(this, consentName, consentGroup, version, isConsentAccepted).accept()

    // The names the split-out steps read.
    internal val service: LegalCommunicationService get() = legalCommunicationService

    /**
     * Reads and writes loadedResult, so the split-out steps share the same cache as
     * syncLegalMessages.
     */
    internal var cachedResponse: LegalCommunicationResponse?
        get() = loadedResult
        set(value) {
            loadedResult = value
        }

    companion object {
        /**
         * Preference keys; renaming them loses stored consents and the seen flag.
         */
        private const val KEY_CONSENTS = "keyConsents"
        private const val KEY_WAS_LEGAL_COMMUNICATION_SEEN = "keyWasLegalCommunicationSeen"
    }
}
