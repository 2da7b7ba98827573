/*
 * Shows a list of accounts and lets the user pick the source account for a surplus savings rule
 * being edited. Tapping an item writes that account's id into the rule state shared across the
 * edit navigation graph, then navigates back. The fragment's own view model supplies the list
 * through accountsFlow. Each change of the shared rule state is fed back into that view model to
 * rebuild the items. Binding to the super class waits until the injected loading state reports
 * true.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.source

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.ToolbarRecyclerBinding
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.account.pages.savingsRules.surplus.edit.source.viewModel.SurplusRuleEditSourceViewModel
import de.talrato.c24.account.pages.savingsRules.surplus.generic.adapter.SurplusAdapter
import de.talrato.c24.account.pages.savingsRules.surplus.generic.adapter.SurplusAdapterItem
import de.talrato.c24.account.pages.savingsRules.surplus.generic.viewmodel.SurplusGenericViewModel
import de.talrato.c24.base.delegates.accountSelection.AccountData
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.navigation.navigateBack
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.commonui.extensions.applyInsetPaddings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class SurplusRuleEditSourceFragment :
    ViewModelDialogFragment<SurplusRuleEditSourceViewModel, ToolbarRecyclerBinding>(R.layout.fragment_surplus_rule_account) {
    override val viewModel: SurplusRuleEditSourceViewModel by viewModel()

    /**
     * Scoped to the nav_graph_surplus_rule_edit back-stack entry, so every screen in that graph
     * reads and writes the same rule state, and it survives this fragment being closed.
     */
    private val sharedViewModel: SurplusGenericViewModel by navGraphViewModels(R.id.nav_graph_surplus_rule_edit)

    private val utilLazy: LoadingStateOwner by inject()

    private val adapterListener: SurplusAdapterItem = object : SurplusAdapterItem {
        override fun onSelectionChanged(item: AccountData) {
            // Cleared before navigating back, since selecting an item is what closes this screen.
            closeKeyboardOnDestroy = false
            // Only sourceAccountId changes; copy keeps every other field of the rule state as it
            // was.
            sharedViewModel.mutableState.update { it.copy(sourceAccountId = item.accountId) }
            viewModel.navigationDelegate.navigateBack()
        }
    }

    /**
     * The Koin parameter calls requireContext(), so the loader can only be resolved while the
     * fragment is attached.
     */
    private val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }

    private val recyclerAdapter by viewWithInitialiser { SurplusAdapter(adapterListener, imageLoader) }

    override fun initUI(binding: ToolbarRecyclerBinding) {
        val listener = SurplusRuleEditSourceToolbarListener(this)
        binding.customToolbar.apply {
            setClosingCallback(listener)
            // Hides the closing X; the toolbar listener still receives closing callbacks.
            setClosingXVisible(false)
        }

        binding.recyclerView.apply {
            adapter = recyclerAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // Insets are applied on top, right and bottom; the left edge gets no inset padding.
            applyInsetPaddings(applyTopPadding = true, applyRightPadding = true, applyBottomPadding = true)
        }
    }

    override fun bindView(view: View): ToolbarRecyclerBinding = ToolbarRecyclerBinding.bind(view)

    override fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SurplusRuleEditSourceViewModel,
        binding: ToolbarRecyclerBinding
    ) {
        // Does not call super directly; observeLiveData defers the super binding until loading is
        // reported.
        observeLiveData(viewLifecycleOwner, viewModel, binding)
    }

    /**
     * Binds the view model in the super class only once the loading state has emitted true.
     */
    fun observeLiveData(viewLifecycleOwner: LifecycleOwner, viewModel: SurplusRuleEditSourceViewModel, binding: ToolbarRecyclerBinding){
        // The observer runs on every emission, so each true value calls super.bindViewModel again,
        // and false values do nothing.
        utilLazy.loadingLiveData.observe(viewLifecycleOwner) { isLoaded ->
            if (isLoaded) {
                //now passes control to the super class
                super.bindViewModel(viewLifecycleOwner, viewModel, binding)
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SurplusRuleEditSourceViewModel,
        binding: ToolbarRecyclerBinding
    ) {
        // Same deferred path as bindViewModel, gated on the same loading state.
        observeLiveData(viewLifecycleOwner, viewModel, binding)
    }

    override fun bindViewModelAsync(
        viewModelScope: CoroutineScope,
        viewModel: SurplusRuleEditSourceViewModel,
        binding: ToolbarRecyclerBinding
    ) {
        // submitList hands each new list to the adapter, which updates the rows that changed.
        viewModel.accountsFlow.onEach { accountList ->
            recyclerAdapter.submitList(accountList)
        }.launchIn(viewModelScope)

        // Each shared-state emission stores the current rule data on the view model's
        // surplusState, then rebuilds the account items from it into accountsState.
        sharedViewModel.state.onEach { surplusRuleData ->
            val surplusState = viewModel.surplusState
            surplusState.ruleData = surplusRuleData
            viewModel.accountsState.value = viewModel.dataManager.createItems(surplusState)
        }.launchIn(viewModelScope)
    }
}
