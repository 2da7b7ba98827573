/*
 * Shows the confirmation card after a shared-account invitation has been accepted. The fragment
 * binds the view as ConfirmationCardBinding, links the next button to the view model's close
 * action and the back press to navigateBack, and renders the view model's subtitle as HTML text.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.success

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import de.c24.bankapp.R
import de.talrato.c24.account.databinding.ConfirmationCardBinding
import de.talrato.c24.account.pages.sharedAccounts.confirmation.success.viewModel.SharedAccountsConfirmationSuccessViewModel
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class SharedAccountConfirmationSuccessFragment : BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_shared_account_confirmation_success) {

    override val viewModel: SharedAccountsConfirmationSuccessViewModel by viewModel()

    override fun bindView(view: View) = ConfirmationCardBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        // The base class is generic over ViewBinding, so a cast is needed here. bindView returns a
        // ConfirmationCardBinding, so the cast holds.
        binding as ConfirmationCardBinding

        binding.nextButton.setOnClickListener {
            viewModel.onCloseClicked()
        }

        addBackPressCallback {
            // Back navigation goes through the view model's launchSingleJob, not straight through
            // the fragment.
            viewModel.launchSingleJob { viewModel.navigateBack() }
        }
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: BaseViewModel, binding: ViewBinding) {
        viewModel as SharedAccountsConfirmationSuccessViewModel
        binding as ConfirmationCardBinding

        // The subtitle is observed with the view lifecycle owner and set as HTML, so markup in the
        // string is rendered.
        viewModel.subtitleLiveData.observe(viewLifecycleOwner) { subtitle ->
            binding.confirmationMessage.setHtmlText(subtitle)
        }
    }
}
