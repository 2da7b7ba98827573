/*
 * Drives a feedback form where the user picks a star rating, chooses a topic from a bottom-sheet
 * list and types a message, with the form values held in the injected view model. Listeners set up
 * in initUI write each input into the view model and ask it to recompute whether sending is
 * allowed. observeViewModelData mirrors the view model's LiveData back onto the views, showing
 * dialogs, toasts and the topic sheet. One-shot values arrive as ConsumableValue and are marked
 * consumed before being shown, so a value delivered again to a new observer is not shown twice.
 */
package de.talrato.c24.platform.pages.feedback

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.base.data.ChoiceItem
import de.talrato.c24.base.data.SingleChoiceBottomSheetDialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.platform.databinding.FeedbackBinding
import de.talrato.c24.platform.pages.feedback.data.FeedbackTopic
import de.talrato.c24.platform.pages.feedback.viewmodel.FeedbackViewModel
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedbackFragment : BasePageFragment<FeedbackViewModel, FeedbackBinding>(R.layout.fragment_feedback) {

    override val viewModel: FeedbackViewModel by viewModel()

    override fun bindView(view: View): FeedbackBinding = FeedbackBinding.bind(view)

    override fun initUI(binding: FeedbackBinding) {
        // back button
        addBackPressCallback { navigationDelegate.popBackStackTo() }

        binding.customToolbar.setClosingCallback(FeedbackToolbarListener(this))

        // The bar reports a float, which is rounded to whole stars, so 3.5 becomes 4 and counts as
        // above 3.
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            viewModel.rating = rating.roundToInt()
            // The tracking event is logged only for ratings above 3 when the repository allows it,
            // but the submit check runs on every change.
            if (viewModel.rating > 3 && viewModel.ratingRepository.shouldShowRating()) {
                viewModel.appReviewHandler.trackEvent(
                    "feedback",
                    "appstoreAlertFeedback",
                    "shown"
                )
            }
            viewModel.updateSubmitEnabled()
        }

        binding.contentEditText.addTextChangedListener(FeedbackTextWatcher(this))

        binding.sendButton.setOnClickListener { viewModel.onSubmitClicked() }

        // Nothing happens while the topics list is still null. The sheet request goes through
        // mutableSent, and the sent observer below turns it into the dialog, with previousRating
        // preselecting the last chosen index.
        binding.topicContainer.setDebouncedClickAction {
            viewModel.topics.value?.let { topics ->
                viewModel.mutableSent.value = ConsumableValue(
                    SingleChoiceBottomSheetDialogData(
                        title = viewModel.app.getString(R.string.feedback_topic_selection_dialog_title),
                        null,
                        items = topics.map { ChoiceItem(it) },
                        selectedPos = viewModel.previousRating
                    )
                )
            }
        }
    }

    // region observe
    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: FeedbackViewModel,
        binding: FeedbackBinding,
    ) {
        viewModel.submitEnabled.observe(viewLifecycleOwner) {
            binding.sendButton.isEnabled = it
        }
        // While loading is true, every input is disabled and the send button shows its loading
        // state. False restores them.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.ratingBar.isEnabled = !it
            binding.topicContainer.isEnabled = !it
            binding.contentEditText.isEnabled = !it
            binding.sendButton.setLoading(it)
        }
        viewModel.mutableSelectedRating.observe(viewLifecycleOwner) {
            if (!it.consumed) {
                it.consumed = true
                showAlertDialog(it.value)
            }
        }
        viewModel.mutableSelectedTopic.observe(viewLifecycleOwner) {
            if (!it.consumed) {
                it.consumed = true
                // Unlike the rating dialog, this one gets a callback that pops the back stack.
                showAlertDialog(it.value, {
                    navigationDelegate.popBackStackTo()
                })
            }
        }
        viewModel.message.observe(viewLifecycleOwner) { message ->
            if (!message.consumed) {
                message.consumed = true
                showImageToast(message.value)
            }
        }
        viewModel.sent.observe(viewLifecycleOwner) {
            if (!it.consumed) {
                it.consumed = true
                // One chosen index sets several values together. mutableClose gets the topic label
                // at that index, and the close observer shows it. topic gets the FeedbackTopic
                // constant at the same position, or null past the enum's end, so the list order
                // has to match the enum order.
                showSingleChoiceBottomSheetDialog(it.value) { index ->
                    viewModel.previousRating = index
                    viewModel.mutableClose.value = viewModel.mutableTopics.value?.get(index)
                    viewModel.topic = FeedbackTopic.values().getOrNull(index)
                    viewModel.updateSubmitEnabled()
                }
            }
        }
        // Writes the chosen topic label into the topic row.
        viewModel.close.observe(viewLifecycleOwner) {
            binding.topic.text = it
        }
    }
}
