/*
 * Runs the TAN approval step of a multi-step flow as a list: it passes user actions from list rows
 * and the next button to the view model and draws whatever the view model publishes. initUI wires
 * up the SMS TAN stream, the debounced next button and the RecyclerView. observeViewModelData then
 * feeds the first task of each multi-step update into the view model, which produces the adapter
 * list and one-shot events. Each one-shot event is consumed by setting hasBeenHandled, so a value
 * delivered again after the view is recreated is not acted on twice. Adapter callbacks mostly pass
 * straight through; choosing a TAN method also submits.
 */
package de.talrato.c24.multibanking.pages.multistep.children.tanapproval

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonLoading
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.tileInfo.TileInfoItem
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.base.data.TanType
import de.talrato.c24.multibanking.databinding.FragmentTanApprovalBinding
import de.talrato.c24.multibanking.pages.multistep.children.MultiStepChildBaseFragment
import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter.TanApprovalAdapter
import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.data.FlickerButtonId
import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.viewmodel.TanApprovalViewModel
import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.viewmodel.trackOnRequestNextButtonClicked
import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.viewmodel.trackTanNextButtonClicked
import de.talrato.c24.multibanking.pages.multistep.parent.MultiStepParentCallback
import de.talrato.c24.multibanking.utils.adaptVisibility
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class TanApprovalFragment : MultiStepChildBaseFragment<TanApprovalViewModel, FragmentTanApprovalBinding>(
    R.layout.fragment_tan_approval
),
    TanApprovalAdapter.TanApprovalListener {

    override val viewModel: TanApprovalViewModel by viewModel()

    /**
     * Koin's inject is lazy, and the loader is built with requireContext(), so it must first be
     * read while the fragment is attached; that happens when the adapter is created.
     */
    private val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }

    /**
     * The adapter gets this fragment as its listener, so row callbacks arrive at the overrides
     * below.
     */
    private val tanApprovalAdapter: TanApprovalAdapter by viewWithInitialiser { TanApprovalAdapter(this, imageLoader) }

    override fun bindView(view: View): FragmentTanApprovalBinding =
        FragmentTanApprovalBinding.bind(view)

    override fun initUI(binding: FragmentTanApprovalBinding) {
        // With no SMS callback, no SMS TAN stream is observed, and later tanConsumed events reach
        // nobody.
        smsCallback?.let {
            viewModel.observeSmsCode(it.observeSmsTan())
        }
        binding.nextButton.setDebouncedClickAction { onNextButtonClicked() }
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = tanApprovalAdapter
        viewModel.setProgressBarVisible(false)
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: TanApprovalViewModel,
        binding: FragmentTanApprovalBinding
    ) {
        // launchWhenStarted pauses collection while the view lifecycle is below STARTED, so
        // visibility changes are applied only to a started view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.showNextButton.collect {
                binding.nextButton.isVisible = it
            }
        }

        viewModel.liveMultiStep.observe(viewLifecycleOwner) {
            // Only the first task is read, and the view model is updated in this order: data, then
            // process id, then status. A null task list or a missing field leaves that part of the
            // view model state unchanged.
            it.tasks?.firstOrNull()?.tanApproval?.let { it1 -> viewModel.setData(it1) }
            it.processId?.let { it2 -> viewModel.setProcessId(it2) }
            it.tasks?.firstOrNull()?.status?.let { it3 -> viewModel.setTaskStatus(it3) }
        }

        viewModel.adapterList.observe(viewLifecycleOwner) {
            tanApprovalAdapter.submitList(it)
        }

        // Each event is acted on only once, then marked as handled
        viewModel.scrollToBottom.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                event.hasBeenHandled = true
                // Targets the last row at index itemCount - 1; for example, five rows scroll to
                // index 4.
                binding.recyclerView.smoothScrollToPosition(tanApprovalAdapter.itemCount - 1)
            }
        }
        viewModel.closeKeyboard.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                event.hasBeenHandled = true
                closeKeyboard()
            }
        }
        viewModel.tanConsumed.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                event.hasBeenHandled = true
                smsCallback?.notifySmsTanConsumed()
            }
        }

        viewModel.errorOnRetryListener.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                event.hasBeenHandled = true
                // The content is a pair of a string resource id and a retry listener, which the
                // switcher shows together.
                val (stringId, retryListener) = event.content
                binding.switcher.showError(stringId, retryListener)
            }
        }
        viewModel.successDialogData.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                event.hasBeenHandled = true
                val data = event.content
                // The success overlay hides the next button while it is open, and its primary
                // button closes the overlay and shows the next button again. Opening is tracked
                // before the overlay becomes visible.
                binding.loginSuccess.run {
                    viewModel.trackOnRequestOpened()
                    isVisible = true
                    successDialogTitle.text = data.success.title
                    successDialogContentText.text = data.success.additionalText
                    // The additional text view is shown only when the text is neither null nor
                    // empty.
                    successDialogContentText.adaptVisibility(!data.success.additionalText.isNullOrEmpty())
                    binding.nextButton.isVisible = false
                    successDialogPrimaryCta.text = data.success.confirmButtonText
                    successDialogPrimaryCta.setOnClickListener {
                        viewModel.trackOnRequestNextButtonClicked()
                        isVisible = false
                        binding.nextButton.isVisible = true
                    }
                }
            }
        }
        viewModel.liveShowInfoDialog.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                event.hasBeenHandled = true
                // The event only tells the view model to open the bottom sheet; the fragment does
                // no sheet handling itself.
                viewModel.openInfoBottomSheet()
            }
        }
        viewModel.isButtonLoading.observe(viewLifecycleOwner) {
            // The loading state is passed to the setButtonLoading extension, which applies it to
            // the next button.
            it.setButtonLoading(binding.nextButton)
        }
    }

    override fun onInfoTileLinkClicked(type: TileInfoItem) {
        // NOP
    }

    override fun onTanMethodClicked(item: TanType) {
        with(viewModel) {
            onTanMethodSelected(item)
            // Selecting a TAN method submits right away. The this@ qualifier is needed because
            // inside with(viewModel) a bare call would resolve to viewModel.onNextButtonClicked
            // and skip the tracking done by the fragment's version.
            this@TanApprovalFragment.onNextButtonClicked()
        }
    }

    override fun onTanEntered(tanString: CharSequence?) {
        viewModel.onTanEntered(tanString)
    }

    override fun onFlickerTanHintHeaderClicked(isExpanded: Boolean) {
        viewModel.onFlickerTanHintHeaderClicked(isExpanded)
    }

    /**
     * Both the next button and onTanMethodClicked use this method. The view model acts first, then
     * the click is tracked.
     */
    override fun onNextButtonClicked() {
        viewModel.onNextButtonClicked()
        viewModel.trackTanNextButtonClicked()
    }

    override fun onFlickerViewChanged(flickerButtonId: FlickerButtonId) {
        viewModel.onFlickerViewChanged(flickerButtonId)
    }
}
