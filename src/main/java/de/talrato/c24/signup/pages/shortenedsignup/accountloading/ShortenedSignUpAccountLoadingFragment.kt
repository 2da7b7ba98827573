/*
 * Builds the concrete account-loading screen for the shortened sign-up, with
 * AccountLoadingViewModel from Koin. On top of the base setup, it turns the back press into a
 * snackbar and adds the contact toolbar item. It also wires the retry, data-retry and cancel
 * buttons to coroutines launched in the view model's scope. Finally, it adds an isLoading observer
 * to the base observers.
 */
package de.talrato.c24.signup.pages.shortenedsignup.accountloading

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.signup.databinding.AccountCreationLoadingBinding
import de.talrato.c24.signup.pages.shortenedsignup.accountloading.viewmodel.AccountLoadingViewModel
import de.talrato.c24.signup.pages.shortenedsignup.accountloading.viewmodel.HideLoadingAfterDelayContinuation
import de.talrato.c24.signup.pages.shortenedsignup.accountloading.viewmodel.checkAccount
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShortenedSignUpAccountLoadingFragment  : ShortenedSignUpAccountLoadingBaseFragment<AccountLoadingViewModel>(
    R.layout.fragment_account_done_loading
) {
    override val viewModel: AccountLoadingViewModel by viewModel()

    override fun setupUi(binding: AccountCreationLoadingBinding) {
        super.setupUi(binding)

        addBackPressCallback {
            showSnackbar(
                getString(R.string.shortened_sign_up_data_loading_snackbar),
            )
        }

        binding.customToolbar.addPhoneMenuItem(ContactBottomSheetEntryPoint.AccountCreation)

        // Replaces the listener set in super.setupUi, so this retry button runs checkAccount
        // instead, in the view model's scope, which keeps the check tied to the view model rather
        // than the view.
        binding.retryButton.setOnClickListener {
            // Reads the fragment's navigator once, at click time, so the coroutine holds that
            // reference.
            val navigationDelegate = navigationDelegate
            viewModel.viewModelScope.launch { viewModel.checkAccount(navigationDelegate) }
        }
        binding.dataRetryButton.setOnClickListener {
            val navigationDelegate = navigationDelegate
            viewModel.viewModelScope.launch { viewModel.checkAccount(navigationDelegate) }
        }
        binding.cancelProcessButton.setOnClickListener {
            // Runs the continuation directly with the view model, in the same view model scope as
            // the retries.
            viewModel.viewModelScope.launch { HideLoadingAfterDelayContinuation(viewModel).invokeSuspend() }
        }
        binding.scrollView.applyInsetMargins(applyLeftMargin = true, applyRightMargin = true, applyBottomMargin = true)
    }

    override fun observeViewModelState(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AccountLoadingViewModel,
        binding: AccountCreationLoadingBinding
    ) {
        super.observeViewModelState(viewLifecycleOwner, viewModel, binding)
        // Registered after the base observers, so isLoading and loadingLiveData both set
        // loadingContainer; the one that changes last decides its visibility.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.loadingContainer.isVisible = it
        }
    }
}
