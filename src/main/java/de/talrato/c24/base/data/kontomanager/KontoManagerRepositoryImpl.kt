/*
 * Keeps the KontoManager capabilities in a PreferenceStore under one key and syncs them with the
 * backend through KontoManagerService, using the token from TokenProvider. postCapabilities and
 * fetchCapabilities copy the flags of a successful, non-empty response into a new
 * KontoManagerCapabilities saved with putWithExpiry. The has/is accessors read that stored object
 * back and answer false when it is absent. The instance registers with the SsoUnlinkManager so
 * that handleUnlink can reset the stored flags, while a separate boolean preference tracks the
 * multibanking info.
 */
package de.talrato.c24.base.data.kontomanager

import de.talrato.c24.base.data.sso.unlink.SsoUnlinkHandler
import de.talrato.c24.base.data.sso.unlink.SsoUnlinkManager
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.navigation.runInApplicationScope
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class KontoManagerRepositoryImpl(
    private val schedulerProvider: CoroutineDispatchers,
    private val tokenReceiver: TokenProvider,
    private val kontoManagerService: KontoManagerService,
    private val prefsUtil: PreferenceStore,
    ssoUnlinkHandlerManager: SsoUnlinkManager
) : KontoManagerRepository, SsoUnlinkHandler, KoinComponent {

    init {
        // Registering here means callers need no separate setup step after constructing the
        // repository.
        ssoUnlinkHandlerManager.addListener(this)
    }

    override fun hasSeenMultibankingInfo(): Boolean =
        prefsUtil.getBoolean(SETTINGS_KEY_SEEN_MULTIBANKING_INFO, defValue = false)

    override fun isExtendedContractIdentification(): Boolean {
        val capabilities: KontoManagerCapabilities? = prefsUtil.getObject(KEY_CAPABILITIES)
        // Comparing with true turns both a missing stored object and a null flag into false.
        return capabilities?.extendedContractIdentification == true
    }

    override fun getCapabilities() = prefsUtil.getObject<KontoManagerCapabilities>(KEY_CAPABILITIES)

    override fun getCapabilitiesFlow() = prefsUtil.getObjectFlow<KontoManagerCapabilities>(KEY_CAPABILITIES)

    override suspend fun postCapabilities(
        kontomanager: Boolean,
        contractIdentification: Boolean,
        multiBanking: Boolean,
        latestTermsOfConditionsAccepted: Boolean?,
        extendedContractIdentification: Boolean?
    ): KontoManagerUserRequest? = withContext(schedulerProvider.`io`) {
        val request = KontoManagerUserRequest(
            kontomanager,
            contractIdentification,
            multiBanking,
            latestTermsOfConditionsAccepted,
            extendedContractIdentification
        )

        val response = kontoManagerService.postKontoManagerUser(tokenReceiver.getToken(), request)

        // A failed post throws before anything is saved, so the previously cached capabilities
        // stay unchanged.
        if (!response.isSuccessful) {
            throw BaseResponseException(response.errorBody())
        }

        // Cache the capabilities returned by the backend, not the posted ones
        response.body()?.apply {
            // Inside apply, this is the response body. When the body is empty, nothing is cached
            // even though the request succeeded.
            saveCapabilities(
                this.kontomanager,
                this.contractIdentification,
                this.multiBanking,
                this.latestTermsOfConditionsAccepted,
                this.extendedContractIdentification
            )
        }

        // The result can be null on success when the backend sends no body.
        response.body()
    }

    override fun hasContractIdentification(): Boolean =
        (prefsUtil.getObject<KontoManagerCapabilities>(KEY_CAPABILITIES))?.contractIdentification == true

    override fun hasKontomanager(): Boolean =
        (prefsUtil.getObject<KontoManagerCapabilities>(KEY_CAPABILITIES))?.kontomanager == true

    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * The public variant always uses the skip-error endpoint, because it passes showError = false.
     */
    override suspend fun fetchCapabilities(): KontoManagerUserRequest? = fetchCapabilities(showError = false)

    /**
     * Unlike postCapabilities, a failed request returns null instead of throwing, and the cached
     * capabilities are left as they were.
     */
    private suspend fun fetchCapabilities(showError: Boolean): KontoManagerUserRequest? = runInApplicationScope {
        val response = if (showError) {
            kontoManagerService.requestKontoManagerUser(tokenReceiver.getToken())
        } else {
            kontoManagerService.requestKontoManagerUserSkipError(tokenReceiver.getToken())
        }
        if (!response.isSuccessful) {
            return@runInApplicationScope null
        }
        // The unqualified names resolve to the body's properties because apply makes the body the
        // receiver.
        response.body()?.apply {
            saveCapabilities(
                kontomanager,
                contractIdentification,
                multiBanking,
                latestTermsOfConditionsAccepted,
                extendedContractIdentification
            )
        }
        response.body()
    }

    override fun hasMultiBanking(): Boolean {
        val capabilities = prefsUtil.getObject<KontoManagerCapabilities>(KEY_CAPABILITIES)
        return capabilities?.multiBanking ?: false
    }

    /**
     * Uses its own key, so neither saveCapabilities nor handleUnlink resets it.
     */
    override fun markMultibankingInfoSeen() =
        prefsUtil.putBoolean(SETTINGS_KEY_SEEN_MULTIBANKING_INFO, true)

    private fun saveCapabilities(
        kontomanager: Boolean,
        contractIdentification: Boolean,
        multiBanking: Boolean,
        latestTermsOfConditionsAccepted: Boolean?,
        extendedContractIdentification: Boolean?
    ) {
        // Replaces the whole stored object, with no merge with earlier values. Every field comes
        // from the arguments.
        prefsUtil.putWithExpiry(
            key = KEY_CAPABILITIES,
            value = KontoManagerCapabilities(
                kontomanager = kontomanager,
                contractIdentification = contractIdentification,
                multiBanking = multiBanking,
                latestTermsOfConditionsAccepted = latestTermsOfConditionsAccepted,
                extendedContractIdentification = extendedContractIdentification
            )
        )
    }

    /**
     * Clears kontomanager and sets both nullable flags to false, not null, while keeping
     * contractIdentification and multiBanking. Example: stored (true, true, false, true, true)
     * becomes (false, true, false, false, false). With nothing stored, all five become false.
     */
    override suspend fun handleUnlink() {
        // Both values are read before saving, because saveCapabilities overwrites the object they
        // come from.
        val hasContractIdentification = hasContractIdentification()
        val hasMultibanking = hasMultiBanking()
        saveCapabilities(
            kontomanager = false,
            contractIdentification = hasContractIdentification,
            multiBanking = hasMultibanking,
            latestTermsOfConditionsAccepted = false,
            extendedContractIdentification = false
        )
    }

    companion object {

        /**
         * All readers and writers of the cached capabilities share this key.
         */
        private const val KEY_CAPABILITIES = "keyKontoManagerCapabilities"
        private const val SETTINGS_KEY_SEEN_MULTIBANKING_INFO = "settings_key_has_seen_multibanking_info"
    }
}
