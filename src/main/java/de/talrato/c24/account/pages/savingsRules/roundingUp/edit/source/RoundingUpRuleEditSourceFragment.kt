/*
 * Shows the rounding-up source choices in a dialog, with the list rebuilt from rounding-up state
 * shared across the edit navigation graph. When the shared uiState emits, the new rule data is
 * written into the edit view model's sourceState, dataManager builds fresh items into rulesFlow,
 * and the collector of rulesFlow hands them to the adapter. Item selections and toolbar closing go
 * to listener objects that receive this fragment.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.source

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.SavingsRuleListBinding
import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.source.viewModel.RoundingUpEditViewModel
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.source.RoundingUpRuleSourceAdapter
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.account.pages.savingsRules.roundingUp.viewmodel.RoundingUpViewModel
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.commonui.extensions.applyInsetPaddings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RoundingUpRuleEditSourceFragment : ViewModelDialogFragment<RoundingUpEditViewModel, SavingsRuleListBinding>(R.layout.fragment_rounding_up_rule_source) {
  override val viewModel: RoundingUpEditViewModel by viewModel()

  /**
   * Scoped to nav_graph_rounding_up_rule_edit, so this instance is shared with the other screens
   * in that graph rather than owned by this fragment.
   */
  val navGraphViewModel: RoundingUpViewModel by navGraphViewModels(R.id.nav_graph_rounding_up_rule_edit)

  private val lazyUtil: LoadingStateOwner by inject()

  private val adapterCallback = RoundingUpRuleEditSourceSelectionListener(this)

  private val recyclerAdapter: RoundingUpRuleSourceAdapter by viewWithInitialiser {
    // The adapter gets adapterCallback, so taps on list items reach the selection listener.
    RoundingUpRuleSourceAdapter(adapterCallback)
  }

  override fun bindViewModelAsync(
      scope: CoroutineScope,
      viewModel: RoundingUpEditViewModel,
      binding: SavingsRuleListBinding
  ) {

      // Both collectors run in the same scope; this one only forwards lists, while the one below
      // produces them.
      viewModel.rulesFlow.onEach {
        recyclerAdapter.submitList(it)
      }.launchIn(scope)

      /**
       * Update the source state whenever the rounding-up data changes
       */
      navGraphViewModel.uiState.onEach {
        // ruleData must be set before buildItems runs, because the items are built from
        // sourceState; the reverse order would list stale data.
        viewModel.sourceState.ruleData = it
        /** Update the rules flow */
        viewModel.rulesFlow.value = viewModel.dataManager.buildItems(viewModel.sourceState)
      }.launchIn(scope)

  }

  override fun observeViewModelData(
      viewLifecycleOwner: LifecycleOwner,
      viewModel: RoundingUpEditViewModel,
      binding: SavingsRuleListBinding
  ) {
    // The base class observation starts only after the loading state reports true, and super is
    // called again on each later true value.
    lazyUtil.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
      if (isLoading) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
      }
    }
  }


  override fun bindView(view: View): SavingsRuleListBinding {
    return SavingsRuleListBinding.bind(view)
  }

  override fun initUI(binding: SavingsRuleListBinding) {
    binding.customToolbar.apply {
      setClosingCallback(RoundingUpRuleEditSourceToolbarListener(this@RoundingUpRuleEditSourceFragment))
      setClosingXVisible(false)
    }

    binding.recyclerView.apply {
      adapter = recyclerAdapter
      layoutManager = LinearLayoutManager(requireContext())
      // Inset padding is applied on the top, right and bottom only.
      applyInsetPaddings(applyTopPadding = true, applyRightPadding = true, applyBottomPadding = true)
    }
  }
}
