/*
 * Shows the dialog page that says a pocket is required, and connects its controls to
 * PocketRequiredViewModel. The primary button asks the view model to start pocket creation. The
 * secondary button pops the back stack through the view model's navigator. The toolbar's close
 * action goes to PocketRequiredToolbarListener. While the view is bound, each DialogData emitted
 * on entryPointFlow is shown with showAlertDialog.
 */
package de.talrato.c24.account.pages.savingsRules.pocketRequired

import android.view.View
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.SavingsImageHeadlineBinding
import de.talrato.c24.account.pages.savingsRules.pocketRequired.viewModel.PocketRequiredViewModel
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class SavingsRulePocketRequiredFragment : ViewModelDialogFragment<PocketRequiredViewModel, SavingsImageHeadlineBinding>(
    R.layout.fragment_savings_rule_pocket_required
) {
    override fun bindView(view: View): SavingsImageHeadlineBinding {
        return SavingsImageHeadlineBinding.bind(view)
    }

    override val viewModel: PocketRequiredViewModel by viewModel()

    override fun initUI(binding: SavingsImageHeadlineBinding) {
        // The listener gets this fragment, so closing from the toolbar can act on the dialog
        // itself.
        binding.customToolbar.setClosingCallback(PocketRequiredToolbarListener(this))
        binding.buttons.primaryButton.setDebouncedClickAction {
            viewModel.onCreatePocketClicked()
        }
        binding.buttons.secondaryButton.setDebouncedClickAction {
            viewModel.navigationDelegate.popBackStackTo()
        }
    }

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: PocketRequiredViewModel,
        binding: SavingsImageHeadlineBinding
    ) {
        // launchIn's Job is not kept, so collection ends only when the scope passed in by the base
        // class is cancelled.
        viewModel.entryPointFlow.onEach {
            showAlertDialog(it)
        }.launchIn(scope)
    }
}
