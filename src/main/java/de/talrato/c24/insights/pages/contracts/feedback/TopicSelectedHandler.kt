package de.talrato.c24.insights.pages.contracts.feedback

import de.c24.bankapp.R
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.insights.pages.contracts.feedback.data.ContractRecognitionFeedbackTopic
import de.talrato.c24.insights.pages.contracts.feedback.viewmodel.ContractRecognitionFeedbackViewModel
import org.koin.core.component.get

/**
 * Handles selection of a topic by its index
 * Updates the display label, the content hint and the info texts
 * depending on the selected topic and the contract state
 *
 * @param viewModel reference to ContractRecognitionFeedbackViewModel
 */
class TopicSelectedHandler(private val viewModel: ContractRecognitionFeedbackViewModel) : Function1<Int, Unit> {
    /**
     * p1 is the chosen topic index. An index past the end of topics gives a null topic, which
     * counts as optional and matches none of the named topics.
     */
    override fun invoke(p1: Int) {
        // Set the selected index
        viewModel.selectedIndex = p1

        // Set the selected topic display label
        viewModel.mutableTopicDisplayLabel.value = viewModel.mutableTopicLabels.value?.get(viewModel.selectedIndex)

        // Set the selected topic, null if the index has no topic
        viewModel.selectedTopic = viewModel.topics.getOrNull(viewModel.selectedIndex)
        // A manual choice always clears the preselection flag.
        viewModel.isTopicPreselected = false

        // Set hint to required when topic must be filled in, else set hint to optional
        viewModel.mutableTopicHint.value = if (viewModel.selectedTopic?.requiresText == true) {
            viewModel.app.getString(R.string.contract_recognition_feedback_content_hint_required)
        } else {
            viewModel.app.getString(R.string.contract_recognition_feedback_content_hint_optional)
        }

        // Both texts stay empty when no branch matches, for example an inactive, unrecognized
        // contract with WrongDetails.
        var detailText = ""
        var linkText = ""
        // Info texts for a contract that does not exist
        if (viewModel.selectedTopic == ContractRecognitionFeedbackTopic.NotExisting) {
            detailText = viewModel.app.getString(R.string.contract_detail_feedback_info_not_a_existing)
            linkText = viewModel.app.getString(R.string.contract_detail_feedback_info_action_contract_not_existing)
        } else {
            // Otherwise, check more cases
            when {
                // The first matching branch wins; the two active branches together cover every
                // topic of an active contract.
                viewModel.isActive && viewModel.selectedTopic == ContractRecognitionFeedbackTopic.WrongDetails -> {
                    // Wrong details of an active contract
                    detailText = viewModel.app.getString(R.string.contract_detail_feedback_info_wrong_details_sso)
                    linkText = viewModel.app.getString(R.string.contract_detail_feedback_info_action_sso)
                }

                viewModel.isActive && viewModel.selectedTopic != ContractRecognitionFeedbackTopic.WrongDetails -> {
                    // Any other topic of an active contract
                    detailText = viewModel.app.getString(R.string.contract_detail_feedback_info_not_active_sso)
                    linkText = viewModel.app.getString(R.string.contract_detail_feedback_info_action_sso)
                }

                !viewModel.isActive && viewModel.isRecognized && viewModel.selectedTopic == ContractRecognitionFeedbackTopic.WrongDetails -> {
                    // Contract was wrongly recognized - user may edit
                    detailText = viewModel.app.getString(R.string.contract_detail_feedback_info_wrong_details)
                    linkText = viewModel.app.getString(R.string.contract_detail_feedback_info_action_edit)
                }

                !viewModel.isActive && viewModel.selectedTopic != ContractRecognitionFeedbackTopic.WrongDetails -> {
                    // There is a problem with this contract - the user should archive
                    detailText = viewModel.app.getString(R.string.contract_detail_feedback_info_not_active)
                    linkText = viewModel.app.getString(R.string.contract_detail_feedback_info_action_archive)
                }
            }
        }
        // Conditions are checked in order and the first true one hides the info box. An active
        // contract with WrongDetails, NotExisting or NotActive gets texts above but still has them
        // hidden.
        viewModel.mutableState.value = viewModel.mutableState.value.copy(
            detailText = detailText,
            linkText = linkText,
            isInfoHidden = when {
                // Do not show message if edit mode is not available for recognized contracts
                viewModel.isRecognized && viewModel.get<AppConfigRepository>()
                    .isFeatureVisible(FeatureEnum.ContractEditMode).not() && viewModel.selectedTopic == ContractRecognitionFeedbackTopic.WrongDetails -> true

                // Do not show message for active contracts with these topics
                viewModel.isActive && viewModel.selectedTopic in listOf(
                    ContractRecognitionFeedbackTopic.WrongDetails,
                    ContractRecognitionFeedbackTopic.NotExisting,
                    ContractRecognitionFeedbackTopic.NotActive
                ) -> true

                // Do not show message for split contracts which are not hidden and have these topics
                viewModel.selectedTopic in listOf(
                    ContractRecognitionFeedbackTopic.NotActive,
                    ContractRecognitionFeedbackTopic.NotExisting
                ) && !viewModel.isHidden && viewModel.isSplit -> true

                else -> false
            }
        )
        // Update submit button enabled status
        viewModel.updateSubmitEnabled()
    }
}
