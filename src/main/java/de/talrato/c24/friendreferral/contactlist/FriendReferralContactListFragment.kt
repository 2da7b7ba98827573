/*
 * Shows a dialog where the user searches contacts and builds a selection, with results listed
 * vertically and chosen contacts in a horizontal strip. Taps in either list go through one toggle
 * that replaces the view model's contactItemsState with a new list. initUI wires the lists,
 * toolbar, search field and next button to small handler classes, then requests contacts
 * permission; bindViewModelAsync hooks observers to the view model's flows. The base class is
 * typed with BasePageViewModel and ViewBinding, so both methods cast to the concrete types first.
 */
package de.talrato.c24.friendreferral.contactlist

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.registerContactsPermissionLauncher
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.util.contact.ContactData
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.friendreferral.contactlist.adapter.ContactDeselectionAdapter
import de.talrato.c24.friendreferral.contactlist.adapter.ContactSelectionAdapter
import de.talrato.c24.friendreferral.contactlist.viewmodel.ContactListViewModel
import de.talrato.c24.friendreferral.databinding.FriendReferralContactListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class FriendReferralContactListFragment :
    ViewModelDialogFragment<BasePageViewModel, ViewBinding>(R.layout.fragment_friend_referral_contact_list) {
    internal val contactPickerLauncher = registerContactsPermissionLauncher(this) {
    }
    /**
     * Both adapters call the same toggle, so the strip and the results edit one shared selection.
     */
    internal val selectedContactsAdapter = ContactDeselectionAdapter { contact: ContactData ->
        toggleContactSelection(contact)
    }
    internal val searchResultsAdapter = ContactSelectionAdapter { contact: ContactData ->
        toggleContactSelection(contact)
    }

    /**
     * Resolved lazily through Koin; narrows the base type to ContactListViewModel.
     */
    override val viewModel: ContactListViewModel by viewModel()

    /**
     * Adds the contact to the selection, or removes it if it is already selected.
     */
    private fun toggleContactSelection(contact: ContactData) {
        val selectedContacts = viewModel.contactItemsState
        // Copies instead of mutating, so the assignment publishes a new list. Example: with [A, B]
        // selected, tapping B gives [A]; tapping C gives [A, B, C].
        val contacts = mutableListOf(*selectedContacts.value.toTypedArray())
        if (contacts.contains(contact)) {
            contacts.remove(contact)
        } else {
            contacts.add(contact)
        }
        selectedContacts.value = contacts
    }

    /** A tap on a contact row or on a selected contact toggles its selection. */
    internal fun onContactsSelectionChanged(contact: ContactData) = toggleContactSelection(contact)

    override fun bindView(view: View): ViewBinding {
        return FriendReferralContactListBinding.bind(view)
    }

    override fun bindViewModelAsync(scope: CoroutineScope, viewModel: BasePageViewModel, binding: ViewBinding) {
        // These casts throw ClassCastException if another view model or binding type is passed.
        viewModel as ContactListViewModel
        binding as FriendReferralContactListBinding

        viewModel.apply {
            // Each collector lives in the given scope and stops when that scope is cancelled.
            contactListItems.onEach(ContactListSubmitter(this@FriendReferralContactListFragment)).launchIn(scope)
            selectedContact.onEach(PermissionAlertObserver(this@FriendReferralContactListFragment)).launchIn(scope)
            contactItemsState.onEach(SelectedCountObserver(this@FriendReferralContactListFragment, binding)).launchIn(scope)
            inviteLoadingFlow.onEach(LoadingStateObserver(binding)).launchIn(scope)
            hasResultsFlow.onEach(SearchVisibilityObserver(binding)).launchIn(scope)
        }
    }

    override fun initUI(binding: ViewBinding) {
        binding as FriendReferralContactListBinding

        binding.recyclerView.setupResultsAdapter()
        binding.selectedContactRecyclerView.setupSelectedContactAdapter(binding)

        binding.toolbar.apply {
            setToolbarTitle(getString(R.string.contact_list_title))
            setClosingCallback(ContactListToolbarListener(this@FriendReferralContactListFragment))
        }

        binding.searchEditText.apply {
            hasBackButton = false
            filterIconEnabled = false
            hint = getString(R.string.contact_search)
            // this.binding is the search view's own binding, not the fragment's; each text change
            // goes to SearchTextWatcher.
            this.binding.searchInput.addTextChangedListener(SearchTextWatcher(this@FriendReferralContactListFragment))
        }

        binding.nextButton.setDebouncedClickAction(ContactListClickHandler(this))

        // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = ReadContactsPermissionRequest(this))
    }

    private fun RecyclerView.setupResultsAdapter() {
        applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)
        layoutManager = LinearLayoutManager(requireContext())
        adapter = searchResultsAdapter
    }

    private fun RecyclerView.setupSelectedContactAdapter(binding: FriendReferralContactListBinding) {
        this.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Registered before the adapter is attached, so the observer sees the first inserts too.
        selectedContactsAdapter.registerAdapterDataObserver(ScrollOnInsertObserver(binding))
        // The label picks the RecyclerView receiver, not the fragment.
        this@setupSelectedContactAdapter.adapter = selectedContactsAdapter
    }
}
