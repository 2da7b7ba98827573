/*
 * A step in a multi-step flow that shows a redirect screen before a web view is opened, with all
 * screen state coming from the view model's live data. Button clicks are passed to the view model,
 * and the observers below react to what it emits. They read redirect data from each multi-step
 * update and switch the content switcher between content, overlay and progress bar. A loading
 * event also disables both buttons. A second redirect layout holds the bank logo and title.
 */
package de.talrato.c24.multibanking.pages.multistep.children.transition

import android.animation.AnimatorSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.databinding.FragmentRedirectTransitionBinding
import de.talrato.c24.multibanking.databinding.Psd2RedirectTransitionBinding
import de.talrato.c24.multibanking.pages.multistep.children.MultiStepChildBaseFragment
import de.talrato.c24.multibanking.pages.multistep.children.transition.viewmodel.RedirectTransitionViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RedirectTransitionFragment :
    MultiStepChildBaseFragment<RedirectTransitionViewModel, FragmentRedirectTransitionBinding>(R.layout.fragment_redirect_transition) {

    override val viewModel: RedirectTransitionViewModel by viewModel()

    private var animatorSet: AnimatorSet? = null
    /**
     * Koin's inject resolves lazily, so the context is only required when the loader is first
     * used.
     */
    private val imageLoader by inject<ImageLoader> { parametersOf(requireContext()) }

    /**
     * This layout is attached to the main binding's root, so it has to be resolved after that
     * binding exists.
     */
    private val redirectBinding by viewWithInitialiser {
        val inflater = LayoutInflater.from(requireContext())
        Psd2RedirectTransitionBinding.inflate(inflater, binding?.root, true)
    }

    private fun openRedirectWebView() {
        viewModel.setOpenWebView()
    }

    override fun bindView(view: View): FragmentRedirectTransitionBinding = FragmentRedirectTransitionBinding.bind(view)

    override fun initUI(binding: FragmentRedirectTransitionBinding) {
        binding.nextButton.setOnClickListener {
            viewModel.onNextButtonClicked()
        }
        binding.noAccountButton.setDebouncedClickAction { viewModel.onNoAccountAvailableClicked() }

        viewModel.setToolbarTitle(getString(R.string.pfm_add_bank_title_import))
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: RedirectTransitionViewModel,
        binding: FragmentRedirectTransitionBinding
    ) {
        // Only the first task is checked, and updates with no tasks or no redirect data leave the
        // view model unchanged.
        viewModel.liveMultiStep.observe(viewLifecycleOwner) {
            it.tasks?.firstOrNull()?.openRedirectWebview?.let { openRedirectWebview ->
                viewModel.setData(openRedirectWebview)
            }
        }

        // False values are ignored, so only a true emission asks the view model to open the web
        // view.
        viewModel.showRedirectWebview.observe(viewLifecycleOwner) { showRedirect ->
            if (showRedirect) {
                openRedirectWebView()
            }
        }

        // Every emission hides the overlay and shows the content, whatever value it carries.
        viewModel.showContent.observe(viewLifecycleOwner) {
            with(binding.contentSwitcher) {
                showOverlay(false)
                showContent()
            }
        }

        // LiveData replays its latest value to new observers, and the consumed flag keeps a
        // replayed event from running again. Nothing in this file re-enables the buttons.
        viewModel.showLoadingSpinner.observe(viewLifecycleOwner) { hideLoading ->
            if (!hideLoading.consumed) {
                hideLoading.consumed = true
                binding.progressBar.visibility = View.VISIBLE
                binding.noAccountButton.isEnabled = false
                binding.noAccountButton.isClickable = false
                binding.nextButton.isEnabled = false
                binding.nextButton.isClickable = false
            }
        }

        viewModel.showOverlay.observe(viewLifecycleOwner) { showOverlay ->
            with(binding.contentSwitcher) {
                showOverlay(showOverlay)
            }

            // The logo is reloaded on each overlay emission from the current redirect data, with a
            // fallback drawable passed in.
            imageLoader.loadGraphic(
                binding.root.context,
                redirectBinding.imageViewProduct,
                viewModel.openRedirectWebview.value?.bankLogo,
                de.c24.bankapp.R.drawable.ic_bank_logo_fallback
            )
        }

        viewModel.messageText.observe(viewLifecycleOwner) {
            redirectBinding.title.setText(it)
        }

        viewModel.skipAccountButtonIsVisible.observe(viewLifecycleOwner) {
            // GONE removes the button from the layout rather than leaving empty space.
            binding.noAccountButton.visibility = if (it) View.VISIBLE else View.GONE
        }

        // The consumed flag works the same way here, so the progress bar is shown once per event.
        viewModel.enableProgressState.observe(viewLifecycleOwner) { hideLoading ->
            if (!hideLoading.consumed) {
                hideLoading.consumed = true
                with(binding.contentSwitcher) {
                    showProgressbar()
                }
            }
        }
    }
}
