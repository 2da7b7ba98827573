/*
 * Shows the list of account change processes in a dialog fragment and routes taps from it to
 * navigation. initUI wires back press, the toolbar close, the "start further process" button and
 * window insets. bindViewModelAsync feeds the view model's processes flow into the adapter. Row
 * taps and the create button each send a tracking event first and only then navigate through
 * kwsNavigationDelegate.
 */
package de.talrato.c24.kws.c24kwslist

import android.view.View
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.kws.c24kwslist.adapter.ProcessListAdapter
import de.talrato.c24.kws.c24kwslist.viewmodel.ProcessBackAction
import de.talrato.c24.kws.c24kwslist.viewmodel.ProcessListViewModel
import de.talrato.c24.kws.databinding.AccountChangeProcessListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccountChangeC24KWSProcessListFragment : ViewModelDialogFragment<BasePageViewModel, ViewBinding>(R.layout.fragment_account_change_c24kws_process_list) {
  override fun bindView(view: View): ViewBinding = AccountChangeProcessListBinding.bind(view)

  override val viewModel: ProcessListViewModel by viewModel()

  /**
   * Injected lazily with requireContext() as a parameter, so the first access must happen while
   * the fragment is attached.
   */
  private val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }
  private val adapter by viewWithInitialiser {
    // The row callback receives the tapped processId and opens that process's details, passing
    // true as the second argument.
    ProcessListAdapter(imageLoader) { processId: String ->
      trackMatomoEvent(
        viewModel.tracker,
        "accountChangeServiceCheck24WebviewList",
        "click",
        "buttonOpenProcessDetails",
      )
      viewModel.kwsNavigationDelegate.navigateToAccountChangeC24KWSDetails(processId, true)
    }
  }

  /**
   * The cast only holds because bindView returns an AccountChangeProcessListBinding.
   */
  override fun initUI(binding: ViewBinding) = with(binding as AccountChangeProcessListBinding) {
    addBackPressCallback {
      // Pops back to the account change service graph, with ProcessBackAction as the orElse
      // alternative.
      viewModel.navigationDelegate.popBackStackTo(
        destinationId = R.id.nav_graph_account_change_service,
        orElse = ProcessBackAction(viewModel),
      )
    }
    customToolbar.setClosingCallback { viewModel.onForceClose() }

    processRecyclerView.adapter = adapter
    createProcess.setDebouncedClickAction {
      trackMatomoEvent(
        viewModel.tracker,
        "accountChangeServiceCheck24WebviewList",
        "click",
        "buttonStartFurtherProcess",
      )
      viewModel.kwsNavigationDelegate.navigateToAccountChangeC24KWSBottomSheet(true)
    }

    root.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)
  }

  override fun bindViewModelAsync(scope: CoroutineScope, viewModel: BasePageViewModel, binding: ViewBinding) {
    (viewModel as ProcessListViewModel).processes
      .onEach { adapter.submitList(it.filterIsInstance<DiffItem>()) }
      .launchIn(scope)
  }
}
