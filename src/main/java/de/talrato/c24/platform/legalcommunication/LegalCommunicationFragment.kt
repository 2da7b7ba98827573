/*
 * Shows a legal consent dialog and reports the user's choice to the view model. Four flows are
 * collected while the fragment is at least STARTED: loading state, the document, navigation and
 * content state. Each document fills the texts, icon and up to five checkbox rows, then recomputes
 * whether accept is enabled. Accept, skip and back press forward to the view model and run in its
 * viewModelScope rather than the fragment's lifecycle. The accept button stays disabled until
 * every checkbox row that is shown is checked, and it is rechecked after each render and each
 * checkbox change.
 */
package de.talrato.c24.platform.legalcommunication

import android.animation.LayoutTransition
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinksDefault
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.platform.databinding.LegalConsentBinding
import de.talrato.c24.platform.legalcommunication.viewmodel.LegalCommunicationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The layout fragment_legal_communication is inflated by the base class, and bindView wraps the
 * resulting root view in a LegalConsentBinding.
 */
class LegalCommunicationFragment : ViewModelDialogFragment<LegalCommunicationViewModel, LegalConsentBinding>(R.layout.fragment_legal_communication) {

    /**
     * Koin's inject is lazy, so requireContext runs only on first use, when a document is
     * rendered, by which time the fragment is attached.
     */
    private val imageLoaderDelegate: ImageLoader by inject {
        parametersOf(requireContext())
    }

    override val viewModel: LegalCommunicationViewModel by viewModel()

    override fun bindView(view: View) = LegalConsentBinding.bind(view)

    override fun bindViewModelAsync(scope: CoroutineScope, viewModel: LegalCommunicationViewModel, binding: LegalConsentBinding) {
        // launchWhenStarted pauses collection while the fragment is below STARTED, so views are
        // not updated in the background.
        lifecycleScope.launchWhenStarted {
            viewModel.loadingEventFlow.collect(LoadingStateCollector(binding))
        }
        lifecycleScope.launchWhenStarted {
            // A null document is ignored and the views keep whatever they showed before.
            viewModel.documentFlow.collect { response ->
                response?.let {

                    binding.infoTextShort.setHtmlText(it.shortText)
                    binding.infoTextLong.setHtmlText(it.hiddenText)
                    imageLoaderDelegate.loadResource(binding.cardIcon, it.cardIconUrl, R.drawable.placeholder_wallet)

                    // Checkboxes map by index to rows one to five, and entries past the fifth are
                    // dropped. Rows with no matching entry are not touched here. For example, with
                    // three entries, rows one to three are shown and rows four and five keep their
                    // previous visibility.
                    if (it.checkboxes.isNotEmpty()) {
                        val checkbox0 = it.checkboxes.first()
                        binding.checkbox1.isVisible = true
                        binding.checkbox1.htmlTextView.renderHtml(checkbox0.text, null)
                        binding.checkbox1.hasLinks = true
                        // The row's link text is paired with an action built from this fragment
                        // and the checkbox entry, so tapping the link reaches that entry.
                        binding.checkbox1.htmlTextView.setClickableLinksDefault(false, checkbox0.urlText to LegalCheckboxClickAction(this@LegalCommunicationFragment, checkbox0))

                        it.checkboxes.getOrNull(1)?.let { checkbox1 ->
                            binding.checkbox2.isVisible = true
                            binding.checkbox2.htmlTextView.renderHtml(checkbox1.text, null)
                            binding.checkbox2.hasLinks = true
                            binding.checkbox2.htmlTextView.setClickableLinksDefault(false, checkbox1.urlText to LegalCheckboxTapAction(this@LegalCommunicationFragment, checkbox1))
                        }

                        it.checkboxes.getOrNull(2)?.let { checkbox2 ->
                            binding.checkbox3.isVisible = true
                            binding.checkbox3.htmlTextView.renderHtml(checkbox2.text, null)
                            binding.checkbox3.hasLinks = true
                            binding.checkbox3.htmlTextView.setClickableLinksDefault(false, checkbox2.urlText to LegalCheckboxPressAction(this@LegalCommunicationFragment, checkbox2))
                        }

                        it.checkboxes.getOrNull(3)?.let { checkbox3 ->
                            binding.checkbox4.isVisible = true
                            binding.checkbox4.htmlTextView.renderHtml(checkbox3.text, null)
                            binding.checkbox4.hasLinks = true
                            binding.checkbox4.htmlTextView.setClickableLinksDefault(false, checkbox3.urlText to LegalCheckboxSelectAction(this@LegalCommunicationFragment, checkbox3))
                        }

                        it.checkboxes.getOrNull(4)?.let { checkbox4 ->
                            binding.checkbox5.isVisible = true
                            binding.checkbox5.htmlTextView.renderHtml(checkbox4.text, null)
                            binding.checkbox5.hasLinks = true
                            binding.checkbox5.htmlTextView.setClickableLinksDefault(false, checkbox4.urlText to LegalCheckboxChangeAction(this@LegalCommunicationFragment, checkbox4))
                        }
                    }

                    binding.cardText.text = it.cardText
                    binding.acceptButton.text = it.acceptButtonText
                    binding.skipButton.text = it.skipButtonText
                    binding.title.text = it.title
                    binding.infoTile.setTitle(it.infoTileTitle)
                    // After a render, the document row and the show-less button are visible,
                    // matching the state the show-more button produces.
                    binding.documentRow.isVisible = true
                    binding.showLessTextButton.isVisible = true
                    binding.infoTile.setDetailText(it.infoTileText)
                    binding.infoTile.setIsArrowUpVisible(true)
                    binding.buttonsLayout.isVisible = true

                    // Must run after the rows' visibility changes, because the accept check reads
                    // isGone on each row.
                    updateConfirmEnabled(binding)
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.navigationEventFlow.collect(ContentHiddenCollector(binding))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.contentStateFlow.collect(ContentStateCollector(binding))
        }

        // Errors use the scope passed in, not lifecycleScope, so they are not held back by
        // launchWhenStarted.
        viewModel.errorFlow.onEach { showImageToast(it) }.launchIn(scope)
    }

    override fun initUI(binding: LegalConsentBinding) {

        binding.root.applyInsetMargins(true, false, true, false)

        // Back press is treated like the skip button, and both call dismissAgb.
        addBackPressCallback {
            with(viewModel) {
                // Running in the view model's scope lets the call outlive the fragment's view if
                // the dialog closes meanwhile.
                viewModelScope.launchSingleJob {
                    dismissAgb()
                }
            }
        }

        binding.acceptButton.setOnClickListener {
            with(viewModel) {
                viewModelScope.launchSingleJob {
                    acceptAgb()
                }
            }
        }

        binding.skipButton.setOnClickListener {
            with(viewModel) {
                viewModelScope.launchSingleJob {
                    dismissAgb()
                }
            }
        }

        // CHANGING makes the card animate its own size when children appear or disappear, not only
        // when children are added or removed.
        binding.cardLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        val transition: TransitionSet = androidx.transition.AutoTransition()
        transition.setDuration(150L)
        // beginDelayedTransition animates the changes made to these layouts before the next frame,
        // using the shared 150 ms AutoTransition.
        TransitionManager.beginDelayedTransition(binding.cardLayout, transition)
        TransitionManager.beginDelayedTransition(binding.buttonsLayout, transition)

        // Expanding shows the long text and document row and swaps the toggle buttons, so only one
        // of show-more or show-less is visible.
        binding.showMoreTextButton.setOnClickListener {
            binding.showMoreTextButton.isGone = true
            binding.infoTextLong.isVisible = true
            binding.documentRow.isVisible = true
            binding.showLessTextButton.isVisible = true
        }

        // Collapsing also hides the document row, so the document can only be opened while the
        // text is expanded.
        binding.showLessTextButton.setOnClickListener {
            binding.showLessTextButton.isGone = true
            binding.infoTextLong.isGone = true
            binding.documentRow.isGone = true
            binding.showMoreTextButton.isVisible = true
        }

        // Opening the document goes through the view model. The result appears through its flows,
        // not through a return value here.
        binding.documentRow.setOnClickListener {
            with(viewModel) {
                viewModelScope.launchSingleJob {
                    loadDocument()
                }
            }
        }

        // The debounced retry reloads the document with a plain launch, so it does not go through
        // launchSingleJob like the other actions.
        binding.errorView.setDebouncedClickAction {
            viewModel.viewModelScope.launch {
                viewModel.loadAgbDocument()
            }
        }

        // Any check change, on or off, recomputes the accept state from all five rows.
        binding.checkbox1.setOnCheckedChangeListener { _, _ -> updateConfirmEnabled(binding) }
        binding.checkbox2.setOnCheckedChangeListener { _, _ -> updateConfirmEnabled(binding) }
        binding.checkbox3.setOnCheckedChangeListener { _, _ -> updateConfirmEnabled(binding) }
        binding.checkbox4.setOnCheckedChangeListener { _, _ -> updateConfirmEnabled(binding) }
        binding.checkbox5.setOnCheckedChangeListener { _, _ -> updateConfirmEnabled(binding) }
    }

    private companion object {

        // Accept is only enabled once every visible checkbox is checked.
        fun updateConfirmEnabled(binding: LegalConsentBinding) {
            // A hidden row counts as satisfied. For example, if two rows are shown and one is
            // checked, the result is false. Checking the second makes it true. With no rows shown,
            // it is true.
            binding.acceptButton.isEnabled =
                (binding.checkbox1.isGone || binding.checkbox1.checkBox.isChecked) &&
                        (binding.checkbox2.isGone || binding.checkbox2.checkBox.isChecked) &&
                        (binding.checkbox3.isGone || binding.checkbox3.checkBox.isChecked) &&
                        (binding.checkbox4.isGone || binding.checkbox4.checkBox.isChecked) &&
                        (binding.checkbox5.isGone || binding.checkbox5.checkBox.isChecked)
        }
    }
}
