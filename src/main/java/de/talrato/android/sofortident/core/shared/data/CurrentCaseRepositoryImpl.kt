/*
 * Persists the current identification session's state as key-value entries through the injected
 * read and write storage: case id, environment, eID flag and flow config, user id, case config,
 * page, payment flag and tenant scheme. Structured configs are stored as JSON strings through the
 * shared Json instance and decoded on read. Empty strings stand for absent values. Depending on
 * the field, the getters turn them into an exception, null, a default or a freshly generated id.
 */
package de.talrato.android.sofortident.core.shared.data

import de.talrato.android.sofortident.core.shared.domain.ReadLocalStorage
import de.talrato.android.sofortident.core.shared.domain.WriteLocalStorage
import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig
import de.talrato.android.sofortident.core.shared.domain.model.FlowCaseConfig
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingMessage
import java.util.UUID
import javax.inject.Inject
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class CurrentCaseRepositoryImpl @Inject constructor(
    private val readLocalStorage: ReadLocalStorage,
    private val writeLocalStorage: WriteLocalStorage,
    private val json: Json
) : CurrentCaseRepository {

    /**
     * Throws IllegalStateException when nothing or an empty string is stored, so setCaseId must
     * first run with a non-empty id.
     */
    override fun getCaseId(): String {
        val storedValue = readLocalStorage.readString(KEY_CASE_ID, "").takeIf { it.isNotEmpty() }
        return storedValue ?: throw IllegalStateException("CASE ID not found")
    }

    override fun setCaseId(value: String) {
        writeLocalStorage.storeString(KEY_CASE_ID, value)
    }

    /**
     * Returns an empty string when no environment was stored, or after storeEnvironment(null)
     * cleared the key.
     */
    override fun getEnvironment(): String = readLocalStorage.readString(KEY_ENV, "")

    override fun storeEnvironment(environment: String?) {
        if (environment != null) {
            writeLocalStorage.storeString(KEY_ENV, environment)
        } else {
            writeLocalStorage.clear(KEY_ENV)
        }
    }

    override fun isEidFlow(): Boolean = readLocalStorage.readBoolean(KEY_IS_EID_FLOW, false)
    override fun setEidFlow(eidFlow: Boolean) {
        writeLocalStorage.storeBoolean(KEY_IS_EID_FLOW, eidFlow)
    }

    /**
     * An empty entry yields null; setFlowConfig(null) writes the JSON text null, which is
     * non-empty and decodes back to null.
     */
    override fun getFlowConfig(): FlowCaseConfig? {
        val storedValue = readLocalStorage.readString(KEY_EID_CONFIG, "").takeIf { it.isNotEmpty() }
        return storedValue?.let { json.decodeFromString<FlowCaseConfig?>(storedValue) }
    }

    override fun setFlowConfig(config: FlowCaseConfig?) {
        val serialized = json.encodeToString(config)
        writeLocalStorage.storeString(KEY_EID_CONFIG, serialized)
    }

    /**
     * Creates the id lazily. On the first call a random UUID loses its dashes, leaving 32 hex
     * characters that take(64) keeps whole. The id is persisted, so later calls return the same
     * one until storeUserId replaces it.
     */
    override fun getUserId(): String {
        var userId = readLocalStorage.readString(KEY_USER_ID, "")
        if (userId.isEmpty()) {
            userId = UUID.randomUUID().toString()
            userId = userId.replace("-", "").take(LENGTH_USER_ID)
            writeLocalStorage.storeString(KEY_USER_ID, userId)
        }

        return userId
    }

    override fun storeUserId(userId: String) {
        writeLocalStorage.storeString(KEY_USER_ID, userId)
    }

    /**
     * Falls back to a default CaseConfig when nothing is stored or after clearConfig; malformed
     * JSON makes decodeFromString throw.
     */
    override fun getConfig(): CaseConfig {
        val storedValue = readLocalStorage.readString(KEY_CASE_CONFIG, "").takeIf { it.isNotEmpty() }
        return storedValue?.let { json.decodeFromString<CaseConfig?>(storedValue) } ?: CaseConfig()
    }

    override fun setConfig(value: CaseConfig) {
        val serialized = json.encodeToString(CaseConfig.serializer(), value)
        writeLocalStorage.storeString(KEY_CASE_CONFIG, serialized)
    }

    override fun clearConfig() {
        writeLocalStorage.clear(KEY_CASE_CONFIG)
    }

    /**
     * Returns N/A when no page has been set.
     */
    override fun getPage(): String {
        return readLocalStorage.readString("current_page", "N/A")
    }

    override fun setPage(value: String) {
        writeLocalStorage.storeString("current_page", value)
    }

    // Storing if the payment process is already ongoing; true=YES, false=NO
    override fun isPaymentProcessingStarted(): Boolean {
        return readLocalStorage.readBoolean(KEY_IS_PAYMENT_PROCESSING_STARTED, false)
    }

    /**
     * Logs the new state to crash reporting before persisting it.
     */
    override fun setPaymentProcessingStarted(started: Boolean) {
        logCrashReportingMessage("ReferencePayment: Store payment processing state=$started")
        writeLocalStorage.storeBoolean(KEY_IS_PAYMENT_PROCESSING_STARTED, started)
    }

    override fun getTenantScheme(): String? {
        val tenantScheme = readLocalStorage.readString(KEY_TENANT_SCHEME, "")
        return if (tenantScheme.isNotEmpty()) tenantScheme else null
    }

    /**
     * A null scheme is stored as an empty string, which getTenantScheme maps back to null.
     */
    override fun setTenantScheme(tenantScheme: String?) {
        writeLocalStorage.storeString(KEY_TENANT_SCHEME, tenantScheme.orEmpty())
    }

    private companion object {
        const val KEY_USER_ID = "key_user_id"
        const val KEY_CASE_ID = "key_case_id"
        const val KEY_CASE_CONFIG = "key_case_config"
        const val KEY_ENV = "key_environment"
        const val KEY_IS_EID_FLOW = "key_is_eid_flow"
        const val KEY_EID_CONFIG = "key_eid_config"
        const val KEY_IS_PAYMENT_PROCESSING_STARTED = "is_payment_processing_started"
        const val KEY_TENANT_SCHEME = "key_tenant_scheme"
        private const val LENGTH_USER_ID = 64
    }
}
