/*
 * Shows the cashback overview as a pull-to-refresh list and renders each state the view model
 * publishes. A single state stream drives the list contents, the error display and the refresh
 * spinner. A separate stream drives the standalone progress bar. Taps on list items reach the view
 * model through OverviewActionHandler, which holds this fragment.
 */
package de.talrato.c24.account.pages.cashback.overview

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.FragmentCashbackOverviewBinding
import de.talrato.c24.account.pages.cashback.overview.adapter.CashbackOverviewAdapter
import de.talrato.c24.account.pages.cashback.overview.viewmodel.CashbackOverviewViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.base.pages.BasePageFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CashbackOverviewFragment : BasePageFragment<CashbackOverviewViewModel, FragmentCashbackOverviewBinding>(R.layout.fragment_cashback_overview) {
	override val viewModel: CashbackOverviewViewModel by viewModel()

	override fun bindView(view: View): FragmentCashbackOverviewBinding = FragmentCashbackOverviewBinding.bind(view)

	private val cashbackAdapter: CashbackOverviewAdapter by viewWithInitialiser { CashbackOverviewAdapter(listener) }
	private val listener = OverviewActionHandler(this)

	override fun initUI(binding: FragmentCashbackOverviewBinding) {
		// A pull-to-refresh gesture is handled by CashbackRefreshListener, which is given this
		// fragment.
		binding.swipeRefreshLayout.setOnRefreshListener(CashbackRefreshListener(this))
		binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.primary_blue_alpha_10,
            R.color.primary_blue_alpha_10,
            R.color.primary_blue_alpha_10
        )
		binding.swipeRefreshLayout.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(requireContext(), R.color.backgroundBox)
        )
		with(binding.recyclerView) {
			adapter = cashbackAdapter
			setHasFixedSize(true)
		}
	}

	override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: CashbackOverviewViewModel, binding: FragmentCashbackOverviewBinding) {
		viewModel.stateLiveData.observe(viewLifecycleOwner) {
			with(binding) {
				// When adapterData is null, the list keeps whatever it showed before.
				it.adapterData?.let(cashbackAdapter::submitList)

				it.errorState?.also { errorState ->
					if (errorState.preferSnackBar) {
						errorState.description?.also { description ->
							showSnackbar(message = getString(description), 0, false)
						}
						swipeRefreshLayout.isRefreshing = false
					} else {
						// Fields are set only when they are non-null, so a missing title or
						// description leaves the previous text in place.
						errorState.title?.also { title -> errorView.title = getString(title) }
						errorState.description?.also { description -> errorView.content = getString(description) }
						// The retry action is attached to the whole errorView, and only when
						// onRetry is present.
						errorState.onRetry?.also { onRetry ->
							errorView.retryButtonText = getString(errorState.retryButtonText)
							errorView.setOnClickListener { onRetry() }
						}

						errorView.isVisible = true
						swipeRefreshLayout.isVisible = false
					}
				}
				// This runs after the error branch, so a state that sets both errorState and
				// hideErrorView ends with the list visible.
				it.hideErrorView?.also {
					swipeRefreshLayout.isVisible = true
					errorView.isVisible = false
				}

				// This runs last for every state, so isLoading decides the spinner even after the
				// snackbar branch has cleared it.
				swipeRefreshLayout.isRefreshing = it.isLoading
			}
		}

		viewModel.overviewEvents.observe(viewLifecycleOwner) { isLoading ->
			with(binding) {
				// This is a separate indicator from the swipe spinner and is driven only by
				// overviewEvents.
				progressBar.isVisible = isLoading
			}
		}
	}
}
