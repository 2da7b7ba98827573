/*
 * Shows a list of target accounts for a rounding-up rule being edited. It links this page's view
 * model to one shared across the edit navigation graph. Each uiState value from the shared model
 * is stored in roundingUpState, rebuilt into items by the item factory, and written to
 * accountsState, whose collector submits the items to the adapter. Picking an account writes its
 * id into the shared state and pops the back stack. Base view model observation starts only after
 * the loading LiveData reports true.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.target

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.SavingsRuleRecyclerBinding
import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.target.viewModel.RoundingUpEditViewModel
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target.RoundingUpRuleTargetAdapter
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target.RoundingUpTargetSelectionDelegate
import de.talrato.c24.account.pages.savingsRules.roundingUp.viewmodel.RoundingUpViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.delegates.accountSelection.AccountData
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.navigation.NavigationUtils2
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

class RoundingUpRuleEditTargetFragment :
  ViewModelDialogFragment<RoundingUpEditViewModel, SavingsRuleRecyclerBinding>(R.layout.fragment_rounding_up_rule_target) {

  override val viewModel: RoundingUpEditViewModel by viewModel()
  /**
   * This view model is scoped to the edit navigation graph, so every screen in that graph shares
   * the same instance and sees the account chosen here.
   */
  private val sharedViewModel: RoundingUpViewModel by navGraphViewModels(R.id.nav_graph_rounding_up_rule_edit)
  private val lifecycleProvider: LoadingStateOwner by inject()
  private val adapterListener = AccountSelectionHandler(this)
  /**
   * Koin is given requireContext() as a parameter, so the loader can only be resolved while the
   * fragment is attached.
   */
  private val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }
  private val recyclerAdapter by viewWithInitialiser {
    RoundingUpRuleTargetAdapter(adapterListener, imageLoader)
  }

  override fun bindView(view: View) = SavingsRuleRecyclerBinding.bind(view)

  override fun initUI(binding: SavingsRuleRecyclerBinding) {
    val toolbarHandler = RoundingUpRuleEditTargetToolbarListener(this)


    with(binding.customToolbar) {
      setClosingCallback(toolbarHandler)
      setClosingXVisible(false)
    }

    with(binding.recyclerView) {
      adapter = recyclerAdapter
      layoutManager = LinearLayoutManager(requireContext())
      // The left inset is not requested, so only the top, right and bottom insets become margins.
      applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)
    }
  }

  override fun bindViewModelAsync(
    scope: CoroutineScope,
    viewModel: RoundingUpEditViewModel,
    binding: SavingsRuleRecyclerBinding
  ) {
    // This collector is the only path from accountsState to the adapter, so the rebuild in the
    // next block shows up on screen through it.
    viewModel.accountsState.onEach { state ->
        recyclerAdapter.submitList(state)
    }.launchIn(scope)

    // Each shared state change replaces ruleData and rebuilds the whole list, so the items follow
    // the latest shared data.
    sharedViewModel.uiState.onEach { data ->
      viewModel.roundingUpState.ruleData = data
      val updatedAccounts = viewModel.dataManager.buildItems(viewModel.roundingUpState)
      viewModel.accountsState.value = updatedAccounts
    }.launchIn(scope)
  }

  override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: RoundingUpEditViewModel, binding: SavingsRuleRecyclerBinding) {
    // A false value does nothing, and each true value calls the base observation again.
    lifecycleProvider.getLoadingLiveData().observe(viewLifecycleOwner, FunctionObserver<Boolean> {
      if (it) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
      }
    })
  }

  /**
   * Keeps a reference to the fragment so that selection callbacks from the adapter can reach both
   * view models.
   */
  private class AccountSelectionHandler(private val fragment: RoundingUpRuleEditTargetFragment) : RoundingUpTargetSelectionDelegate{
    /**
     * Changes the selected account in the shared view model
     *
     * and navigates back
     */
    override fun onSelectionChanged(item: AccountData) {
      // The update call swaps the state with a copy in which only accountId changes, so the other
      // shared fields keep their values.
      fragment.sharedViewModel.state.update { it.copy(accountId = item.accountId) }
      // Back navigation goes through the navigator held by this page's view model.
      NavigationUtils2.popBackStackTo(fragment.viewModel.navigationDelegate)
    }

  }

}
