/*
 * Fragment for the overdraft rejection page. It binds the layout, wires taps to jobs launched on
 * the view model, and observes the view model's LiveData to fill the texts and set the toolbar
 * icons. The toolbar's back and close, the done button and system back all launch the same
 * NavigateToOverdraftSettingsJob. The comparison button and the comparison card both launch
 * OpenDeepLinkJob.
 */
package de.talrato.c24.account.pages.overdraft.rejection

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.account.databinding.SchufaRejectionBinding
import de.talrato.c24.account.pages.overdraft.rejection.viewmodel.MoreInfoJob
import de.talrato.c24.account.pages.overdraft.rejection.viewmodel.NavigateToOverdraftSettingsJob
import de.talrato.c24.account.pages.overdraft.rejection.viewmodel.OpenDeepLinkJob
import de.talrato.c24.account.pages.overdraft.rejection.viewmodel.OverdraftRejectionViewModel
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import org.koin.androidx.viewmodel.ext.android.viewModel

class OverdraftRejectionFragment :
    NavigationFragment<SchufaRejectionBinding, OverdraftRejectionViewModel>(R.layout.fragment_overdraft_rejection) {
    /**
     * Koin supplies the view model. ToolbarCallbacks reads this property through the fragment, so
     * this property is public.
     */
    override val viewModel by viewModel<OverdraftRejectionViewModel>()

    override fun bindView(view: View): SchufaRejectionBinding = SchufaRejectionBinding.bind(view)

    override fun initUI(binding: SchufaRejectionBinding) {
        with(binding) {
            // Back and close on the toolbar are routed through ToolbarCallbacks, which sends both
            // to the overdraft settings job.
            customToolbar.setClosingCallback(ToolbarCallbacks(this@OverdraftRejectionFragment))
            schufaRejectionMoreInfo.setDebouncedClickAction {
                viewModel.launchSingleJob(MoreInfoJob(viewModel))
            }
            comparisonButton.setDebouncedClickAction {
                viewModel.launchSingleJob(OpenDeepLinkJob(viewModel))
            }
            // The card launches the same job as the comparison button, so both taps open the same
            // deep link.
            comparisonCard.setDebouncedClickAction {
                viewModel.launchSingleJob(OpenDeepLinkJob(viewModel))
            }
            doneButton.setDebouncedClickAction {
                viewModel.launchSingleJob(NavigateToOverdraftSettingsJob(viewModel))
            }
            // System back launches the same job as the done button, so it leads to overdraft
            // settings as well.
            addBackPressCallback {
                viewModel.launchSingleJob(NavigateToOverdraftSettingsJob(viewModel))
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: OverdraftRejectionViewModel,
        binding: SchufaRejectionBinding,
    ) =
        with(binding) {
            // The boolean picks the toolbar icon. True shows the caret and hides the X, false does
            // the opposite, so exactly one of them is visible.
            viewModel.description.observe(viewLifecycleOwner) {
                customToolbar.setCaretVisible(it)
                customToolbar.setClosingXVisible(!it)
            }
            viewModel.message.observe(viewLifecycleOwner) { schufaRejectionText.text = it }
            viewModel.title.observe(viewLifecycleOwner) { schufaRejectionTitle.text = it }
            // Only the comparison button shows the loading state; the comparison card is left as
            // it is.
            viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
                MobileNumberVerificationHelpers.setButtonLoading(isLoading, comparisonButton)
            }
        }
}
