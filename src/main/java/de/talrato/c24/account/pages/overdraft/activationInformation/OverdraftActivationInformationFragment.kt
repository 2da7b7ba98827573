/*
 * Shows the overdraft activation information screen and forwards the user's actions to
 * OverdraftActivationInformationViewModel as coroutines launched in the view model's scope. initUI
 * wires the toolbar, the consumer information link, the next button and the back press.
 * observeViewModelData then copies the view model's LiveData into the bound views. Closing goes
 * through CloseOverdraftInformationCoroutine from both the back press and the toolbar listener, so
 * both paths launch the same work.
 */
package de.talrato.c24.account.pages.overdraft.activationInformation

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.account.databinding.FragmentOverdraftActivationInformationBinding
import de.talrato.c24.account.pages.overdraft.activationInformation.viewModel.ActivateOverdraftCoroutine
import de.talrato.c24.account.pages.overdraft.activationInformation.viewModel.CloseOverdraftInformationCoroutine
import de.talrato.c24.account.pages.overdraft.activationInformation.viewModel.OverdraftActivationInformationViewModel
import de.talrato.c24.account.pages.overdraft.activationInformation.viewModel.ShowDocumentContinuation
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinksPrimary
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import org.koin.androidx.viewmodel.ext.android.viewModel

class OverdraftActivationInformationFragment :
    BasePageFragment<OverdraftActivationInformationViewModel, FragmentOverdraftActivationInformationBinding>(
        R.layout.fragment_overdraft_activation_information
    ) {

    /**
     * Resolved lazily through Koin; the toolbar listener and the click handlers read it only when
     * an action fires.
     */
    override val viewModel: OverdraftActivationInformationViewModel by viewModel()

    override fun bindView(view: View) = FragmentOverdraftActivationInformationBinding.bind(view)

    override fun initUI(binding: FragmentOverdraftActivationInformationBinding) {
        with(binding) {
            customToolbar.setClosingCallback(OverdraftToolbarListener(this@OverdraftActivationInformationFragment))
            // Only the part of the text matching the consumer information string becomes a link;
            // tapping it opens the document whose file name comes from a string resource.
            moreOverdraftInformationTitle.setClickableLinksPrimary(
                getString(R.string.european_overdraft_consumer_information) to {
                    with(viewModel) {
                        val fileName = app.getString(R.string.overdraft_info_document_file_name)
                        viewModelScope.launchSingleJob(block = ShowDocumentContinuation(this, fileName, null))
                    }
                }
            )
            nextButton.setDebouncedClickAction {
                with(viewModel) {
                    // The click is tracked before activation is launched, so it is recorded
                    // whatever the activation's outcome.
                    tracker.trackMatomoEvent("overdraftInformation", "click", "buttonActivation")
                    viewModelScope.launchSingleJob(block = ActivateOverdraftCoroutine(this, null))
                }
            }

            // The back press launches the same close coroutine as the toolbar's close and back
            // buttons.
            addBackPressCallback {
                with(viewModel) {
                    viewModelScope.launchSingleJob(block = CloseOverdraftInformationCoroutine(this, null))
                }
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: OverdraftActivationInformationViewModel,
        binding: FragmentOverdraftActivationInformationBinding
    ) {
        with(viewModel) {
            dialog.observe(viewLifecycleOwner) { consumable ->
                // Each dialog is shown only once
                if (!consumable.hasBeenHandled) {
                    // The flag is set before the dialog opens, so a value redelivered to a new
                    // observer, such as after the view is recreated, is skipped.
                    consumable.hasBeenHandled = true
                    showAlertDialog(consumable.content)
                }
            }
            buttonText.observe(viewLifecycleOwner) {
                binding.nextButton.text = it
            }
            title.observe(viewLifecycleOwner) {
                binding.cardTitle.text = it
            }
            subtitle.observe(viewLifecycleOwner) {
                // The subtitle is rendered as HTML, while the title is set as plain text.
                binding.cardSubTitle.setHtmlText(it)
            }
            infoContent.observe(viewLifecycleOwner) {
                binding.apply {
                    firstAdvantage.text = it.firstText
                    secondAdvantage.text = it.secondText
                    thirdAdvantage.text = it.thirdText
                }
            }
            // The flag picks the toolbar control: true shows the caret and hides the closing X,
            // false does the reverse, so exactly one of them is visible.
            description.observe(viewLifecycleOwner) {
                binding.customToolbar.setCaretVisible(it)
                binding.customToolbar.setClosingXVisible(!it)
            }

            // Each loading value toggles the next button's loading state, keeping it in step with
            // the view model.
            _loading.observe(viewLifecycleOwner) {
                MobileNumberVerificationHelpers.setButtonLoading(it, binding.nextButton)
            }
        }
    }
}
