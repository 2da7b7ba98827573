/*
 * Backs a contact picker that invites friends by SMS. The search query is debounced, searched on
 * the default dispatcher, and combined with the selected contacts and a results flag into list
 * items once contact permission is granted. Selected contacts live in contactItemsState. Inviting
 * shares the invitation text with their phone numbers and then clears the selection. onCreate must
 * run before inviteContacts because the invitation is read from the page arguments there.
 */
package de.talrato.c24.friendreferral.contactlist.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.delegates.contact.ContactListSkeletonDelegateData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.getInitials
import de.talrato.c24.base.navigation.createNameActionIcon
import de.talrato.c24.base.navigation.navigateBack
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PermissionResult
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.contact.ContactData
import de.talrato.c24.base.util.contact.ContactSearcher
import de.talrato.c24.friendreferral.contactlist.ContactListItemFactory
import de.talrato.c24.friendreferral.contactlist.ContactListPlaceholder
import de.talrato.c24.friendreferral.contactlist.delegate.SelectedContactDelegateData
import de.talrato.c24.friendreferral.data.FriendReferralCurrentPlanInvitationDto
import de.talrato.c24.friendreferral.invitefriends.FriendReferralInviteBottomSheetFragmentArgs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class ContactListViewModel(
    app: Application,
    private val contactContentResolverHelper: ContactSearcher,
    private val textProvider: PluralStringResources,
    schedulerProvider: CoroutineDispatchers,
    private val contactListDataManager: ContactListItemFactory,
    private val selectedContactListPageDataManager: ContactListPlaceholder,
    val navigationDelegate: AppNavigator,
    private val intentUtil: FileShareHelper,
) : BasePageViewModel(app) {

    override var trackingScreen: String = "inviteContacts"
    /**
     * Assigned only in onCreate; reading it earlier, as inviteContacts does through
     * smsInvitationText, throws UninitializedPropertyAccessException.
     */
    lateinit var invitation: FriendReferralCurrentPlanInvitationDto

    /**
     * True while inviteContacts is sharing; it is reset in a finally block, so it goes back to
     * false even if sharing throws or the coroutine is cancelled.
     */
    private val mutableInviteLoadingFlow = MutableStateFlow(false)
    val inviteLoadingFlow: StateFlow<Boolean> = mutableInviteLoadingFlow

    // Items shown in the contact list
    private val contactsState: MutableStateFlow<List<Any>> = MutableStateFlow(emptyList())

    // The shown items are debounced a bit so that quick successive updates are not all rendered
    val contactListItems: Flow<List<Any>> = contactsState.debounce(100)

    /**
     * Currently selected contacts; inviteContacts reads their phone numbers and replaces the list
     * with an empty one after sharing.
     */
    val contactItemsState: MutableStateFlow<List<ContactData>> = MutableStateFlow(emptyList())
    /**
     * Recomputed on every selection change, pairing each contact with an icon built from its
     * display name.
     */
    val itemMapper: Flow<List<SelectedContactDelegateData>> = contactItemsState.map { contactData ->
        contactData.map { contact -> SelectedContactDelegateData(contact, createNameActionIcon(contact.displayName)) }.toList()
    }

    /**
     * selectedContact below exposes this same MutableStateFlow instance, so collectors can also
     * write to it.
     */
    private val selectedContactState = MutableStateFlow<ConsumableValue<DialogData>?>(null)
    val selectedContact = selectedContactState

    // This flow holds the data we extract from the search input view
    val searchQuery = MutableStateFlow("")

    //
    // Here we pass the search input state to query the results flow
    // After that we return a hot stream of the list of results in response to user inputs
    //
    val filteredContacts: Flow<List<ContactData>> = searchQuery.debounce(250).flatMapLatest { query ->
        // If the list already shows contacts, show the skeleton while we process the results
        val isEmpty = contactsState.value.isEmpty()
        // Example: if the list shows real contacts, isEmpty is false and the first item is not a
        // skeleton, so showSkeleton is true; if the list is empty, isEmpty is passed as true and
        // showSkeleton is false.
        val isSkeletonShown = contactsState.value.firstOrNull() is ContactListSkeletonDelegateData
        val showSkeleton = !isEmpty && !isSkeletonShown

        // Emitted before the search starts; flowOn applies upstream, so this and the search run on
        // the default dispatcher.
        contactsState.emit(
            contactListDataManager.buildItems(
                isEmpty,
                emptyList(),
                emptyList(),
                showSkeleton,
                false
            )
        )

        // Searches the local contact list
        contactContentResolverHelper.searchContacts(query)
    }.flowOn(schedulerProvider.defaultDispatcher).onEach { results ->
        hasResultsFlow.value = searchQuery.value.isNotBlank() || results.isNotEmpty()
    }

    //
    // False when the query is blank and no contacts were found,
    // so that the initial empty screen is shown rather than the list of contacts
    //
    internal val hasResultsFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)
    /**
     * Read-only view of the flag that filteredContacts updates for each result list.
     */
    val hasResults: StateFlow<Boolean> = hasResultsFlow

    override fun onCreate(arguments: Bundle) {
        // The bundle must carry the invitation argument, or fromBundle fails and later invitation
        // reads throw.
        invitation = FriendReferralInviteBottomSheetFragmentArgs.fromBundle(arguments).invitation
    }

    fun handleActionCallback(action: PermissionResult) {
        viewModelScope.launch {
            when (action) {
                PermissionResult.GRANTED -> {
                    viewModelScope.launch {
                        // combine emits only after each source has emitted once; hasResultsFlow
                        // starts as true, so the first list waits on filteredContacts, which emits
                        // after the initial empty query passes its 250 ms debounce.
                        combine(filteredContacts, contactItemsState, hasResultsFlow) {
                                // hasResults is inverted for the last argument: a blank query with
                                // no contacts gives false here, so true is passed to buildItems.
                                contacts, selectedContacts, hasResults ->
                            contactListDataManager.buildItems(
                                false,
                                contacts,
                                selectedContacts,
                                false,
                                !hasResults
                            )
                        }.collectLatest { itemList ->
                            contactsState.value = itemList
                        }
                    }
                }

                // A plain denial leaves the screen rather than showing an empty list.
                PermissionResult.NOT_GRANTED -> navigationDelegate.navigateBack()
                // When the user chose never to be asked again, a non-cancelable dialog built from
                // the settings strings is pushed to selectedContactState for the view to show.
                PermissionResult.NEVER_ASK_SELECTED -> {
                    val title = textProvider.getString(R.string.contact_permission_go_settings_dialog_title)
                    val message =
                        textProvider.getString(R.string.contact_permission_go_settings_dialog_message)
                    val positive =
                        textProvider.getString(R.string.contact_permission_go_settings_dialog_positive_text)
                    val negative =
                        textProvider.getString(R.string.contact_permission_go_settings_dialog_negative_text)

                    selectedContactState.emit(
                        ConsumableValue(
                            DialogData(
                                title = title,
                                message = message,
                                positiveButton = positive,
                                negativeButton = negative,
                                cancelable = false,
                            )
                        )
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Records the click event first, then shares inside try/finally so the loading flag is always
     * cleared.
     */
    fun inviteContacts(fragment: Fragment) {
        viewModelScope.launch {
            trackMatomoEvent(
                tracker,
                "friendReferral",
                "click",
                "buttonInviteContacts"
            )
            try {
                mutableInviteLoadingFlow.emit(true)
                // This is the same StateFlow, not a copy, so the assignment below clears the
                // visible selection.
                val mutableSelectedContacts = contactItemsState
                // Sends one phone number per selected contact, in selection order, together with
                // the invitation's SMS text.
                intentUtil.shareFiles(
                    fragment.requireContext(),
                    contacts = mutableSelectedContacts.value.map { contact -> contact.phoneNumber },
                    contentToShare = invitation.smsInvitationText,
                )
                // Reached only when shareFiles returns without throwing, so a failed share keeps
                // the selection.
                mutableSelectedContacts.value = ArrayList()
            } finally {
                // Runs on success, exception or cancellation alike.
                mutableInviteLoadingFlow.emit(false)
            }
        }
    }
}
