/*
 * Shows a dialog list of accounts from which the user picks the target account of a surplus rule
 * being edited. The fragment's own view model holds the item list. navViewModel is scoped to the
 * edit nav graph and carries the rule data shared with the other edit screens. Each change of that
 * shared data is written into the view model's surplusState, rebuilt into items and sent to the
 * adapter. Tapping an item stores its id as targetAccountId in the shared state and closes the
 * screen, and the base view-model binding waits on the injected loading flag.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.target

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import de.c24.bankapp.R
import de.talrato.c24.account.databinding.ToolbarRecyclerBinding
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.account.pages.savingsRules.surplus.edit.target.viewModel.SurplusEditTargetViewModel
import de.talrato.c24.account.pages.savingsRules.surplus.generic.adapter.SurplusRuleAccountAdapter
import de.talrato.c24.account.pages.savingsRules.surplus.generic.adapter.SurplusAdapterItem
import de.talrato.c24.account.pages.savingsRules.surplus.generic.viewmodel.SurplusGenericViewModel
import de.talrato.c24.base.delegates.accountSelection.AccountData
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.navigation.navigateBack
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.commonui.extensions.applyInsetMargins

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SurplusRuleEditTargetFragment :
    ViewModelDialogFragment<SurplusEditTargetViewModel, ToolbarRecyclerBinding>(R.layout.fragment_surplus_rule_account) {

    override val viewModel by viewModel<SurplusEditTargetViewModel>()
    /**
     * Scoped to the nav graph, so its state outlives this screen and is seen by the other screens
     * in the same graph.
     */
    private val navViewModel: SurplusGenericViewModel by navGraphViewModels(R.id.nav_graph_surplus_rule_edit)
    private val resourceHelper by inject<LoadingStateOwner>()

    private val adapterCallback = object : SurplusAdapterItem {
        override fun onSelectionChanged(item: AccountData) {
            // update retries the copy if another write lands at the same time, and copy keeps the
            // other fields of the shared state unchanged.
            navViewModel.mutableState.update { it.copy(targetAccountId = item.accountId) }
            // Navigates back only after the id is stored, so the previous screen already sees the
            // new target.
            viewModel.navigationDelegate.navigateBack()
        }
    }

    /**
     * Resolved lazily on first use, because requireContext throws while the fragment is not
     * attached.
     */
    private val imageLoader by inject<ImageLoader> { parametersOf(requireContext()) }
    private val recyclerAdapter by viewWithInitialiser { SurplusRuleAccountAdapter(adapterCallback, imageLoader) }
    override fun bindView(view: View) = ToolbarRecyclerBinding.bind(view)

    override fun initUI(binding: ToolbarRecyclerBinding): Unit = with(binding) {
        customToolbar.apply {
            setClosingCallback(SurplusRuleEditTargetToolbarListener(this@SurplusRuleEditTargetFragment))
            setClosingXVisible(false)
        }
        recyclerView.apply {
            adapter = recyclerAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // Insets are applied to the left, right and bottom edges only, not the top.
            applyInsetMargins(applyLeftMargin = true, applyRightMargin = true, applyBottomMargin = true)
        }
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: SurplusEditTargetViewModel, binding: ToolbarRecyclerBinding) = with(binding) {
        observeCloseEvent(viewLifecycleOwner, viewModel, binding)
    }

    override fun bindViewModelAsync(scope: CoroutineScope, viewModel: SurplusEditTargetViewModel, binding: ToolbarRecyclerBinding) {
        viewModel.accountsFlow.onEach { accounts ->
            recyclerAdapter.submitList(accounts)
        }.launchIn(scope)
        // Every new shared value rebuilds the items and writes them into the view model's
        // accountsFlow, which the collector above passes to the adapter.
        navViewModel.accountsFlow.onEach { surplusData ->
            with(viewModel) {
                surplusState.ruleData = surplusData
                accountsFlow.value = dataManager.createItems(viewModel.surplusState)
            }
        }.launchIn(scope)
    }

    override fun bindViewModel(viewLifecycleOwner: LifecycleOwner, viewModel: SurplusEditTargetViewModel, binding: ToolbarRecyclerBinding) {
        // observeCloseEvent is also called from observeViewModelData, so both hooks go through the
        // same loading gate. Each true value calls the base binding again, and false values do
        // nothing.
        observeCloseEvent(viewLifecycleOwner, viewModel, binding)
    }

    // The base binding runs only once the observed flag turns true
    fun observeCloseEvent(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SurplusEditTargetViewModel,
        binding: ToolbarRecyclerBinding
    ) = resourceHelper.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
        if(isLoading) super.bindViewModel(viewLifecycleOwner, viewModel, binding)
    }
}
