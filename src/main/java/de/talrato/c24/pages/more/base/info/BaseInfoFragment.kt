/*
 * Base screen for info pages that shows a pager of layouts with a toolbar, next and sub buttons
 * and a progress bar, driven by a BaseInfoViewModel. bindView creates an OnboardingPagerBinding,
 * and initUI and observeViewModelData cast the binding back to that type. initUI wires clicks,
 * back press and page changes to the view model, while observeViewModelData forwards to
 * bindViewModel. bindViewModel observes LiveData and collects flows for loading, texts, layouts,
 * dialogs and commands. Subclasses can override bindViewModel to add their own observers.
 */
package de.talrato.c24.pages.more.base.info

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.databinding.OnboardingPagerBinding

abstract class BaseInfoFragment<T : BaseInfoViewModel>
    : BasePageFragment<T, ViewBinding>(R.layout.fragment_base_info) {

    open fun bindViewModel(viewLifecycleOwner: LifecycleOwner, viewModel: T, binding: OnboardingPagerBinding) {
        // While loading, the toolbar shows the caret in place of the closing X.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding.customToolbar.setCaretVisible(isLoading)
            binding.customToolbar.setClosingXVisible(!isLoading)
        }
        viewModel.buttonText.observe(viewLifecycleOwner) { text ->
            binding.nextButton.text = text
        }
        // Each new layout list replaces the pager adapter. The indicator is shown only for more
        // than one page, so a single layout hides it.
        viewModel.layouts.observe(viewLifecycleOwner) { layout ->
            binding.pager.adapter = InfoPagerAdapter(this, layout)
            binding.pageIndicator.attachToPager(binding.pager)
            binding.pageIndicator.isVisible = layout.size > 1
        }
        // A null text hides the sub button.
        viewModel.subButtonText.observe(viewLifecycleOwner) { text ->
            binding.subButton.isVisible = text != null
            binding.subButton.text = text
        }

        // launchWhenStarted pauses collection while the view is below STARTED, and the scope ends
        // with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.loadingState.collect {
                binding.progressBar.isVisible = it
            }
        }

        // Each event is cast to ConsumableValue of DialogData and marked consumed before its
        // dialog is shown. An event of any other type fails the cast.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.events.collect {
                it as ConsumableValue<DialogData>
                it.consumed = true
                showAlertDialog(it.value)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.commands.collect {
                // The dialog's confirm action starts the activation as a single job
                showAlertDialog(it, {
                    viewModel.launchSingleJob(viewModel.viewModelScope, null) {
                        viewModel.activateContractsRecognition()
                    }
                })
            }
        }
    }

    open fun onPostBind() {}

    final override fun bindView(view: View): ViewBinding = OnboardingPagerBinding.bind(view)

    /**
     * The binding here is always the OnboardingPagerBinding returned by bindView.
     */
    final override fun initUI(viewBinding: ViewBinding) = with(viewBinding as OnboardingPagerBinding) {
        root.applyInsetMargins(true, false, true)
        customToolbar.setClosingCallback(InfoToolbarClickHandler(this@BaseInfoFragment))
        // One click calls onCheckLoanClicked first and then onNextClicked.
        nextButton.setDebouncedClickAction {
            (viewModel as BaseInfoViewModel).onCheckLoanClicked()
            (viewModel as BaseInfoViewModel).onNextClicked()
        }
        subButton.setDebouncedClickAction {
            (viewModel as BaseInfoViewModel).onMyContractsClicked()
        }
        // Back press tries to pop to the previous entry. The lambda passed as the fallback pops
        // the back stack plainly.
        addBackPressCallback {
            val infoViewModel = viewModel as BaseInfoViewModel
            infoViewModel.navigation.popBackStackToPreviousEntryOrElse {
                infoViewModel.navigation.popBackStack()
            }
        }
        pager.registerOnPageChangeCallback(InfoPageChangeListener(this@BaseInfoFragment))
    }

    /**
     * All observation goes through bindViewModel, so overriding that method changes what the
     * screen observes.
     */
    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: T,
        viewBinding: ViewBinding
    ) = bindViewModel(
        viewLifecycleOwner,
        viewModel as T,
        viewBinding as OnboardingPagerBinding
    )
}
