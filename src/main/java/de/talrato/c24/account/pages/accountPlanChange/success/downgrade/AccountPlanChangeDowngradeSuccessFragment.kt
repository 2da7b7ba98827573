/*
 * Shows the confirmation page after an account plan downgrade. The fragment binds its layout as
 * ConfirmationBinding. Both the close button and the system back press call the view model's
 * onCloseClicked with the fragment's navigation delegate. The view model's message fills the
 * confirmation text, and its loading flag goes to the close button.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.downgrade

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonLoading
import de.talrato.c24.account.databinding.ConfirmationBinding
import de.talrato.c24.account.pages.accountPlanChange.success.downgrade.viewmodel.AccountPlanChangeDowngradeSuccessViewModel
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The base class is typed with BaseViewModel and ViewBinding, so the overrides below cast to the
 * concrete view model and binding before using them.
 */
class AccountPlanChangeDowngradeSuccessFragment : BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_account_plan_change_downgrade_success) {

    override val viewModel: AccountPlanChangeDowngradeSuccessViewModel by viewModel()

    override fun bindView(view: View): ViewBinding = ConfirmationBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        // This smart cast makes closeButton reachable; it throws ClassCastException if bindView
        // returns another binding type.
        binding as ConfirmationBinding

        binding.closeButton.setOnClickListener {
            viewModel.onCloseClicked(navigationDelegate)
        }

        // A back press takes the same route as the close button, so both ways of leaving the page
        // behave alike.
        addBackPressCallback {
            viewModel.onCloseClicked(navigationDelegate)
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding
    ) {
        viewModel as AccountPlanChangeDowngradeSuccessViewModel
        binding as ConfirmationBinding

        // Each new message replaces the confirmation text through setHtmlText.
        viewModel.messageLiveData.observe(viewLifecycleOwner) {
            binding.confirmationMessage.setHtmlText(it)
        }

        // Each loading value is passed on to the close button.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            binding.closeButton.setLoading(it)
        }
    }

}
