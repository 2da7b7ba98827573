/*
 * Pushes each TopicInfoState into the topicInfo view of the form binding, as a suspending callback
 * invoked once per state it is given.
 */
package de.talrato.c24.insights.pages.contracts.feedback

import androidx.core.view.isVisible
import de.talrato.c24.account.pages.sharedAccounts.invitationAccepted.OnClickDispatcher
import de.talrato.c24.insights.databinding.TopicFormBinding
import de.talrato.c24.insights.pages.contracts.feedback.viewmodel.ContractRecognitionFeedbackViewModel
import de.talrato.c24.insights.pages.contracts.feedback.viewmodel.TopicInfoState

class FeedbackInfoTileBinder constructor(
  private val binding: TopicFormBinding,
  private val viewModel: ContractRecognitionFeedbackViewModel
) : suspend (TopicInfoState) -> Unit {

    override

    suspend fun invoke(info: TopicInfoState) {
        binding.topicInfo.apply {
            isVisible = info.isVisible
            detailText = info.detailText
            linkText = info.linkText
            setLoading(info.isLoading)
            // A new click listener is set on every call and replaces the previous one; it sends
            // clicks to the view model through the dispatcher with the fixed argument 21.
            setOnClickListener(OnClickDispatcher(viewModel, 21))
        }
    }
}
