/*
 * Runs a transaction search dialog. Typing in the toolbar, changed filter parameters and scrolling
 * near the list end all call searchTransactions on the view model. The results come back through
 * LiveData to the recycler adapter. The observers set up in bindViewModelAsync also handle
 * one-shot ConsumableValue events for scrolling, the refresh spinner, the keyboard and the filter
 * icon, each marking the event handled before acting on it. The mutable fields searchQuery and
 * paginationListener link the text watcher, the scroll callback and the observers. The view-side
 * setup is done in initUI and undone in onDestroyView.
 */
package de.talrato.c24.payment.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.transition.MaterialContainerTransform
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.adapter.LoadMoreScrollListener
import de.talrato.c24.base.adapter.SelectionListener
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.payment.databinding.SearchTransactionsBinding
import de.talrato.c24.payment.pages.creditreturn.successfulverification.ClickHandler
import de.talrato.c24.payment.search.adapter.SearchTransactionAdapter
import de.talrato.c24.payment.search.viewmodel.CancelSearchCoroutine
import de.talrato.c24.payment.search.viewmodel.SearchTransactionsViewModel
import de.talrato.c24.payment.search.viewmodel.SelectedTransactionIdsCoroutine
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment for searching transactions.
 */
class SearchTransactionFragment :
  ViewModelDialogFragment<SearchTransactionsViewModel, SearchTransactionsBinding>(R.layout.fragment_search_transaction) {
  /**
   * Holds the trimmed text of the search input, set in onTextChanged. The filter observer and the
   * pagination callback read it, so their searches reuse the current text.
   */
  var searchQuery = ""

  override val viewModel: SearchTransactionsViewModel by viewModel()

  /**
   * Resolved lazily with the fragment's context as a parameter, so the first access needs an
   * attached fragment because requireContext throws otherwise.
   */
  private val imageLoader: ImageLoader by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) { parametersOf(requireContext()) }

  private val adapterListener = SearchTransactionListener(this)

  private val adapter by viewWithInitialiser { SearchTransactionAdapter(adapterListener, imageLoader) }

  /**
   * Null until initUI creates it and null again after onDestroyView. The observers use safe calls,
   * so pagination updates that arrive while it is null are dropped.
   */
  private var paginationListener: LoadMoreScrollListener? = null

  override fun bindViewModelAsync(
    scope: CoroutineScope,
    viewModel: SearchTransactionsViewModel,
    binding: SearchTransactionsBinding
  ) {
    // The submitList callback builds a key from the first transaction's id and amount plus the
    // three filter values. It stores that key in emptyData only when it differs from the stored
    // one. Appending a page keeps the same first item and filters, so the key is equal and there
    // is no scroll. Changing the date filter changes the key and scrolls to the top.
    viewModel.uiStateData.observe(viewLifecycleOwner) { transactions ->
      adapter.submitList(transactions as List<DiffItem>) {
        // Scroll back to the top once the first result or the applied filters change
        val searchViewState = viewModel.searchViewState
        if (searchViewState.transactions.isNotEmpty()) {
          val transaction = searchViewState.transactions.first()
          val scrollKey = "${transaction.id}_${transaction.amount}_" +
            "${viewModel.searchParams.appliedDateFilter}_" +
            "${viewModel.searchParams.appliedTransactionTypeFilter}_" +
            "${viewModel.searchParams.customTimeRangeData}"
          val event = viewModel.emptyData.value
          // The stored event is marked handled before the comparison, so the emptyData observer
          // never replays an old key as a new scroll request.
          val lastScrollKey = if (event != null) {
            event.hasBeenHandled = true
            event.content
          } else {
            null
          }
          if (scrollKey != lastScrollKey)
            viewModel.emptyData.value = ConsumableValue(scrollKey)
        }
      }
    }

    viewModel.emptyData.observe(viewLifecycleOwner) { event ->
      if (!event.hasBeenHandled) {
        event.hasBeenHandled = true
        binding.searchTransactionRecyclerView.scrollToPosition(0)
      }
    }

    // triggered follows the loading flag and pendingPayload follows the offset. Once the end is
    // reached, loading is set to true, and only the isLoadingData observer sets it back to false.
    viewModel.paginationStateData.observe(viewLifecycleOwner) { state ->
      paginationListener?.apply {
        triggered = state.isLoading
        pendingPayload = state.offset
        if (state.hasReachedEnd) {
          loading = true
        }
      }
    }

    viewModel.successData.observe(viewLifecycleOwner) { event ->
      if (!event.hasBeenHandled) {
        event.hasBeenHandled = true
        binding.searchTransactionsSwipeToRefresh.isRefreshing = event.content
      }
    }

    // Clears all three listener fields so the next scroll near the end can trigger a new page
    // request.
    viewModel.isLoadingData.observe(viewLifecycleOwner) { event ->
      if (!event.hasBeenHandled) {
        event.hasBeenHandled = true
        paginationListener?.apply {
          pendingPayload = null
          loading = false
          triggered = false
        }
      }
    }

    // An error event reopens the keyboard on the toolbar so the user can edit the query.
    viewModel.errorData.observe(viewLifecycleOwner) { event ->
      if (!event.hasBeenHandled) {
        event.hasBeenHandled = true
        keyboardManager.showKeyboard(this, binding.searchToolBar)
      }
    }

    viewModel.sharedState.observe(viewLifecycleOwner) { event ->
      if (!event.hasBeenHandled) {
        event.hasBeenHandled = true
        event.content?.let {
          // The query is captured before the parameters are replaced. A local filter change or an
          // applied selected filter refreshes the selected ids and searches again from the first
          // page.
          val query = searchQuery
          viewModel.searchParams = it
          if (it.localFilterChanged || it.selectedFilterApplied) {
            launchInApplicationScope(
              SelectedTransactionIdsCoroutine(
                viewModel,
              )
            )
            viewModel.searchTransactions(query = query, resetPaging = true, isPagination = false)
          }
          // The filter icon state is recomputed for every new parameter set, even when no search
          // runs.
          viewModel.refreshData.value = if (viewModel.searchParams.hasActiveFilters()) {
            R.drawable.ic_filter_active
          } else {
            R.drawable.ic_filter_inactive
          }
        }
      }
    }

    // refreshData carries a drawable resource id, which is resolved against the current context
    // here.
    viewModel.refreshData.observe(viewLifecycleOwner) {
      binding.searchToolBar.filterIcon = (
        ContextCompat.getDrawable(
          requireContext(),
          it
        )
      )
    }
  }

  override fun bindView(view: View): SearchTransactionsBinding {
    return SearchTransactionsBinding.bind(view)
  }

  override fun initUI(binding: SearchTransactionsBinding) {
    // A 500 ms container transform is used as the shared-element enter transition. The transition
    // stays postponed until the root's first pre-draw, when PostponedEnterFocusRunnable runs.
    MaterialContainerTransform().apply {
      duration = 500L
      sharedElementEnterTransition = this
    }
    postponeEnterTransition()
    OneShotPreDrawListener.add(
      binding.root,
      PostponedEnterFocusRunnable(binding.root, this, binding),
    )

    binding.root.applyInsetMargins(applyBottomMargin = true, applyLeftMargin = true, applyRightMargin = true)

    // The pull gesture is disabled, so the spinner changes only through successData events.
    binding.searchTransactionsSwipeToRefresh.isEnabled = false

    binding.searchTransactionRecyclerView.apply {
      setHasFixedSize(true)
      adapter = this@SearchTransactionFragment.adapter
      val layoutManager = LinearLayoutManager(requireContext())
      this.layoutManager = layoutManager
      paginationListener = LoadMoreScrollListener(layoutManager, object : SelectionListener<Any> {
        override fun onSelected(itemCount: Int?) {
          with(viewModel) {
            val query = searchQuery
            // Returns while the view model's single cancellable job is active, which avoids
            // overlapping page requests. A finished job does not block a new request.
            if (singleCancellableJob != null) {
              val job = singleCancellableJob
              if (job == null || job.isActive) return
            }
            // Loads the next page of 30 results
            searchTransactions(
              (itemCount ?: 0) + 30,
              query,
              searchParams.selectedFilterApplied,
              isPagination = true,
            )
          }
        }
      }).also {
        it.triggered = false
        addOnScrollListener(it)
      }
    }

    binding.searchToolBar.apply {
      setClosingCallback(object : C24ToolbarView.ToolbarListener {
        override fun onBackClicked() {
          onCloseClicked()
        }

        // Hides the keyboard and runs CancelSearchCoroutine through launchSingleJob on the view
        // model's scope. Back clicks route here too.
        override fun onCloseClicked() {
          keyboardManager.hideKeyboard(this@SearchTransactionFragment, requireActivity())
          viewModel.launchSingleJob(viewModel.viewModelScope, null, CancelSearchCoroutine(viewModel))
        }

        override fun onInfoCLicked() {
        }

        override fun onSearchClicked() {
        }
      })
      this.binding.searchInput.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }

        // Trimming makes "abc " equal to "abc", so a trailing space does not start a second search
        // for the same query.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          searchQuery = s?.toString()?.trim() ?: ""
          val query = searchQuery
          if (query != viewModel.searchViewState.searchQuery) {
            launchInApplicationScope(SelectedTransactionIdsCoroutine(viewModel))
            viewModel.searchTransactions(query = query)
          }
        }
      })
      setOnFilterIconClickListener(ClickHandler(this@SearchTransactionFragment, 5))
      lengthLimit = 140
    }
    // The system back press runs the same cancel job as the close button but does not hide the
    // keyboard.
    addBackPressCallback { viewModel.launchSingleJob(viewModel.viewModelScope, null, CancelSearchCoroutine(viewModel)) }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val root = super.onCreateView(inflater, container, savedInstanceState)

    // Only when arguments are present does rootLayout get the transition name "searchView", giving
    // the container transform a named element.
    arguments?.let {
      root?.findViewById<View>(R.id.rootLayout)?.transitionName = "searchView"
    }

    return root
  }

  override fun onDestroyView() {
    // Scroll listeners and the adapter are detached before super so the RecyclerView stops
    // referencing this fragment's objects. Nulling the field makes later pagination observers
    // skip.
    binding?.searchTransactionRecyclerView?.clearOnScrollListeners()
    binding?.searchTransactionRecyclerView?.adapter = null
    paginationListener = null
    super.onDestroyView()
  }

  /**
   * Instead of showing a snackbar, this marks the search state as a network error and republishes
   * the results.
   */
  override fun showSnackbar(
    error: String,
    duration: Int,
    isFromUpsUrlPopup: Boolean,
    margin: Int
  ) {
    viewModel.apply {
      searchViewState.networkState = NetworkState.Error
      publishSearchResults()
    }
  }
}
