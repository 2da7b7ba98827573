/*
 * Provides the address-form screen for an account-plan change on top of AddressFormFragment, with
 * a Koin-provided view model. bindViewModel runs the base form binding and then adds two
 * observers. One sets the toolbar title from titleState. The other, on each closeEvent, opens a
 * back-press dialog whose callback launches navigation back to the bank account overview.
 * observeViewModelData casts the base types and routes to bindViewModel.
 */
package de.talrato.c24.account.pages.accountPlanChange.addressChange

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.pages.accountPlanChange.addressChange.viewmodel.AccountPlanChangeAddressViewModel
import de.talrato.c24.account.pages.accountPlanChange.addressChange.viewmodel.navigateBackToBankAccountOverviewCoroutine
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.databinding.StandardAddressBinding
import de.talrato.c24.base.pages.generic.addressV2.AddressFormFragment
import de.talrato.c24.base.pages.generic.addressV2.viewModel.AddressViewModel
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.signup.composables.promocodeBottomSheet.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountPlanChangeAddressFragment : AddressFormFragment<AccountPlanChangeAddressViewModel>() {
    /**
     * The Koin viewModel delegate resolves lazily, on first access of the viewModel property.
     */
    private val viewModelLazy: AccountPlanChangeAddressViewModel by viewModel()

    override fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AddressViewModel,
        binding: StandardAddressBinding,
    ) {
        // The base form binding runs first; the observers below only add to it.
        super.bindViewModel(viewLifecycleOwner, viewModel, binding)
        // The cast throws ClassCastException for any other AddressViewModel type and smart-casts
        // viewModel for titleState and closeEvent.
        viewModel as AccountPlanChangeAddressViewModel
        viewModel.titleState.observe(viewLifecycleOwner) { toolbarTitle ->
            binding.customToolbar.setToolbarTitle(toolbarTitle)
        }

        // Each emission builds a fresh dialog from string resources.
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            val dialogData = DialogData(
                title = getString(R.string.backpress_title),
                message = getString(R.string.backpress_message),
                negativeButton = getString(R.string.not_now),
                positiveButton = getString(R.string.yes)
            )

            openBackPressDialog(dialogData) {
                // Launched in the view model's scope, so the navigation coroutine is not tied to
                // the fragment's view lifecycle.
                viewModel.viewModelScope.launch {
                    viewModel.navigateBackToBankAccountOverviewCoroutine()
                }
            }
        }
    }

    /**
     * Exposes the lazy delegate through the base class's abstract property.
     */
    override val viewModel: AccountPlanChangeAddressViewModel get() = viewModelLazy

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding,
    ) {
        // Both casts throw ClassCastException if the base passes a different view model or binding
        // type.
        bindViewModel(
            viewLifecycleOwner,
            viewModel as AccountPlanChangeAddressViewModel,
            binding as StandardAddressBinding,
        )
    }
}
