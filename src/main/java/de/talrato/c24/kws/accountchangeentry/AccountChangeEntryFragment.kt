/*
 * Drives the account change entry page: it binds the layout through HelpCenterBinding, mirrors the
 * view model's loading and finished flows onto the full-screen loader and the error tile, and
 * starts a provider load every time the fragment starts. The running load is kept on the view
 * model in providerLoadJob, so onStart and the back press handler both cancel it before acting.
 * This keeps at most one load running, and none runs after the user leaves.
 */
package de.talrato.c24.kws.accountchangeentry

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.kws.accountchangeentry.viewmodel.AccountChangeEntryViewModel
import de.talrato.c24.kws.accountchangeentry.viewmodel.NavigateBackAction
import de.talrato.c24.kws.accountchangeentry.viewmodel.ProviderLoadCoroutine
import de.talrato.c24.kws.databinding.HelpCenterBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountChangeEntryFragment :
  BasePageFragment<AccountChangeEntryViewModel, HelpCenterBinding>(R.layout.fragment_account_change_entry) {

  override fun bindView(view: View): HelpCenterBinding = HelpCenterBinding.bind(view)
  override val viewModel: AccountChangeEntryViewModel by viewModel()

  override fun initUI(binding: HelpCenterBinding) {
    binding.customToolbar.setClosingCallback(AccountChangeEntryToolbarListener(this))
    binding.errorTileView.setOnClickListener {
      // Tapping the error tile leaves the page by popping the back stack.
      findNavController().popBackStack()
    }

    addBackPressCallback {
      val entryViewModel = viewModel
      // Stop a running provider load before leaving the page
      entryViewModel.providerLoadJob?.cancel(null)
      // NavigateBackAction is passed as the fallback used when there is no earlier entry to return
      // to.
      entryViewModel.navigationDelegate.popBackStackToPreviousEntryOrElse(NavigateBackAction(entryViewModel))
    }
  }

  override fun observeViewModelData(
    viewLifecycleOwner: LifecycleOwner,
    viewModel: AccountChangeEntryViewModel,
    binding: HelpCenterBinding,
  ) {

    // Each collector runs in the view lifecycle scope, so it stops when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.loading.collect {
        binding.fullScreenLoading.isVisible = it
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.finished.collect {
        binding.errorTileView.isVisible = it
      }
    }
  }

  override fun onStart() {
    super.onStart()
    val entryViewModel = viewModel
    // Restart the load, cancelling any previous one
    entryViewModel.providerLoadJob?.cancel(null)
    // The job runs in viewModelScope, so it outlives view recreation until it is cancelled or the
    // view model is cleared.
    entryViewModel.providerLoadJob =
      entryViewModel.viewModelScope.launch(block = ProviderLoadCoroutine(entryViewModel))
  }
}
