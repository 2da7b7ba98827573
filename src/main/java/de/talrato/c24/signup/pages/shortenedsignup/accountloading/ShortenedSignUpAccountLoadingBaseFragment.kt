/*
 * Base fragment for the shortened sign-up account-loading screens, generic over the loading view
 * model. setupUi binds the account-creation-loading layout, sets the retry listener, applies inset
 * margins on all sides and binds the navigator to the view model. observeViewModelState then maps
 * the view model's navigation and toolbar events onto the title and explanation text, and its
 * loading flag onto container visibility. The subclass shown extends both open methods after
 * calling super.
 */
package de.talrato.c24.signup.pages.shortenedsignup.accountloading

import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.signup.databinding.AccountCreationLoadingBinding
import de.talrato.c24.signup.pages.pairedaccountreset.textaccountcreationpinreset.ButtonClickListener
import de.talrato.c24.signup.pages.shortenedsignup.accountloading.viewmodel.AccountLoadingViewModelBase

abstract class ShortenedSignUpAccountLoadingBaseFragment<VM : AccountLoadingViewModelBase>(
    @LayoutRes layoutRes: Int
) : NavigationFragment<AccountCreationLoadingBinding, VM>(layoutRes){

    /**
     * Final, so every subclass binds the same layout type, which the observers below depend on.
     */
    final override fun bindView(view: View) = AccountCreationLoadingBinding.bind(view)

    override fun initUI(binding: AccountCreationLoadingBinding) {
        setupUi(binding)
    }

    open fun setupUi(binding: AccountCreationLoadingBinding) {
        binding.retryButton.setOnClickListener(ButtonClickListener(this, 2))

        binding.root.applyInsetMargins(applyTopMargin = true, applyLeftMargin = true, applyRightMargin = true, applyBottomMargin = true)

        viewModel.bindNavigator(navigationDelegate)
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: VM,
        binding: AccountCreationLoadingBinding
    ) {
        observeViewModelState(viewLifecycleOwner, viewModel, binding)
    }

    open fun observeViewModelState(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: VM,
        binding: AccountCreationLoadingBinding
    ) {
        // Title text
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            // The event is cast to CharSequence?, so a value of any other non-null type throws
            // ClassCastException here.
            binding.accountCreationLoadingTitle.setText(it as CharSequence?)
        }

        // Explanation text
        viewModel.toolbarEvents.observe(viewLifecycleOwner) {
            binding.accountCreationLoadingExplanation.setText(it as CharSequence?)
        }

        // Visibility of the loading container
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoadingVisible ->
            binding.loadingContainer.isVisible = isLoadingVisible

            // A true value also hides the lost-connection container; a false value leaves it as it
            // is here.
            if (isLoadingVisible) {
                binding.lostConnectionContainer.isVisible = false
            }

        }

        // Switches between the loading container and the lost connection container
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            binding.loadingContainer.isVisible = !it

            binding.lostConnectionContainer.isVisible = it
        }
    }
}
