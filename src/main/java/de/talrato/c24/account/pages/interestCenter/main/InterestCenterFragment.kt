/*
 * Shows the interest center as a dialog fragment with a swipe-to-refresh list fed by
 * InterestCenterViewModel. initUI wires the back press, toolbar close, list, refresh gesture,
 * app-bar offset and insets. bindViewModelAsync collects the view model's item and refreshing
 * flows in the given scope, pushing them into the adapter and the refresh indicator. List clicks
 * go through AdapterListener, which calls back into this fragment's viewModel.
 */
package de.talrato.c24.account.pages.interestCenter.main

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import de.talrato.c24.account.databinding.InterestCenterBinding
import de.talrato.c24.account.pages.cashback.partnerDetail.ToolbarOffsetListener
import de.talrato.c24.account.pages.interestCenter.main.adapter.InterestCenterAdapter
import de.talrato.c24.account.pages.interestCenter.main.viewModel.InterestCenterViewModel
import de.talrato.c24.account.pages.interestCenter.main.viewModel.NavigateBackAction
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonui.extensions.applyInsetPaddings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class InterestCenterFragment :
    ViewModelDialogFragment<InterestCenterViewModel, InterestCenterBinding>(
        de.c24.bankapp.R.layout.fragment_interest_center
    ) {

    override val viewModel: InterestCenterViewModel by viewModel()

    /**
     * Koin's inject is lazy and passes requireContext as a parameter, so the loader must not be
     * first used before the fragment is attached.
     */
    private val imageLoader by inject<ImageLoader> { parametersOf(requireContext()) }

    /**
     * Created together with the fragment; it touches viewModel only when a click arrives.
     */
    private val adapterListener = AdapterListener(this)

    private val recyclerAdapter by viewWithInitialiser {
        InterestCenterAdapter(adapterListener, imageLoader)
    }

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: InterestCenterViewModel,
        binding: InterestCenterBinding
    ) {
        // Each emitted list replaces the adapter contents through submitList. Both collectors stop
        // when the given scope is cancelled.
        viewModel.itemsFlow.onEach { items ->
            recyclerAdapter.submitList(items)
        }.launchIn(scope)

        viewModel.isRefreshingState.onEach { isRefreshing ->
            binding.swipeRefreshLayout.isRefreshing = isRefreshing
        }.launchIn(scope)
    }

    override fun bindView(view: View): InterestCenterBinding {
        return InterestCenterBinding.bind(view)
    }

    override fun initUI(binding: InterestCenterBinding) {
        // NavigateBackAction is passed as the fallback argument of
        // popBackStackToPreviousEntryOrElse.
        addBackPressCallback {
            viewModel.navigation.popBackStackToPreviousEntryOrElse(
                NavigateBackAction(viewModel)
            )
        }

        binding.customToolbar.setClosingCallback(
            InterestCenterToolbarListener(this)
        )

        // The cast assumes the default animator is a SimpleItemAnimator. With change animations
        // off, items updated by submitList are redrawn in place rather than cross-faded.
        with(binding.recyclerView) {
            adapter = recyclerAdapter
            layoutManager = LinearLayoutManager(requireContext())
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        with(binding.swipeRefreshLayout) {
            setColorSchemeResources(de.c24.bankapp.R.color.primary_blue_alpha_10)
            // A pull only calls refreshAll. The spinner is then driven by isRefreshingState in
            // bindViewModelAsync, not reset here.
            setOnRefreshListener { viewModel.refreshAll() }
            setProgressBackgroundColorSchemeColor(
                ContextCompat.getColor(requireContext(), de.c24.bankapp.R.color.backgroundBox)
            )
        }

        binding.appBar.addOnOffsetChangedListener(ToolbarOffsetListener(binding, this, 1))

        // Padding is applied for the top, right and bottom insets, and the left edge stays
        // unpadded.
        binding.root.applyInsetPaddings(applyTopPadding = true, applyRightPadding = true, applyBottomPadding = true)
    }
}
