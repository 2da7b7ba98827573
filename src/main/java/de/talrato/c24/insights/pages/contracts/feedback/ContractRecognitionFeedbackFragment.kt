/*
 * Shows a contract-recognition feedback form with a topic picker, a text field and a send button.
 * initUI routes user input (back press, toolbar close, text changes, send) to the view model,
 * while observeViewModelData copies its LiveData streams and state flow onto the views. A tap on
 * the topic row does not open a sheet itself; it posts bottom-sheet data to mutableContractInfo.
 * Sheets, alerts and toasts are shown by observer classes that receive this fragment.
 */
package de.talrato.c24.insights.pages.contracts.feedback

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.ChoiceItem
import de.talrato.c24.base.data.SingleChoiceBottomSheetDialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.insights.databinding.TopicFormBinding
import de.talrato.c24.insights.pages.contracts.feedback.viewmodel.ContractRecognitionFeedbackViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContractRecognitionFeedbackFragment :
    BasePageFragment<ContractRecognitionFeedbackViewModel, TopicFormBinding>(R.layout.fragment_contract_recognition_feedback) {

    /**
     * Resolved lazily by Koin's viewModel delegate; the viewModel override hands this same
     * instance to the base page.
     */
    private val feedbackViewModel: ContractRecognitionFeedbackViewModel by viewModel()

    override fun bindView(view: View) = TopicFormBinding.bind(view)

    override val viewModel: ContractRecognitionFeedbackViewModel get() = feedbackViewModel

    override fun initUI(binding: TopicFormBinding) {
        // A back press goes to the view model instead of leaving the screen directly.
        addBackPressCallback { feedbackViewModel.onCloseClicked() }

        with(binding) {
            customToolbar.setClosingCallback(ContractRecognitionFeedbackToolbarListener(this@ContractRecognitionFeedbackFragment))
            topicInfo.setIsArrowUpVisible(true)
            topicInfo.setTitle(null)

            // Add listener for the optional description textview
            contentEditText.addTextChangedListener(ContractRecognitionFeedbackTextWatcher(this@ContractRecognitionFeedbackFragment))

            // Add listener for the send button
            sendButton.setOnClickListener {
                // Perform the action on click
                feedbackViewModel.confirm()
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: ContractRecognitionFeedbackViewModel,
        binding: TopicFormBinding
    ) {
        with(binding) {
            // Add listener for the topic clicking handling
            topicContainer.setDebouncedClickAction {
                // The tap is tracked even when no topic labels are available.
                viewModel.tracker.trackMatomoEvent("contractsFeedback", "click", "chooseContractsFeedbackTopic")
                // If topicLabels holds null, nothing else happens; otherwise every label becomes a
                // choice, and selectedIndex marks the current one.
                viewModel.topicLabels.value?.run {
                    viewModel.mutableContractInfo.value = ConsumableValue(
                        SingleChoiceBottomSheetDialogData(
                            viewModel.app.getString(R.string.contract_recognition_feedback_content_title),
                            null,
                            map { ChoiceItem(it) },
                            selectedPos = viewModel.selectedIndex
                        )
                    )
                }
            }

            // Enablement goes through a shared helper instead of setting isEnabled directly.
            viewModel.submitEnabled.observe(viewLifecycleOwner) { isEnabled ->
                MobileNumberVerificationHelpers.setButtonEnabled(isEnabled, sendButton)
            }

            // While loading, topic and text input are disabled and the button shows progress, so
            // the form cannot change during a request.
            viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
                topic.isEnabled = !isLoading
                contentEditText.isEnabled = !isLoading
                sendButton.setLoading(isLoading)
            }

            viewModel.contractInfo.observe(viewLifecycleOwner, ShowSheetObserver(this@ContractRecognitionFeedbackFragment, viewModel))

            viewModel.cancelDialog.observe(viewLifecycleOwner, ShowAlertObserver(this@ContractRecognitionFeedbackFragment, viewModel))

            viewModel.successMessage.observe(viewLifecycleOwner, ShowToastObserver(this@ContractRecognitionFeedbackFragment))

            viewModel.topicHint.observe(viewLifecycleOwner) { message -> contentEditText.hint = message }

            viewModel.topicDisplayLabel.observe(viewLifecycleOwner) { label -> topic.text = label }

            // Collected in the view lifecycle scope, so collection ends with the view; each
            // emission overwrites the info view's texts and visibility.
            viewModel.state
                .onEach { state ->
                    topicInfo.isVisible = !state.isInfoHidden
                    topicInfo.setDetailText(state.detailText)
                    topicInfo.linkText = state.linkText
                    // The click listener is set again on every emission and replaces the earlier
                    // one.
                    topicInfo.setOnClickListener { viewModel.onInfoLinkClicked() }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }
}
