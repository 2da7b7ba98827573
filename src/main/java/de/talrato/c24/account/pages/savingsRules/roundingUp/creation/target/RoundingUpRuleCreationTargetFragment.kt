/*
 * Shows target accounts for rounding-up rule creation as a dialog fragment. It pairs its own
 * RoundingUpCreationViewModel with a RoundingUpViewModel scoped to the rule-creation nav graph,
 * whose data is shared across that flow's screens. Account state is submitted to the recycler
 * adapter, and dialog events become alert dialogs. Each uiState emission from the shared view
 * model is saved into the current rule. Binding of the view model waits until loadingStateOwner
 * reports true, and account taps go through RoundingUpTargetSelectionListener.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.SavingsRuleRecyclerBinding
import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target.viewModel.RoundingUpCreationViewModel
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target.RoundingUpTargetAdapter
import de.talrato.c24.account.pages.savingsRules.roundingUp.viewmodel.RoundingUpViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.commonui.extensions.applyInsetMargins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RoundingUpRuleCreationTargetFragment :
    ViewModelDialogFragment<BaseViewModel, ViewBinding>(R.layout.fragment_rounding_up_rule_target) {

    override val viewModel: RoundingUpCreationViewModel by viewModel()
    /**
     * The same instance is returned to every destination in the rule-creation nav graph while that
     * graph is on the back stack. The selection listener writes the chosen accountId into it.
     */
    val roundingUpViewModel: RoundingUpViewModel by navGraphViewModels(R.id.nav_graph_rounding_up_rule_creation)

    /**
     * The initialiser reads imageLoader, whose injection needs requireContext, so it must not run
     * before the fragment is attached.
     */
    private val recyclerAdapter: RoundingUpTargetAdapter by viewWithInitialiser(
        initialiser = {
            RoundingUpTargetAdapter(
                imageLoader = imageLoader,
                listener = selectionListener
            )
        }
    )

    private val loadingStateOwner: LoadingStateOwner by inject()
    /**
     * The listener gets the whole fragment so it can reach both view models and their navigators.
     */
    internal val selectionListener = RoundingUpTargetSelectionListener(this)
    /**
     * Koin resolves this lazily, so requireContext is evaluated on first access, not at
     * construction.
     */
    internal val imageLoader: ImageLoader by inject {
        parametersOf(requireContext())
    }
    /**
     * Both this and observeViewModelData cast to the concrete view model and binding types, and a
     * different type throws ClassCastException.
     */
    override fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        viewBinding: ViewBinding
    ) = bindWhenLoaded(
        viewLifecycleOwner,
        viewModel as RoundingUpCreationViewModel,
        viewBinding as SavingsRuleRecyclerBinding
    )

    override fun observeViewModelData(
        lifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding
    ) = bindWhenLoaded(
        lifecycleOwner,
        viewModel as RoundingUpCreationViewModel,
        binding as SavingsRuleRecyclerBinding
    )

    private fun bindWhenLoaded(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: RoundingUpCreationViewModel,
        binding: SavingsRuleRecyclerBinding,
    ) {
        // Every true emission calls super.bindViewModel again, and false emissions do nothing.
        loadingStateOwner.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) super.bindViewModel(viewLifecycleOwner, viewModel, binding)
        }
    }

    override fun initUI(binding: ViewBinding) {
        with(binding as SavingsRuleRecyclerBinding) {
            customToolbar.setClosingCallback(RoundingUpRuleCreationTargetToolbarListener(this@RoundingUpRuleCreationTargetFragment))
            recyclerView.apply {
                adapter = recyclerAdapter
                layoutManager = LinearLayoutManager(requireContext())
                // No right margin is applied.
                applyInsetMargins(applyLeftMargin = true, applyTopMargin = true, applyBottomMargin = true)
            }
        }
    }

    override fun bindView(view: View) = SavingsRuleRecyclerBinding.bind(view)

    override fun bindViewModelAsync(
        lifecycleScope: CoroutineScope,
        viewModel: BaseViewModel,
        viewBinding: ViewBinding
    ) {
        // After this cast statement, the compiler smart-casts viewModel to
        // RoundingUpCreationViewModel for the rest of the method.
        viewModel as RoundingUpCreationViewModel

        viewModel.accountsState
            .onEach { recyclerAdapter.submitList(it) }
            .launchIn(lifecycleScope)

        viewModel.events.onEach { data ->
            showAlertDialog(data, data.positiveCtaCallback)
        }.launchIn(lifecycleScope)

        // Each emission from the shared nav-graph view model is copied into the current rule, so
        // edits made elsewhere in the flow reach this screen. The collection stops with
        // lifecycleScope.
        roundingUpViewModel.uiState
            .onEach { roundingUpData ->
                viewModel.saveRoundingUpDataInCurrentRule(roundingUpData)
            }
            .launchIn(lifecycleScope)
    }
}
