/*
 * Shows one month's accounts in a dialog with a pull-to-refresh list, wiring view-model flows to
 * the adapter, the refresh spinner and the toolbar. initUI installs the adapter, layout manager
 * and swipe handling on the binding. bindViewModelAsync collects each flow in the scope it is
 * given, so UI updates stop when that scope ends. Account taps and error retries go back to the
 * view model through AccountClickListener.
 */
package de.talrato.c24.account.pages.interestCenter.month

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.InterestCenterListBinding
import de.talrato.c24.account.pages.interestCenter.month.adapter.InterestCenterMonthAdapter
import de.talrato.c24.account.pages.interestCenter.month.viewModel.InterestCenterMonthViewModel
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class InterestCenterMonthFragment : ViewModelDialogFragment<BasePageViewModel, ViewBinding>(R.layout.fragment_interest_center_month) {
    override val viewModel: InterestCenterMonthViewModel by viewModel()
    /**
     * Resolved lazily with the fragment's context as a Koin parameter; requireContext throws if
     * this is first read before the fragment is attached.
     */
    private val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }
    private val accountClickListener = AccountClickListener(this)
    /**
     * The adapter gets the one shared listener, so every row reports taps through the same view
     * model calls.
     */
    private val recyclerAdapter: InterestCenterMonthAdapter by viewWithInitialiser {
        InterestCenterMonthAdapter(
            imageLoader = imageLoader,
            listener = accountClickListener
        )
    }

    override fun bindViewModelAsync(scope: CoroutineScope, viewModel: BasePageViewModel, binding: ViewBinding) {
        // The base class passes general types, so both are cast here; the binding always comes
        // from bindView, and any other view model would throw ClassCastException.
        viewModel as InterestCenterMonthViewModel
        binding as InterestCenterListBinding

        // Each emission replaces the whole list, and submitList works out the row changes itself.
        viewModel.monthlyItems.onEach {
            recyclerAdapter.submitList(it)
        }.launchIn(scope)

        // This flow is the only thing that stops the spinner once a swipe has started it.
        viewModel.isRefreshing.onEach {
            binding.swipeRefreshLayout.isRefreshing = it
        }.launchIn(scope)

        viewModel.title.onEach {
            binding.customToolbar.setToolbarTitle(it)
        }.launchIn(scope)

        // Discreet mode is shown as the toolbar's loading state, not as a separate view.
        viewModel.isDiscreetMode.onEach {
            binding.customToolbar.setLoading(it)
        }.launchIn(scope)
    }

    override fun bindView(view: View): ViewBinding {
        return InterestCenterListBinding.bind(view)
    }

    override fun initUI(binding: ViewBinding) {
        (binding as InterestCenterListBinding).apply {
            // Closing the toolbar is handled by a separate listener object that holds this
            // fragment.
            customToolbar.setClosingCallback(InterestCenterMonthToolbarListener(this@InterestCenterMonthFragment))
            recyclerView.adapter = recyclerAdapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())

            swipeRefreshLayout.setColorSchemeResources(R.color.primary_blue_alpha_10)
            // A swipe only tells the view model; the spinner then follows the isRefreshing flow
            // bound above.
            swipeRefreshLayout.setOnRefreshListener { viewModel.onRefreshSwipe() }
            swipeRefreshLayout.setProgressBackgroundColorSchemeColor(
                ContextCompat.getColor(
                    requireContext(), R.color.backgroundBox
                )
            )

            // The left inset is left out on purpose, while top, right and bottom get margins.
            root.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)
        }
    }

}
