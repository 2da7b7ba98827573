/*
 * Screen listing a user's planned transactions. It binds a RecyclerView to an adapter, and that
 * adapter reports clicks through an item listener back into the view model. The view model's data,
 * fetching state and header flag drive the list, the refresh spinner and the toolbar icons.
 * Loading starts once the activity is created, and swipe-to-refresh asks for the data again. Back
 * press and the add button are routed through the view model.
 */
package de.talrato.c24.payment.plannedtransactions

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.applyInsetPaddings
import de.talrato.c24.payment.databinding.StandingOrdersBinding
import de.talrato.c24.payment.plannedtransactions.data.PlannedTransactionAdapter
import de.talrato.c24.payment.plannedtransactions.viewmodel.PlannedTransactionDataViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfilePlannedTransactionsFragment : BasePageFragment<PlannedTransactionDataViewModel, StandingOrdersBinding>(R.layout.fragment_planned_transactions) {

    /**
     * Light status bar icons are requested because the status bar uses the background colour
     * below.
     */
    override val hasLightStatusBar: Boolean = true
    override val statusBarColor: Int = R.color.background

    override val viewModel: PlannedTransactionDataViewModel by viewModel()

    /**
     * The listener keeps a reference to this fragment and reads the viewModel from it only when a
     * callback fires, so it is safe to create it here, before the view model is first accessed.
     */
    private val itemListener = PlannedTransactionItemListener(this)
    /**
     * The adapter is produced through viewWithInitialiser and receives the shared item listener
     * for all row clicks.
     */
    private val plannedTransactionAdapter: PlannedTransactionAdapter by viewWithInitialiser {
        PlannedTransactionAdapter(itemListener)
    }

    override fun bindView(view: View): StandingOrdersBinding {
        return StandingOrdersBinding.bind(view)
    }

    override fun initUI(binding: StandingOrdersBinding) {
        with(binding) {
            val linearLayoutManager = LinearLayoutManager(requireContext())
            standingOrdersRecyclerView.apply {
                layoutManager = linearLayoutManager
                adapter = plannedTransactionAdapter
                // Insets are added as padding on the bottom and sides, so the last rows can scroll
                // clear of the system bars.
                applyInsetPaddings(applyBottomPadding = true, applyLeftPadding = true, applyRightPadding = true)
            }
            addFab.apply {
                // The button gets inset margins rather than padding, so the whole button moves
                // away from the system bars.
                applyInsetMargins(applyBottomMargin = true, applyLeftMargin = true, applyRightMargin = true)
                setOnClickListener {
                    // The add button runs the same feature check as the item listener's onAction.
                    viewModel.checkFeatureEnabled()
                }
            }
            toolbar.setClosingCallback(PlannedTransactionsToolbarListener(this@ProfilePlannedTransactionsFragment))

            // Back press first tries to pop to the previous back stack entry, and calls
            // navigateBack only when no such entry exists.
            addBackPressCallback {
                with(viewModel) {
                    navigationDelegate.popBackStackToPreviousEntryOrElse {
                        navigateBack()
                    }
                }
            }
            swipeToRefresh.apply {
                setColorSchemeResources(R.color.primary_blue_alpha_10)
                setOnRefreshListener {
                    // A pull to refresh only requests the data again; the spinner is switched off
                    // by the isFetching observer below, not here.
                    viewModel.requestPlannedTransactions()
                }
                setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.backgroundBox))
            }
        }
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: PlannedTransactionDataViewModel, binding: StandingOrdersBinding) = with(viewModel) {
        data.observe(viewLifecycleOwner) { data ->
            plannedTransactionAdapter.submitList(data) {
                binding.standingOrdersRecyclerView.scrollToPosition(0)
            }
        }
        // The spinner mirrors the repository's fetching state, so refreshes started anywhere,
        // including the first load, show it.
        plannedTransactionsRepository.isFetching.observe(viewLifecycleOwner) { isFetching ->
            binding.swipeToRefresh.isRefreshing = isFetching
        }
        pageHeader.observe(viewLifecycleOwner) { header ->
            binding.toolbar.apply {
                // The header flag switches between the two toolbar icons: true shows the closing X
                // and hides the caret, and false does the reverse.
                setCaretVisible(!header)
                setClosingXVisible(header)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The load runs in viewModelScope, so it is tied to the view model and not to this view.
        viewModel.viewModelScope.launch {
            viewModel.loadPlannedTransactions()
        }
    }
}
