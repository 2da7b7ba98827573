/*
 * Shows a dialog page that advertises a salary account, using a card layout with a toolbar and a
 * next button. Koin supplies the view model. initUI hands the toolbar a close listener that holds
 * this fragment. A debounced tap on the next button launches a job in the view model's scope, and
 * that job asks the view model's navigator to open the advertising bottom sheet.
 */
package de.talrato.c24.account.pages.overdraft.advertiseSalaryAccount

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.CardTitleNextButtonBinding
import de.talrato.c24.account.pages.overdraft.advertiseSalaryAccount.viewModel.OverdraftAdvertiseSalaryAccountViewModel
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class OverdraftAdvertiseSalaryAccountFragment : ViewModelDialogFragment<OverdraftAdvertiseSalaryAccountViewModel, CardTitleNextButtonBinding>(R.layout.fragment_overdraft_advertise_salary_account) {

    override val viewModel: OverdraftAdvertiseSalaryAccountViewModel by viewModel()

    override fun bindView(view: View): ViewBinding = CardTitleNextButtonBinding.bind(view)

    /**
     * No view-model state is collected here, so the page changes only in response to the toolbar
     * and the next button.
     */
    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: OverdraftAdvertiseSalaryAccountViewModel,
        binding: CardTitleNextButtonBinding
    ) {
    }

    override fun initUI(binding: CardTitleNextButtonBinding) {
        binding.customToolbar.setClosingCallback(OverdraftAdvertiseSalaryToolbarListener(this))

        binding.nextButton.setDebouncedClickAction {
            viewModel.launchSingleJob(viewModel.viewModelScope) {
                viewModel.navigationDelegate.navigateToOverdraftAdvertiseSalaryAccountBottomSheet()
            }
        }
    }
}
