package de.talrato.c24.account.pages.overdraftSettings

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.OverdraftConfirmationBinding
import de.talrato.c24.account.pages.overdraftSettings.viewmodel.OverdraftSettingsTerminateViewModel
import de.talrato.c24.base.pages.NavigationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Terminates the overdraft of one account (the view model starts it on create) and shows the
 * progress, the confirmation or the error with a retry button.
 */
class OverdraftSettingsTerminateFragment :
    NavigationFragment<OverdraftConfirmationBinding, OverdraftSettingsTerminateViewModel>(R.layout.fragment_overdraft_confirmation) {

    override val viewModel: OverdraftSettingsTerminateViewModel by viewModel<OverdraftSettingsTerminateViewModel>()

    override fun bindView(view: View): OverdraftConfirmationBinding {
        return OverdraftConfirmationBinding.bind(view)
    }

    override fun initUI(binding: OverdraftConfirmationBinding) {
        // Mode 0 is the done button; any other mode starts the termination again.
        binding.doneButton.setOnClickListener(OverdraftSettingsClickListener(this, 0))
        binding.overdraftTerminationErrorView.setOnClickListener(OverdraftSettingsClickListener(this, 1))
        binding.customToolbar.setClosingCallback(OverdraftSettingsToolbarListener(this))
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: OverdraftSettingsTerminateViewModel,
        binding: OverdraftConfirmationBinding
    ) {
        viewModel.state.observe(viewLifecycleOwner, OverdraftSettingsStateObserver(this))
    }

    /**
     * Back presses run [onBackPressed] alone, without a confirmation dialog.
     */
    fun addBackPressCallback(onBackPressed: () -> Unit) {
        addBackPressCallback(backPressCallback = onBackPressed)
    }
}
