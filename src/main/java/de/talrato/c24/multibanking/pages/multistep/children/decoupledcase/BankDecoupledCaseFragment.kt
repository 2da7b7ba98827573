/*
 * Shows the decoupled bank login step, where the user confirms the login in the bank app. The view
 * model supplies the multi-step state, one-shot success dialog events and the next button's
 * visibility as LiveData. The fragment observes these against the view lifecycle and renders the
 * first task's approval hint and error, a success overlay and the next button. Taps on next go
 * back to the view model, while the success overlay is dismissed by the fragment alone.
 */
package de.talrato.c24.multibanking.pages.multistep.children.decoupledcase

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.databinding.FragmentBankLoginDecoupledCaseBinding
import de.talrato.c24.multibanking.pages.multistep.children.MultiStepChildBaseFragment
import de.talrato.c24.multibanking.pages.multistep.children.decoupledcase.viewmodel.BankDecoupledCaseViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Fragment for bank login while decoupled.
 *
 * Guides the user to perform a confirmation in the bank-app and displays an error if the confirmation failed.
 */
class BankDecoupledCaseFragment :
    MultiStepChildBaseFragment<BankDecoupledCaseViewModel, FragmentBankLoginDecoupledCaseBinding>(R.layout.fragment_bank_login_decoupled_case) {

    private val bankViewModel: BankDecoupledCaseViewModel by viewModel()
    private val imageLoader by inject<ImageLoader> { parametersOf(requireContext()) }

    /**
     * Binds the fragment layout view to its [FragmentBankLoginDecoupledCaseBinding].
     */
    override fun bindView(view: View): FragmentBankLoginDecoupledCaseBinding = FragmentBankLoginDecoupledCaseBinding.bind(view)

    /**
     * Supplies the base class's view model from the Koin-provided instance.
     */
    override val viewModel get() = bankViewModel

    override fun initUI(binding: FragmentBankLoginDecoupledCaseBinding) {
        with(binding) {
            nextButton.setOnClickListener { viewModel.onNextButtonClicked() }
            // Hides the success overlay locally without telling the view model.
            loginSuccess.successDialogPrimaryCta.setOnClickListener { loginSuccess.isGone = true }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        model: BankDecoupledCaseViewModel,
        binding: FragmentBankLoginDecoupledCaseBinding,
    ) {

        // Only the first task is read, so a null or empty task list, or a first task without a
        // bankAppApproval, leaves the screen as it was.
        model.liveMultiStep.observe(viewLifecycleOwner) { multiStep ->
            multiStep.tasks?.firstOrNull()?.bankAppApproval?.let { bankAppApproval ->
                model.setData(bankAppApproval)
                with(binding) {
                    // The box shows only when a hint exists, and a null title or description is
                    // passed on as null.
                    infoMessageBox.isVisible = bankAppApproval.hint != null
                    infoMessageBox.setTitle(bankAppApproval.hint?.title)
                    infoMessageBox.setDetailText(bankAppApproval.hint?.description)
                    infoMessageBox.setIsArrowUpVisible(true)

                    // The error text is hidden whenever errorMessage is null.
                    errorText.isVisible = bankAppApproval.errorMessage != null
                    errorText.text = bankAppApproval.errorMessage
                }
            }
        }

        model.successDialogData.observe(viewLifecycleOwner) { event ->
            // Each event is shown only once
            if (!event.hasBeenHandled) {
                // Marking the event before rendering stops LiveData from showing the overlay again
                // when it re-delivers the last event to a new observer.
                event.hasBeenHandled = true
                val successDialogData = event.content
                binding.loginSuccess.apply {
                    isVisible = true
                    successDialogTitle.text = successDialogData.success.title
                    successDialogContentText.text = successDialogData.success.additionalText
                    // Null or empty additional text collapses the content text instead of leaving
                    // a blank gap.
                    successDialogContentText.isGone = successDialogData.success.additionalText.isNullOrEmpty()
                    successDialogPrimaryCta.text = successDialogData.success.confirmButtonText
                }
            }
        }

        model.buttonGroupVisibility.observe(viewLifecycleOwner) { isVisible ->
            binding.nextButton.isVisible = isVisible
        }
    }
}
