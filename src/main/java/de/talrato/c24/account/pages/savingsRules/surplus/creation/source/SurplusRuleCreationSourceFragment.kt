/*
 * Shows the accounts a surplus rule can draw money from and passes a tap on one to
 * AccountSelectionHandler. Rule data for the whole creation flow lives in a shared view model
 * scoped to the navigation graph. Each change to that data is copied into this screen's view model
 * and rebuilt into list items. The adapter is filled from accountsFlow, and view model events are
 * shown as alert dialogs.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.source

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.ToolbarRecyclerBinding
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.account.pages.savingsRules.surplus.creation.source.viewModel.SurplusRuleCreationSourceViewModel
import de.talrato.c24.account.pages.savingsRules.surplus.generic.adapter.SurplusRuleAccountAdapter
import de.talrato.c24.account.pages.savingsRules.surplus.generic.viewmodel.SurplusGenericViewModel
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.commonui.extensions.applyInsetMargins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SurplusRuleCreationSourceFragment :
    ViewModelDialogFragment<SurplusRuleCreationSourceViewModel, ToolbarRecyclerBinding>(R.layout.fragment_surplus_rule_account) {
    override val viewModel: SurplusRuleCreationSourceViewModel by viewModel()
    /**
     * This instance is scoped to the surplus-rule creation graph, so each screen in that graph
     * reads and writes the same rule data.
     */
    internal val sharedViewModel: SurplusGenericViewModel by navGraphViewModels(R.id.nav_graph_surplus_rule_creation)
    private val utils by lazy { get<LoadingStateOwner>() }
    /**
     * The handler keeps a reference to this fragment so that a selection can reach both view
     * models and the keyboard flag.
     */
    private val adapterListener = AccountSelectionHandler(this)
    private val imageLoader by lazy { get<ImageLoader> { parametersOf(requireContext()) } }
    private val recyclerAdapter by viewWithInitialiser { SurplusRuleAccountAdapter(adapterListener, imageLoader) }

    override fun bindViewModelAsync(scope: CoroutineScope, viewModel: SurplusRuleCreationSourceViewModel, binding: ToolbarRecyclerBinding) {
        // Each list emitted by the flow replaces the adapter's contents through submitList.
        viewModel.accountsFlow.onEach { recyclerAdapter.submitList(it) }.launchIn(scope)
        // The dialog's positive button runs the callback carried by the same event.
        viewModel.eventsFlow.onEach { showAlertDialog(it, it.positiveCtaCallback) }.launchIn(scope)
        // Rebuilds the account list whenever the shared rule data changes
        sharedViewModel.state.onEach { surplusData ->
            viewModel.surplusState.ruleData = surplusData
            // createItems reads surplusState, so ruleData must be assigned on the line above
            // before the items are built.
            val items = viewModel.dataManager.createItems(viewModel.surplusState)
            viewModel.accounts.value = items
        }.launchIn(scope)
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: SurplusRuleCreationSourceViewModel, binding: ToolbarRecyclerBinding) {
        // The base class observation is attached only when the loading state reports true. A false
        // value does nothing here.
        utils.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
            }
        }
    }

    override fun bindView(view: View): ToolbarRecyclerBinding {
        return ToolbarRecyclerBinding.bind(view)
    }

    override fun initUI(binding: ToolbarRecyclerBinding) {
        // Closing through the toolbar goes to a listener that holds this fragment.
        binding.customToolbar.setClosingCallback(SurplusRuleCreationSourceToolbarListener(this))
        with(binding.recyclerView) {
            adapter = recyclerAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // Insets are applied on the top, bottom and left sides only.
            applyInsetMargins(applyTopMargin = true, applyBottomMargin = true, applyLeftMargin = true)
        }
    }

}
