/*
 * Shows a dialog screen that lists accounts, from which the user picks the target account of a
 * surplus rule. Rule data comes from a view model shared across the creation navigation graph.
 * Each time that data changes, it is copied into this screen's view model and turned into list
 * items. The adapter is fed from the view model's accounts flow. The base class's view-model
 * binding waits until the injected loading indicator emits true. Picking an account writes its id
 * into the shared state, then either pops back or moves on to confirmation, depending on the view
 * model's isUpdate flag.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.target

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.ToolbarRecyclerBinding
import de.talrato.c24.account.pages.savingsRules.surplus.creation.target.viewModel.SurplusRuleCreationTargetViewModel
import de.talrato.c24.account.pages.savingsRules.surplus.generic.adapter.SurplusAdapterItem
import de.talrato.c24.account.pages.savingsRules.surplus.generic.adapter.SurplusRuleAccountAdapter
import de.talrato.c24.account.pages.savingsRules.surplus.generic.viewmodel.SurplusGenericViewModel
import de.talrato.c24.base.delegates.accountSelection.AccountData
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewLifecycleLazy
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.commonui.extensions.applyInsetMargins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SurplusRuleCreationTargetFragment : ViewModelDialogFragment<SurplusRuleCreationTargetViewModel, ToolbarRecyclerBinding>(
    layoutId = R.layout.fragment_surplus_rule_account,
) {

    override val viewModel: SurplusRuleCreationTargetViewModel by viewModel()
    private val selectionCallback = SurplusRuleSelectionListener()
    /**
     * Scoped to the creation navigation graph, so every screen in that graph gets the same
     * instance while the graph stays on the back stack.
     */
    private val sharedViewModel by navGraphViewModels<SurplusGenericViewModel>(R.id.nav_graph_surplus_rule_creation)
    /**
     * Resolved lazily on first access, so requireContext runs only once the fragment is attached.
     */
    private val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }
    private val recyclerAdapter: SurplusRuleAccountAdapter by viewLifecycleLazy {
        SurplusRuleAccountAdapter(selectionCallback, imageLoader)
    }
    private val loadingIndicator: LoadingStateOwner by inject()

    override fun bindView(view: View): ToolbarRecyclerBinding = ToolbarRecyclerBinding.bind(view)

    override fun initUI(binding: ToolbarRecyclerBinding) {
        binding.customToolbar.setClosingCallback(SurplusRuleCreationTargetToolbarListener(this))
        val adapter = recyclerAdapter
        binding.recyclerView.let { recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.applyInsetMargins(
                applyTopMargin = true,
                applyRightMargin = true,
                applyBottomMargin = true
            )
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SurplusRuleCreationTargetViewModel,
        binding: ToolbarRecyclerBinding
    ) {
        observeLoadingState(viewLifecycleOwner, viewModel, binding)
    }

    override fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SurplusRuleCreationTargetViewModel,
        binding: ToolbarRecyclerBinding
    ) {
        observeLoadingState(viewLifecycleOwner, viewModel, binding)
    }

    // Defers the base binding until the loading state reports true
    fun observeLoadingState(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SurplusRuleCreationTargetViewModel,
        binding: ToolbarRecyclerBinding
    ) {
        // Tied to the view lifecycle owner, so the observer is dropped with the view; every true
        // emission calls the base bindViewModel again, and false is ignored.
        loadingIndicator.getLoadingLiveData().observe(
            viewLifecycleOwner,
            Observer { if (it) super.bindViewModel(viewLifecycleOwner, viewModel, binding) }
        )
    }

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: SurplusRuleCreationTargetViewModel,
        binding: ToolbarRecyclerBinding
    ) {
        viewModel.accounts.onEach {
            // Each emission replaces the whole list shown by the adapter.
            recyclerAdapter.submitList(it)
        }.launchIn(scope)

        viewModel.eventFlow.onEach {
            // The positive button runs the callback carried by the emitted event itself.
            showAlertDialog(dialogData = it, onPositive = it.positiveCtaCallback)
        }.launchIn(scope)

        // On every shared-state emission, the rule data is stored on surplusRule, and items are
        // rebuilt from it and written into accountsFlow.
        sharedViewModel.state.onEach {
            viewModel.surplusRule.apply {
                ruleData = it
            }.run {
                // Here this is the surplusRule returned by apply, now holding the latest shared
                // rule data.
                viewModel.accountsFlow.value = viewModel.dataManager.createItems(this)
            }
        }.launchIn(scope)
    }

    /**
     * Inner, so it can reach both the shared and the screen view model of the enclosing fragment.
     */
    inner class SurplusRuleSelectionListener : SurplusAdapterItem {
        override fun onSelectionChanged(item: AccountData) {
            // The picked account is stored as targetAccountId in shared state before navigating,
            // so the next screen already sees it.
            sharedViewModel.mutableState.update {
                // copy leaves all other fields of the shared state unchanged.
                it.copy(targetAccountId = item.accountId)
            }
            val targetViewModel = viewModel
            // On update, the screen pops back through navigationDelegate; otherwise it goes
            // forward to the confirmation screen.
            if (targetViewModel.isUpdate) {
                targetViewModel.navigationDelegate.popBackStackTo()
            } else {
                targetViewModel.accountNavigationDelegate.navigateToSurplusRuleCreationConfirmation()
            }
        }
    }
}
