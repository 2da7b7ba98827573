/*
 * Collects an IBAN and a consent checkbox on an account-creation page, then launches the
 * identification flow through an activity result contract. initUI sends typing, checkbox and
 * button events to the view model. observeViewModelData writes the view model's flows and LiveData
 * back into the views. When dismissFlow emits a config, the identification activity is launched,
 * and its result returns to the view model through handleResult.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.iban

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import de.c24.bankapp.R
import de.talrato.android.sofortident.sdk.contract.SofortIdentContract
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.pages.generic.accountCreation.AccountCreationPage
import de.talrato.c24.commonui.extensions.applyInsetPaddings
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.helper.IbanTextWatcher
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.investmentoffering.pages.sofortIdent.iban.viewModel.SofortIdentIbanViewModel
import de.talrato.c24.investmentoffering.pages.sofortIdent.iban.viewModel.navigateToLegiSelection
import de.talrato.c24.security.databinding.AccountSofortIdentBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentSofortIdentIbanFragment :
  AccountCreationPage<SofortIdentIbanViewModel, AccountSofortIdentBinding>(R.layout.fragment_account_sofort_ident_iban) {

  override val viewModel: SofortIdentIbanViewModel by viewModel()

  /**
   * Registered as a property initializer, so the launcher exists before the fragment is started,
   * as AndroidX requires; the contract's result is passed unchanged to the view model.
   */
  private val sofortIdentLauncher = registerForActivityResult(SofortIdentContract()) { errorCause ->
    viewModel.handleResult(errorCause)
  }

  override fun bindView(view: View): AccountSofortIdentBinding {
    return AccountSofortIdentBinding.bind(view)
  }

  override fun initUI(binding: AccountSofortIdentBinding) {
    val ibanPrefix = getString(R.string.sofort_ident_iban_prefix)
    with(binding) {
      customToolbar.apply {
        setClosingXVisible(true)
        // Only the close callback of this listener does anything; back, search and info clicks are
        // ignored.
        setClosingCallback(IbanToolbarListener())
      }
      scrollContainer.applyInsetPaddings(applyTopPadding = true, applyRightPadding = true, applyBottomPadding = true)
      ibanInput.maxEms = 40
      // The formatting watcher and the two listeners added below all act on the same field;
      // PrefixSuffixTextWatcher is registered before IbanInputTextWatcher, so it is notified first
      // on each change.
      ibanInput.formattingTextWatcher = IbanTextWatcher(ibanPrefix)
      ibanInput.addTextChangedListener(PrefixSuffixTextWatcher(ibanPrefix, this@InvestmentSofortIdentIbanFragment, binding))
      chooseOtherLegiButton.setDebouncedClickAction {
        viewModel.navigateToLegiSelection()
      }
      ibanInput.addTextChangedListener(IbanInputTextWatcher(this@InvestmentSofortIdentIbanFragment, binding))
      // The checkbox does not enable the primary button directly; the view model decides, and the
      // result arrives through buttonEnabledFlow.
      ibanConsentCheckbox.setOnCheckedChangeListener { _, isChecked ->
        viewModel.updateButtonEnabled(isChecked)
      }
      stickyButtons.primaryButton.setDebouncedClickAction {
        viewModel.startSofortIdentProcess()
      }
      stickyButtons.secondaryButton.setDebouncedClickAction {
        viewModel.getPrivacyPolicyPdf()
      }
    }
  }

  override fun observeViewModelData(
    viewLifecycleOwner: LifecycleOwner,
    viewModel: SofortIdentIbanViewModel,
    binding: AccountSofortIdentBinding
  ) {
    viewLifecycleOwner.lifecycleScope.launch {
      // Each time the view lifecycle reaches STARTED this block starts the collectors below in its
      // own scope, and it cancels them when the lifecycle falls below STARTED, so no view is
      // touched while stopped.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        with(viewModel) {
          loadingFlow.onEach { binding.blockingLoadingView.isVisible = it }.launchIn(this@repeatOnLifecycle)
          errorMessageFlow.onEach { binding.ibanInputContainer.error = it }.launchIn(this@repeatOnLifecycle)
          showRetryFlow.onEach { binding.chooseOtherLegiButton.isVisible = it }.launchIn(this@repeatOnLifecycle)
          buttonEnabledFlow.onEach { enabled ->
            with(binding.stickyButtons) {
              // Both flags follow the same value, so a disabled button neither looks active nor
              // receives clicks.
              primaryButton.isEnabled = enabled
              primaryButton.isClickable = enabled
            }
          }.launchIn(this@repeatOnLifecycle)
          sheetActionFlow.onEach { url ->
            UrlOpenCollector(this@InvestmentSofortIdentIbanFragment).emit(url)
          }.launchIn(this@repeatOnLifecycle)
          dismissFlow.onEach { sofortIdentConfig ->
            sofortIdentLauncher.launch(sofortIdentConfig)
          }.launchIn(this@repeatOnLifecycle)
        }
      }
    }
    with(viewModel) {
      caretVisible.observe(viewLifecycleOwner) { isVisible ->
        binding.customToolbar.setCaretVisible(isVisible)
      }

      phoneMenuVisible.observe(viewLifecycleOwner) { isVisible ->
        if (isVisible) {
          binding.customToolbar.addPhoneMenuItem(
            ContactBottomSheetEntryPoint.AccountCreation
          )
        }
      }

      isLoading.observe(viewLifecycleOwner) { isLoading ->
        with(binding) {
          // While loading, the input, both parts of the consent checkbox and the primary button
          // are locked, so the data cannot change mid-request.
          ibanInputContainer.isEnabled = !isLoading
          ibanConsentCheckbox.checkBox.isEnabled = !isLoading
          ibanConsentCheckbox.htmlTextView.isEnabled = !isLoading
          stickyButtons.primaryButton.setLoading(isLoading)
        }
      }
    }
  }

  private inner class IbanToolbarListener : C24ToolbarView.ToolbarListener {
    override fun onCloseClicked() {
      viewModel.dismissSofortIdentFinalFragment()
    }

    override fun onBackClicked() {}

    override fun onSearchClicked() {}

    override fun onInfoCLicked() {}
  }
}
