/*
 * Shows the confirmation card after a pocket's savings target is saved. The message is filled from
 * the view model's customization data, and the edit button and hint appear only when savings rules
 * are enabled. Both the next button and the system back press call onNextButtonClicked, while the
 * edit button calls onEditButtonClicked. Each handler starts through launchSingleJob on
 * viewModelScope. initUI wires these listeners once, and observeViewModelData renders again
 * whenever either LiveData emits.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetSuccess

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.ConfirmationCardBinding
import de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetSuccess.viewModel.PocketSavingsTargetSuccessViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.base.pages.NavigationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PocketSavingsTargetSuccessFragment :
    NavigationFragment<ConfirmationCardBinding, PocketSavingsTargetSuccessViewModel>(R.layout.fragment_pocket_savings_target_success) {

    override val viewModel: PocketSavingsTargetSuccessViewModel by viewModel()

    override fun bindView(view: View) = ConfirmationCardBinding.bind(view)

    override fun initUI(binding: ConfirmationCardBinding) = with(binding) {
        nextButton.setOnClickListener {
            // The with block puts the view model in scope so that launchSingleJob can be called on
            // viewModelScope.
            with(viewModel) {
                viewModelScope.launchSingleJob {
                    viewModel.onNextButtonClicked()
                }
            }
        }
        editButton.setOnClickListener {
            with(viewModel) {
                viewModelScope.launchSingleJob {
                    viewModel.onEditButtonClicked()
                }
            }
        }
        // Back press goes to the same handler as the next button instead of plain back navigation.
        addBackPressCallback {
            with(viewModel) {
                viewModelScope.launchSingleJob {
                    viewModel.onNextButtonClicked()
                }
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PocketSavingsTargetSuccessViewModel,
        binding: ConfirmationCardBinding
    ) = with(binding) {
        viewModel.customizationLiveData.observe(viewLifecycleOwner) {
            val period = it.selectedPocketType.getTitle()
            // When no target amount is set, amount is null and is passed into the format string
            // unchanged.
            val amount = it.savingsTargetAmount?.formatCurrency()
            confirmationMessage.htmlTextToRender =
                getString(R.string.pocket_settings_edit_savings_target_success_message, period, it.selectedPocketName, amount)

            savingsRuleHint.htmlTextToRender = getString(R.string.pocket_settings_edit_savings_target_success_hint)
        }

        // One flag drives both the edit button and the hint, so they always appear or disappear
        // together.
        viewModel.savingsRulesEnabled.observe(viewLifecycleOwner) { visible ->
            val visibility = if (visible) View.VISIBLE else View.GONE
            editButton.visibility = visibility
            savingsRuleHint.visibility = visibility
        }
    }
}
