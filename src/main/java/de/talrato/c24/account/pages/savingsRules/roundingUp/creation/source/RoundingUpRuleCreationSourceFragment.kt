/*
 * Shows a dialog with the source choices for a rounding-up savings rule, and turns view-model
 * output into list rows and alert dialogs. It uses two view models. One is scoped to the
 * rounding-up creation navigation graph, so destinations in that graph share it. The other is this
 * screen's own RoundingUpCreationSourceViewModel. When the shared view model's uiState emits, its
 * data is copied into the local state, the dataManager rebuilds the cards, and the cards flow
 * fills the adapter. Row taps go to a selection listener and the toolbar close goes to a toolbar
 * listener, both built with this fragment.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.source

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.SavingsRuleListBinding
import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.source.viewModel.RoundingUpCreationSourceViewModel
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.source.RoundingUpRuleSourceAdapter
import de.talrato.c24.account.pages.savingsRules.roundingUp.viewmodel.RoundingUpViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.commonui.extensions.applyInsetMargins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RoundingUpRuleCreationSourceFragment :
    ViewModelDialogFragment<RoundingUpCreationSourceViewModel, SavingsRuleListBinding>(R.layout.fragment_rounding_up_rule_source) {

    // parent viewModel
    val viewModelLazy by navGraphViewModels<RoundingUpViewModel>(R.id.nav_graph_rounding_up_rule_creation)

    /**
     * This is the screen's own view model, and the base class reaches it through the viewModel
     * override below.
     */
    val viewModelDelegate by viewModel<RoundingUpCreationSourceViewModel>()

    private val loadingStateOwner: LoadingStateOwner by inject()

    /**
     * Created during construction with a reference to this fragment, so it exists before the
     * adapter that receives it.
     */
    private val sourceCallback = RoundingUpRuleCreationSourceSelectionListener(this)

    /**
     * The adapter is created through viewWithInitialiser and gets the selection callback for row
     * taps.
     */
    private val recyclerAdapter by viewWithInitialiser { RoundingUpRuleSourceAdapter(sourceCallback) }

    override fun bindView(view: View)= SavingsRuleListBinding.bind(view)

    override val viewModel: RoundingUpCreationSourceViewModel get() = viewModelDelegate

    override fun initUI(binding: SavingsRuleListBinding) {
        binding.customToolbar.setClosingCallback(RoundingUpRuleCreationSourceToolbarListener(this))
        binding.recyclerView.apply {
            adapter = recyclerAdapter
            // LinearLayoutManager lays the cards out vertically by default.
            layoutManager = LinearLayoutManager(requireContext())
            applyInsetMargins(false, true, true, true)
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: RoundingUpCreationSourceViewModel,
        binding: SavingsRuleListBinding,
    ) {
        // the base observation only starts once the loading state reports true
        loadingStateOwner.getLoadingLiveData().observe(viewLifecycleOwner) { visible ->
            if (visible) {
                // Each emission of true runs the base observation again, and a false emission does
                // nothing.
                super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
            }
        }
    }

    /**
     * Each collector is launched in the given scope, so all of them stop when that scope is
     * cancelled.
     */
    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: RoundingUpCreationSourceViewModel,
        binding: SavingsRuleListBinding,
    ) {
        with(viewModel) {

            cards.onEach { items ->
                recyclerAdapter.submitList(items)
            }.launchIn(scope)

            // Each event is passed to showAlertDialog together with its own positiveCtaCallback.
            events.onEach { data ->
                showAlertDialog(data, data.positiveCtaCallback)
            }.launchIn(scope)

            // rebuilds the source list whenever the parent's rounding-up data changes
            viewModelLazy.uiState.onEach { roundingUpData ->
                state.ruleData = roundingUpData
                // ruleData must be set before buildItems reads state. Assigning cards then fires
                // the cards collector above, which submits the new list to the adapter.
                cards.value = dataManager.buildItems(state)
            }.launchIn(scope)

        }
    }

}
