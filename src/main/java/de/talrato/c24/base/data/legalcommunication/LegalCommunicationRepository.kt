package de.talrato.c24.base.data.legalcommunication

import de.talrato.c24.platform.legalcommunication.data.LegalCommunicationTypedAcceptResponse

/**
 * Stored consents are the consent responses: [label] is their group, [consentDocumentType] their
 * name and [consentUuid] their uuid.
 */
typealias LegalCommunicationConsent = LegalCommunicationConsentResponse

/**
 * A legal communication names its documents by their consent uuids.
 */
typealias LegalCommunicationDocument = String

val LegalCommunicationConsentResponse.label: String get() = group

val LegalCommunicationConsentResponse.consentDocumentType: String get() = name

val LegalCommunicationConsentResponse.consentUuid: String get() = uuid

/**
 * Repository interface for legal document communication
 */
interface LegalCommunicationRepository {

    suspend fun syncLegalMessages(): LegalCommunicationResponse?

    fun hasUnreadLegalMessages(): Boolean

    fun forceSyncLegalCommunications()

    fun isConsentInCache(): Boolean

    fun setLegalCommunicationWasSeen(wasSeen: Boolean)

    /**
     * Whether the legal communication was shown since the last login.
     */
    fun isLegalConsentGiven(): Boolean

    suspend fun fetchConsents(): List<LegalCommunicationConsent>

    suspend fun fetchTypedConsent(
        label: String,
        documentType: String,
        version: String,
        isMarketingInfoAccepted: Boolean,
    ): LegalCommunicationTypedAcceptResponse?

    /**
     * One consent, fetched from the service by its name.
     */
    suspend fun getConsentPDFUrl(consentUuid: String): LegalCommunicationConsent?

    fun getSavedConsentIds(): List<LegalCommunicationConsent>

    suspend fun acceptConsents(consents: List<LegalCommunicationDocument>): Boolean

    // The names the callers use for the same jobs.

    fun clearLegalMessages() = forceSyncLegalCommunications()

    fun setLegalConsentGiven(consentGiven: Boolean) = setLegalCommunicationWasSeen(consentGiven)

    suspend fun fetchLegalMessages(): LegalCommunicationResponse? = syncLegalMessages()

    /**
     * True when a legal communication is loaded that the user has not seen yet.
     */
    suspend fun hasPendingCommunication(): Boolean =
        syncLegalMessages() != null && hasUnreadLegalMessages()

    suspend fun isNewStatementBoxConsentAvailable(): Boolean = hasPendingCommunication()

    /**
     * Sends the user's answer for one consent (group, name, version); true when the service
     * accepted the request.
     */
    suspend fun sendLegalMessage(
        consentName: String,
        consentGroup: String,
        version: String,
        isConsentAccepted: Boolean,
    ): Boolean

    suspend fun getConsent(name: String): LegalCommunicationConsent? = getConsentPDFUrl(name)

    suspend fun fetchConsent(name: String): LegalCommunicationConsent? = getConsent(name)
}
