/*
 * Shows a searchable contact list with pull-to-refresh as a dialog fragment backed by a view
 * model. initUI wires the toolbar, back press, list, search field and refresh spinner.
 * bindViewModelAsync collects four view-model flows into the adapter, toolbar title, spinner and
 * search text within the given scope. User input goes the other way: search edits, clearing,
 * selection, close and back all call into the view model, with the navigation steps launched
 * through launchSingleJob.
 */
package de.talrato.c24.payment.contact.list

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.insights.pages.archivedContracts.ArchivedContractsCallbacks
import de.talrato.c24.payment.contact.list.adapter.ContactListAdapter
import de.talrato.c24.payment.contact.list.viewmodel.ContactListViewModel
import de.talrato.c24.payment.contact.list.viewmodel.NavigateBackAction
import de.talrato.c24.payment.databinding.SearchListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactListFragment :
    ViewModelDialogFragment<ContactListViewModel, SearchListBinding>(R.layout.fragment_contact_list) {
    override val viewModel: ContactListViewModel by viewModel()

    /**
     * Created along with the fragment and handed to the adapter; it reads viewModel only when a
     * callback fires.
     */
    private val contactActionListener = ContactActionListener(this)

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: ContactListViewModel,
        binding: SearchListBinding
    ) {
        with(binding) {
            // Each collector runs only as long as scope does, so the UI stops updating once that
            // scope is cancelled.
            viewModel.uiState
                .onEach(contactListAdapter::submitList)
                .launchIn(scope)

            viewModel.contactFilterFlow
                .onEach(toolbar::setTitle)
                .launchIn(scope)

            viewModel.isLoading
                .onEach { isLoading -> swipeToRefresh.isRefreshing = isLoading }
                .launchIn(scope)

            viewModel.eventFlow
                .onEach { searchView.text = it }
                .launchIn(scope)
        }
    }

    override fun bindView(view: View) = SearchListBinding.bind(view)

    override fun initUI(binding: SearchListBinding): Unit = with(binding) {
        toolbar.setClosingCallback(ToolbarListener(this@ContactListFragment))
        // Back press launches the same back navigation as the toolbar close button, but it does
        // not hide the keyboard first.
        addBackPressCallback {
            viewModel.launchSingleJob {
                NavigateBackAction(viewModel)()
            }
        }

        recyclerView.apply {
            applyInsetMargins(applyRightMargin = true, applyBottomMargin = true, applyTopMargin = true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = contactListAdapter
        }

        searchView.also {
            // The default end drawable is removed, and the end icon clears the search through the
            // view model instead.
            it.endDrawable = null
            it.setEndIconOnClickListener { viewModel.clearSearch() }

            it.binding.searchInput.addTextChangedListener(SearchTextWatcher(it, this@ContactListFragment))
        }

        // All three colours are the same, so the spinner keeps one colour while it cycles.
        val swipeRefreshLayScheme = intArrayOf(
            R.color.primaryBlue,
            R.color.primaryBlue,
            R.color.primaryBlue
        )

        swipeToRefresh.apply {
            setColorSchemeResources(*swipeRefreshLayScheme)
            setProgressBackgroundColorSchemeColor(
                ContextCompat.getColor(requireContext(), R.color.backgroundBox)
            )
            // The shared swipe listener uploads the contacts (ToggleLoadingAction); the spinner stops
            // when isLoading emits false, not here.
            setOnRefreshListener(ArchivedContractsCallbacks(this@ContactListFragment, 11))
        }
    }

    private val contactListAdapter: ContactListAdapter by viewWithInitialiser(
        initialiser = {
            ContactListAdapter(
                contactListListener = contactActionListener
            )
        }
    )
}
