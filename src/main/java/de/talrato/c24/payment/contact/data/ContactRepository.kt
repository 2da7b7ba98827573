package de.talrato.c24.payment.contact.data

import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.base.notifications.data.NotificationDataSource
import de.talrato.c24.payment.contact.message.data.ContactMessagePagination
import de.talrato.c24.payment.contact.message.data.ContactMessageResponse
import de.talrato.c24.payment.contact.message.data.ContactMoneyRequest
import de.talrato.c24.payment.contact.message.data.ContactMoneyRequestData
import de.talrato.c24.payment.contact.message.data.ContactSendMessageRequest

/**
 * Besides contact data, every implementation also acts as a NotificationDataSource.
 */
interface ContactRepository : NotificationDataSource {
    /**
     * Event flow for contact events
     */
    fun getContactEvents(): kotlinx.coroutines.flow.Flow<ContactSettingResponse>

    /**
     * State of the contact book settings
     */
    fun getContactSettingsState(): kotlinx.coroutines.flow.MutableStateFlow<ContactMessagePagination?>
    /**
     * This is the state of the contact book itself, kept separate from the settings state above.
     */
    fun getContactBookState(): kotlinx.coroutines.flow.MutableStateFlow<ContactMessagePagination?>

    /**
     * flow to observe contacts
     */
    fun observeContacts(): kotlinx.coroutines.flow.Flow<List<ContactBookEntity>>
    /**
     * Messages are observed separately from the contacts flow.
     */
    fun observeMessages(): kotlinx.coroutines.flow.Flow<List<ContactBookEntity>>

    /**
     * unread counter
     */
    fun observeUnreadCount(): kotlinx.coroutines.flow.Flow<Int>

    /**
     * Sync contact book
     */
    suspend fun syncContactBook()

    /**
     * identify if contact book is enabled
     * @return true if enabled and false otherwise
     */
    fun isContactBookEnabled(): Boolean

    /**
     * get current phone number hash for contact book
     * @return phone number hash
     */
    fun getPhoneNumberHash(): String

    /**
     * check if app has access to contact book
     * @return true if access is allowed and false otherwise
     */
    fun hasContactAccess(): Boolean

    /**
     * Retrieve messages for contact book
     * @return return a list of messages
     */
    fun getMessagesForContact(phoneNumber: String): List<ContactBookEntity>

    /**
     * Mark message as read
     * @param uuid message identifier
     */
    fun markAsRead(uuid: String)

    /**
     * Update contact book settings
     * @param settings access and visibility settings
     */
    suspend fun updateSettings(settings: ContactSettingResponse?)

    /**
     * Refreshes contact list items
     */
    suspend fun refreshContactList()

    /**
     * This is distinct from refreshContactList, which refreshes the contact list items.
     */
    suspend fun refreshContactBook()

    /**
     * clear cache
     */
    fun clearCache()

    /**
     * Save contact book settings
     * @param settings access and visibility settings
     */
    suspend fun saveSettings(settings: ContactSettingRequest): Boolean

    /**
     * find contact by phone number
     * @param phoneNumber receiver phone number
     */
    suspend fun lookupPhoneNumber(phoneNumber: String): ContactBookEntity?

    /**
     * send message
     * @param request message request model
     */
    suspend fun sendMessage(request: ContactSendMessageRequest): ContactMessageResponse?

    /**
     * add contact book item
     */
    suspend fun addContact(phoneNumber: String, name: String, iban: String?): ContactMoneyRequestData?

    /**
     * delete contact
     */
    suspend fun deleteContact(phoneNumber: String): ContactBookEntity?

    /**
     * update contact name
     */
    suspend fun updateContactName(phoneNumber: String): ContactBookEntity?

    suspend fun fetchContactsByPhone(phoneNumbers: List<*>): Any?
    suspend fun fetchContactList(request: ContactListRequest): ContactListResponse?

    /** Loads the contact book (settings and contacts) from the server; null when it can't be had. */
    suspend fun fetchContactBookData(): ContactListResponse?

    suspend fun sendMoneyRequest(request: ContactMoneyRequest, flag: Boolean): Any?
    suspend fun createMoneyRequest(request: ContactMoneyRequest): Any?
    suspend fun cancelMoneyRequest(id: String)
    suspend fun updateMoneyRequestStatus(id: String, status: ContactMoneyRequestStatus): ContactMoneyRequestData?
}
