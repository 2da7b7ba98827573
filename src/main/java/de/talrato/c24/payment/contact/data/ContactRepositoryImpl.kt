package de.talrato.c24.payment.contact.data

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.sha256Hex
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.base.database.MigrationDatabase
import de.talrato.c24.base.notifications.data.NotificationEntity
import de.talrato.c24.base.notifications.data.NotificationTypeFilter
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.base.util.contact.ContactSearcher
import de.talrato.c24.base.util.phonenumberhelper.PhoneNumberValidator
import de.talrato.c24.payment.contact.message.data.ContactMessagePagination
import de.talrato.c24.payment.contact.message.data.ContactMoneyRequest
import de.talrato.c24.payment.contact.message.data.ContactSendMessageRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The contact book: the user's phone contacts that bank with us (stored in the contact_book table),
 * the contact book settings (kept in the preferences), chat messages and money requests between
 * contacts. Server calls go through the small call classes beside this one.
 */
class ContactRepositoryImpl(
    globalDatabase: MigrationDatabase,
    val entryDao: ContactBookEntryDao,
    val service: ContactService,
    private val preferenceStore: PreferenceStore,
    private val dispatchers: CoroutineDispatchers,
    val tokenProvider: TokenProvider,
    val contactSearcher: ContactSearcher,
    val phoneNumberValidator: PhoneNumberValidator,
) : ContactRepository {

    val contactService: ContactService
        get() = service

    val tokenReceiver: TokenProvider
        get() = tokenProvider

    val phoneNumberHelper: PhoneNumberValidator
        get() = phoneNumberValidator

    /** The contact book table. */
    val contactDao: ContactDatabase = globalDatabase.contactDao()
    val contactBookDao: ContactDatabase
        get() = contactDao
    val contactBookUnreadMessagesDao: ContactDatabase
        get() = contactDao

    /** Paging position of the chat messages loaded last. */
    val mutableContactSettingState = MutableStateFlow<ContactMessagePagination?>(null)

    /** Paging position of the money requests loaded last. */
    val mutableContactSyncState = MutableStateFlow<ContactMessagePagination?>(null)

    private val contactEvents = MutableSharedFlow<ContactSettingResponse>(extraBufferCapacity = 1)

    override val settings: NotificationTypeFilter = NotificationTypeFilter(listOf(NOTIFICATION_TYPE))

    /**
     * A contact book notification means the contacts or their messages changed, so the contact book is
     * synced again; the notifications are handed back unchanged.
     */
    override suspend fun fetchNotifications(
        type: String,
        notifications: List<NotificationEntity>,
    ): Result<List<NotificationEntity>> = runCatching {
        syncContactBook()
        notifications
    }

    override fun getContactEvents(): Flow<ContactSettingResponse> = contactEvents.asSharedFlow()

    override fun getContactSettingsState(): MutableStateFlow<ContactMessagePagination?> = mutableContactSettingState

    override fun getContactBookState(): MutableStateFlow<ContactMessagePagination?> = mutableContactSyncState

    override fun observeContacts(): Flow<List<ContactBookEntity>> = contactDao.getContactsSortedByName()

    override fun observeMessages(): Flow<List<ContactBookEntity>> = contactDao.getUnreadMessages()

    override fun observeUnreadCount(): Flow<Int> =
        contactDao.getUnreadMessages().map { contacts -> contacts.sumOf { it.unseenMessageCounter } }

    /**
     * Loads the contacts from the server, stores the settings that come with them and replaces the
     * stored contacts with them.
     */
    override suspend fun syncContactBook() {
        val contactBook = FetchContacts(this)() ?: return
        updateSettings(contactBook.settings)
        fetchContactsByPhone(contactBook.contacts.map { it.toEntity() })
    }

    override fun isContactBookEnabled(): Boolean = preferenceStore.getBoolean(KEY_CONTACT_BOOK_ENABLED, false)

    override fun getPhoneNumberHash(): String = preferenceStore.getString(KEY_CONTACT_LIST_HASH, null).orEmpty()

    override fun hasContactAccess(): Boolean = preferenceStore.getBoolean(KEY_CONTACT_ACCESS, false)

    /** The stored contacts whose phone number or name contains the text. */
    override fun getMessagesForContact(phoneNumber: String): List<ContactBookEntity> =
        contactDao.getUnreadMessagesByHash(phoneNumber)

    /**
     * Remembers the hash of the phone contacts last uploaded, so an unchanged contact list is not sent
     * again.
     */
    override fun markAsRead(uuid: String) = preferenceStore.putString(KEY_CONTACT_LIST_HASH, uuid)

    /** Stores the settings the server reports; null keeps the stored ones. */
    override suspend fun updateSettings(settings: ContactSettingResponse?) {
        if (settings == null) return
        preferenceStore.putBoolean(KEY_CONTACT_ACCESS, settings.access)
        preferenceStore.putBoolean(KEY_CONTACT_BOOK_ENABLED, settings.visibility)
        contactEvents.tryEmit(settings)
    }

    override suspend fun refreshContactList() {
        FetchContactSettings(this)()
    }

    override suspend fun refreshContactBook() = syncContactBook()

    override fun clearCache() {
        contactDao.insertContactBookMessages(ArrayList())
        preferenceStore.putString(KEY_CONTACT_LIST_HASH, null)
        mutableContactSettingState.value = null
        mutableContactSyncState.value = null
    }

    override suspend fun saveSettings(settings: ContactSettingRequest): Boolean = UpdateContactSettings(this, settings)()

    override suspend fun lookupPhoneNumber(phoneNumber: String): ContactBookEntity? =
        withContext(dispatchers.defaultDispatcher) { contactDao.getContactMoneyRequests(phoneNumber) }

    override suspend fun sendMessage(request: ContactSendMessageRequest) = SendContactMessage(this, request)()

    /** Creates a money request on the server: phone number, amount and optional purpose. */
    override suspend fun addContact(phoneNumber: String, name: String, iban: String?) =
        createMoneyRequestCoroutine(phoneNumber, name, iban)

    /** The stored contact with this phone number. */
    override suspend fun deleteContact(phoneNumber: String): ContactBookEntity? = lookupPhoneNumber(phoneNumber)

    /** The stored contact with this phone number hash. */
    override suspend fun updateContactName(phoneNumber: String): ContactBookEntity? =
        withContext(dispatchers.defaultDispatcher) { contactDao.getContactMoneyRequestsByHash(phoneNumber) }

    /** Replaces the stored contacts with the given ones. */
    override suspend fun fetchContactsByPhone(phoneNumbers: List<*>) {
        val contacts = phoneNumbers.filterIsInstance<ContactBookEntity>()
        withContext(dispatchers.defaultDispatcher) { UpdateContactIds(this@ContactRepositoryImpl, contacts)() }
    }

    override suspend fun fetchContactList(request: ContactListRequest): ContactListResponse? = UploadContactList(this, request)()

    override suspend fun fetchContactBookData(): ContactListResponse? = FetchContacts(this)()

    /** Loads the chat messages matching the request; the paging position is kept when flag is true. */
    override suspend fun sendMoneyRequest(request: ContactMoneyRequest, flag: Boolean) =
        ReceiveContactMessages(this, request, flag)()

    /** Loads the money requests matching the request. */
    override suspend fun createMoneyRequest(request: ContactMoneyRequest) = SearchContactMoneyRequests(this, request)()

    override suspend fun cancelMoneyRequest(id: String) = DeleteContactMessage(this, id)()

    override suspend fun updateMoneyRequestStatus(id: String, status: ContactMoneyRequestStatus) =
        UpdateMoneyRequestStatus(this, id, status)()

    private fun ContactItemResponse.toEntity() = ContactBookEntity(
        phoneNumber = phoneNumber,
        hashPhoneNumber = phoneNumber.sha256Hex(),
        iban = iban,
        name = name,
        contactImage = contactImage,
    )

    companion object {
        private const val NOTIFICATION_TYPE = "contact-book"
        private const val KEY_CONTACT_ACCESS = "contact_book_access"
        private const val KEY_CONTACT_BOOK_ENABLED = "contact_book_visibility"
        private const val KEY_CONTACT_LIST_HASH = "contact_book_contact_list_hash"
    }
}
