/*
 * Drives the contact list screen. onCreate reads the navigation arguments and starts collecting
 * the repository's contacts, each list being mapped to ContactModel and handed to
 * ContactListLoader. It also launches ContactListStatusLoader with the same arguments. uiState is
 * recomputed from uploadState and filteredContacts whenever either changes. filterContacts and
 * clearSearch rewrite filteredContacts from allContacts and keep searchQuery in step with it.
 */
package de.talrato.c24.payment.contact.list.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.enums.ContactBookEntryEnum
import de.talrato.c24.base.enums.LoadingState
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.payment.contact.data.ContactRepository
import de.talrato.c24.payment.contact.list.ContactListFragmentArgs
import de.talrato.c24.payment.contact.list.datamanager.ContactListBuilder
import de.talrato.c24.payment.contact.usecases.ContactBookImportUseCase
import de.talrato.c24.payment.contact.usecases.ContactBookSynchronizer
import de.talrato.c24.payment.contact.usecases.ContactPermissionUseCase
import de.talrato.c24.payment.contact.usecases.ContactSettingsUpdater
import de.talrato.c24.payment.contact.usecases.ContactSyncUseCase2
import de.talrato.c24.payment.navigation.PaymentNavigator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The contact list: the user's contacts that bank with us, searchable, opened to send money to or to
 * request money from one of them. Opening it syncs the contact book.
 */
class ContactListViewModel(
    app: Application,
    val dataManager: ContactListBuilder,
    val hasContactAccessSettingChangedUseCase: ContactPermissionUseCase,
    val updateContactBookSettingsUseCase: ContactSettingsUpdater,
    val isContactSyncRequiredUseCase: ContactBookImportUseCase,
    val requestContactUseCase: ContactBookSynchronizer,
    val uploadContactUseCase: ContactSyncUseCase2,
    private val contactRepository: ContactRepository,
    val navigationDelegate: AppNavigator,
    val paymentNavigationDelegate: PaymentNavigator,
    val bottomSheetNavigationDelegate: ContactBottomSheetNavigator,
    val zendeskData: ZendeskData,
) : BasePageViewModel(app) {

    /**
     * Used when the arguments carry no entry (see onCreate).
     */
    var contactBookEntry: ContactBookEntryEnum = ContactBookEntryEnum.ContactMoneySend

    /** Opened from a deep link rather than from within the app. */
    var isDirectAccess: Boolean = false

    /**
     * Set by onCreate, filterContacts and clearSearch; null means no search is active.
     */
    var searchQuery: String? = null

    /**
     * The full list, which filterContacts and clearSearch start from.
     */
    val allContacts = MutableStateFlow<List<ContactModel>>(emptyList())
    /**
     * The list that uiState is built from.
     */
    val filteredContacts = MutableStateFlow<List<ContactModel>>(emptyList())
    val uploadState = MutableStateFlow(LoadingState.None)

    /** The screen title. */
    val contactFilter = MutableStateFlow<String?>(null)
    /**
     * The same object as contactFilter, typed as a read-only Flow.
     */
    val contactFilterFlow: Flow<String?> = contactFilter

    /** True while a pull-to-refresh upload runs. */
    val isLoading = MutableStateFlow(false)

    /**
     * The buffer of one lets tryEmit succeed from non-suspending code while a collector is busy;
     * with no replay, only collectors present at the time get the text.
     */
    private val searchTextEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** Text to put into the search field. */
    val eventFlow: Flow<String> = searchTextEvents.asSharedFlow()

    /**
     * Both inputs are StateFlows with initial values, so combine emits at once and again on each
     * change. Eagerly starts collecting when the view model is built, and the initial value is an
     * empty list.
     */
    val uiState: StateFlow<List<ContactModel>> =
        combine(uploadState, filteredContacts) { status, contacts -> ContactListCombiner(this)(status, contacts) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Reads the arguments before starting any collection, so the entry, direct-access flag and
     * search query are set first.
     */
    override fun onCreate(arguments: Bundle) {
        val args = ContactListFragmentArgs.fromBundle(arguments)
        args.contactBookEntry?.let { contactBookEntry = it }
        isDirectAccess = args.comesFromDeeplink
        searchQuery = args.search
        // Sends the search text to the field only when the arguments carry one.
        args.search?.let { searchTextEvents.tryEmit(it) }

        // Collection lives in viewModelScope, so it stops when the view model is cleared; each
        // repository emission becomes one ContactListLoader call.
        contactRepository.observeContacts()
            .map { contacts ->
                contacts.map { ContactModel(it.phoneNumber, it.name, it.iban, it.unseenMessageCounter) }
            }
            .onEach { ContactListLoader(this)(it) }
            .launchIn(viewModelScope)

        // Runs in its own coroutine, so it does not wait for the contacts collection above.
        viewModelScope.launch { ContactListStatusLoader(this@ContactListViewModel, args)() }
    }

    /**
     * Narrows the shown contacts to those whose name or phone number contains the query.
     */
    fun filterContacts(query: String) {
        // Kept so the current query is known after the filter runs.
        searchQuery = query
        // When allContacts is empty, the filter runs on the list already shown. Repeated calls
        // then narrow that list further: "ma" and then "max" keeps only what matched both.
        val contacts = allContacts.value.ifEmpty { filteredContacts.value }
        // The name is matched without case and the phone number as typed. An empty query matches
        // every contact, since any string contains "". For example, "ma" matches a contact named
        // "Max".
        filteredContacts.value = contacts.filter {
            it.name.orEmpty().contains(query, ignoreCase = true) || it.phoneNumber.contains(query)
        }
    }

    /**
     * Shows the full list again and sends "" so the search field is emptied too.
     */
    fun clearSearch() {
        searchQuery = null
        filteredContacts.value = allContacts.value
        searchTextEvents.tryEmit("")
    }
}
