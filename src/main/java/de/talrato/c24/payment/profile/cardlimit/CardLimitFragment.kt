/*
 * Shows the card limit editor as a dialog fragment backed by CardLimitViewModel. initUI wires the
 * toolbar, the back press and the pos, ecommerce and atm sliders to the view model and a shared
 * slider listener. bindViewModelAsync collects the view model's flows, the saving flag and the
 * per-slider enabled flags. subscribeToLiveData observes its LiveData values, and both
 * bindViewModel and observeViewModelData call it. The base class passes its arguments as
 * BaseViewModel and ViewBinding, so each override casts them to CardLimitViewModel and
 * CardLimitsBinding first.
 */
package de.talrato.c24.payment.profile.cardlimit

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.payment.databinding.CardLimitsBinding
import de.talrato.c24.payment.profile.cardlimit.viewmodel.CardLimitViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardLimitFragment : ViewModelDialogFragment<BaseViewModel, ViewBinding>(R.layout.fragment_card_limit) {

    /**
     * Resolved lazily through Koin's viewModel delegate.
     */
    override val viewModel by viewModel<CardLimitViewModel>()
    /**
     * One listener instance, created with a reference to this fragment, serves all three sliders.
     */
    private val listener = CardLimitSliderListener(this)

    /**
     * Casts the base types and reuses subscribeToLiveData, the same path bindViewModel takes.
     */
    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: BaseViewModel, viewBinding: ViewBinding) = subscribeToLiveData(viewLifecycleOwner, viewModel as CardLimitViewModel, viewBinding as CardLimitsBinding)

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: BaseViewModel,
        viewBinding: ViewBinding,
    ) {
        // The bare cast smart-casts viewModel for the rest of the function. It throws
        // ClassCastException if the base class passes another type.
        viewModel as CardLimitViewModel
        val binding = viewBinding as CardLimitsBinding

        // The toolbar is disabled while savingFlag is true. Each collector runs in the scope the
        // base class passes in.
        viewModel.savingFlag.onEach {
            binding.customToolbar.isEnabled = !it
        }.launchIn(scope)

        viewModel.isAtmEnabled.onEach {
            binding.atmSlider.isEnabled = it
        }.launchIn(scope)

        viewModel.isPosEnabled.onEach {
            binding.posSlider.isEnabled = it
        }.launchIn(scope)

        viewModel.isEcommerceEnabled.onEach {
            binding.ecommerceSlider.isEnabled = it
        }.launchIn(scope)
    }

    override fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        viewBinding: ViewBinding,
    ) {
        viewModel as CardLimitViewModel
        viewBinding as CardLimitsBinding

        subscribeToLiveData(viewLifecycleOwner, viewModel, viewBinding)
    }

    override fun bindView(view: View): ViewBinding = CardLimitsBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        binding as CardLimitsBinding
        // Back and close both end in viewModel.onBackClicked, the same call the system back press
        // makes below. Info and search do nothing here.
        binding.customToolbar.setClosingCallback(object : C24ToolbarView.ToolbarListener {
            override fun onBackClicked() {
                onCloseClicked()
            }

            override fun onCloseClicked() {
                viewModel.onBackClicked()
            }

            override fun onInfoCLicked() {}

            override fun onSearchClicked() {}
        })
        addBackPressCallback {
            viewModel.onBackClicked()
        }
        binding.posSlider.setListener(listener)
        binding.ecommerceSlider.setListener(listener)
        binding.atmSlider.setListener(listener)
        // Only the top, right and bottom get inset margins; the left margin is not adjusted.
        binding.scrollView.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)
    }

    fun subscribeToLiveData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: CardLimitViewModel,
        binding: CardLimitsBinding,
    ) = with(viewModel) {
        // Runs the base class binding before the observers below are registered.
        super.bindViewModel(viewLifecycleOwner, viewModel, binding)
        confirmEvent.observe(viewLifecycleOwner) { binding.customToolbar.setTitle(R.string.card_limit_title) }
        dialogState.observe(viewLifecycleOwner) { binding.customToolbar.title = it }
        sliderState.observe(viewLifecycleOwner) { binding.posSlider.isVisible = it }
        screenState.observe(viewLifecycleOwner) { binding.posSelectedDailyPaymentLimit.text = it }
        saveState.observe(viewLifecycleOwner) { binding.posSlider.goodValues = it }
        loadingState.observe(viewLifecycleOwner) { binding.atmSelectedMonthlyPaymentText.text = it }
        resultState.observe(viewLifecycleOwner) { binding.ecommerceSlider.goodValues = it }
        errorState.observe(viewLifecycleOwner) { binding.ecommerceSelectedDailyPaymentLimit.text = it }
        validationState.observe(viewLifecycleOwner) { binding.atmSlider.goodValues = it }
        // Each limit LiveData sets the value of its own slider.
        posLimit.observe(viewLifecycleOwner) { binding.posSlider.value = it }
        ecommerceLimit.observe(viewLifecycleOwner) { binding.ecommerceSlider.value = it }
        atmLimit.observe(viewLifecycleOwner) { binding.atmSlider.value = it }
        saveEvent.observe(viewLifecycleOwner) { binding.customToolbar.setInactive(it) }
        limit.observe(viewLifecycleOwner) {
            // Show the confirmation only once per event
            if (it.consumed.not()) {
                // The flag is stored on the event object itself. LiveData hands its latest value
                // to a new observer, so a recreated view will not show the toast a second time.
                it.consumed = true
                showImageToast(getString(R.string.card_limit_value_update_msg))
            }
        }
        // Navigation events go to the base class handler together with the view model.
        navigation.observe(viewLifecycleOwner) { handleNavigationEvent(it, viewModel) }
    }
}
