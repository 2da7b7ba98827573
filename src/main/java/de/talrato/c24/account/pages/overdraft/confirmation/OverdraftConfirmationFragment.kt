/*
 * Shows the result of an overdraft activation. The Koin-provided view model supplies the amount,
 * which is formatted into the headline and the text. The two buttons start view-model coroutines
 * through OverdraftClickListener, and the back key starts one directly.
 */
package de.talrato.c24.account.pages.overdraft.confirmation

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.FragmentOverdraftConfirmationBinding
import de.talrato.c24.account.pages.overdraft.confirmation.viewmodel.OverdraftConfirmationViewModel
import de.talrato.c24.account.pages.overdraft.confirmation.viewmodel.SuccessButtonCoroutine
import de.talrato.c24.base.pages.NavigationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class OverdraftConfirmationFragment :
    NavigationFragment<FragmentOverdraftConfirmationBinding, OverdraftConfirmationViewModel>(R.layout.fragment_overdraft_confirmation) {

    override val viewModel: OverdraftConfirmationViewModel by viewModel<OverdraftConfirmationViewModel>()

    override fun bindView(view: View): FragmentOverdraftConfirmationBinding {
        return FragmentOverdraftConfirmationBinding.bind(view)
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: OverdraftConfirmationViewModel,
        binding: FragmentOverdraftConfirmationBinding
    ) = with(viewModel) {
        // Runs on each new amount while the view lifecycle is active, so both texts show the same
        // value; for example, 500 fills the placeholder in each string.
        amount.observe(viewLifecycleOwner) { amount ->
            binding.overdraftConfirmationText.text = getString(R.string.overdraft_activated_text, amount)
            binding.overdraftConfirmationHeadline.text = getString(R.string.overdraft_activated_headline, amount)
        }
    }

    override fun initUI(binding: FragmentOverdraftConfirmationBinding) {
        binding.doneButton.setOnClickListener(OverdraftClickListener(this,0))
        binding.overdraftButton.setOnClickListener(OverdraftClickListener(this,1))
        // Back press starts the same success coroutine as the done button, so leaving by back and
        // by done take one path.
        addBackPressCallback{
            with(viewModel) {
                viewModelScope.launchSingleJob(block = SuccessButtonCoroutine(this, null))
            }
        }
    }
}
