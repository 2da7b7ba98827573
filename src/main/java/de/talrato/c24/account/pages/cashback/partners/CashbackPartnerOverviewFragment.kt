/*
 * Shows the cashback partner list: the view model and image loader come from Koin, the delegate
 * adapter is built lazily from the click handler and the loader, and initUI wires a
 * swipe-to-refresh layout and a recycler view. observeViewModelData then passes the view model's
 * uiState, isRefreshing and loadingState to separate handler objects tied to the view lifecycle.
 * Pulling to refresh calls refresh on the view model. Each resume re-posts loadingState so its
 * observer runs again.
 */
package de.talrato.c24.account.pages.cashback.partners

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.CashbackPartnerOverviewBinding
import de.talrato.c24.account.pages.cashback.partners.adapter.CashbackPartnerOverviewAdapter
import de.talrato.c24.account.pages.cashback.partners.viewmodel.CashbackPartnerOverviewViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf

class CashbackPartnerOverviewFragment : BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_cashback_partner_overview) {

    internal val cashbackViewModel: CashbackPartnerOverviewViewModel by koinViewModel()
    internal val partnerClickHandler: PartnerClickListener = PartnerClickListener(this)
    /**
     * The fragment's context is passed as the injection parameter, which the loader's definition
     * takes.
     */
    internal val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }

    /**
     * Adapter created on first access - provides the click handler and the image loader
     */
    internal val cashbackAdapter: CashbackPartnerOverviewAdapter by viewWithInitialiser {
        CashbackPartnerOverviewAdapter(partnerClickHandler, imageLoader)
    }

    /**
     * The base page works through this getter, and observeViewModelData casts what it receives
     * back to CashbackPartnerOverviewViewModel, so this must keep returning the Koin-provided
     * instance.
     */
    override val viewModel: BaseViewModel
        get() = cashbackViewModel

    override fun bindView(view: View): ViewBinding {
        return CashbackPartnerOverviewBinding.bind(view)
    }

    /**
     * The cast holds because bindView returns a CashbackPartnerOverviewBinding; the same color is
     * passed three times so the refresh spinner stays one color.
     */
    override fun initUI(binding: ViewBinding) = with(binding as CashbackPartnerOverviewBinding) {
        cashbackPartnerOverviewSwipeRefreshLayout.setOnRefreshListener {
            cashbackViewModel.refresh()
        }
        cashbackPartnerOverviewSwipeRefreshLayout.setColorSchemeResources(
            R.color.primary_blue_alpha_10,
            R.color.primary_blue_alpha_10,
            R.color.primary_blue_alpha_10
        )
        cashbackPartnerOverviewSwipeRefreshLayout.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(requireContext(), R.color.backgroundBox)
        )

        with(cashbackPartnerOverviewRecyclerView) {
            adapter = cashbackAdapter
            setHasFixedSize(true)
            addOnScrollListener(PartnersScrollListener(this@CashbackPartnerOverviewFragment))
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding
    ) {
        val cashbackViewModel = viewModel as CashbackPartnerOverviewViewModel
        val viewBinding = binding as CashbackPartnerOverviewBinding

        // distinctUntilChanged drops a uiState equal to the previous one, so the list is submitted
        // only when the state really changes.
        cashbackViewModel.uiState.distinctUntilChanged().observe(
            viewLifecycleOwner,
            SubmitListHandler(this)
        )

        cashbackViewModel.isRefreshing.observe(
            viewLifecycleOwner,
            RefreshHandler(viewBinding)
        )

        cashbackViewModel.loadingState.observe(
            viewLifecycleOwner,
            ScrollToPositionHandler(viewBinding)
        )
    }

    override fun onResume() {
        super.onResume()
        with(cashbackViewModel) {
            // Assigning a fresh ConsumableValue that wraps the current retryCount fires the
            // loadingState observer, ScrollToPositionHandler, on every resume, even when
            // retryCount has not changed.
            loadingState.value = ConsumableValue(retryCount)
        }
    }
}
