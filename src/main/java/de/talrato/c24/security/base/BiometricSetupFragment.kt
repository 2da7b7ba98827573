/*
 * Base screen for offering biometric setup, built on the security options layout. initUI sets the
 * texts, toolbar, insets, back handling and the two button listeners, and observeViewModelData
 * then ties the view model's toast events, contact-button flag, loading flag and biometric state
 * to the views. Every subscription uses the view lifecycle owner, so it ends when the view is
 * destroyed and starts again on a new view.
 */
package de.talrato.c24.security.base

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonLoading
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedMenuItemClickListener
import de.talrato.c24.commonui.views.imagetoast.ImageToast
import de.talrato.c24.security.databinding.SecurityOptionsBinding
import de.talrato.c24.security.usecases.BothUseCase
import de.talrato.c24.security.usecases.FaceOnlyState
import de.talrato.c24.security.usecases.FingerOnlyState
import de.talrato.c24.security.usecases.NoneUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The layout id goes to the base page, and both overrides below cast the binding to
 * SecurityOptionsBinding, so the layout must stay the one that binding was generated for.
 */
abstract class BiometricSetupFragment<T : BiometricViewModel> : SecurityBasePage<T, ViewBinding>(R.layout.fragment_account_security_biometrics) {

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: T, viewBinding: ViewBinding) {
        // Works only because bindView returns a SecurityOptionsBinding; any other binding would
        // fail here with a ClassCastException.
        val binding = viewBinding as SecurityOptionsBinding
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        viewModel.navigationEventSource.observe(viewLifecycleOwner, FunctionObserver { navigationEvent ->
            navigationEvent as ConsumableValue<*>
            // Each event is shown only once
            if (!navigationEvent.hasBeenHandled) {
                navigationEvent.hasBeenHandled = true
                ImageToast(requireContext(), navigationEvent.content as String, yOffset = 64).show()
            }
        })
        viewModel.hasContactButton.observe(
            viewLifecycleOwner,
            ObserverWrapper (
                { hasCustomerSupportOption ->
                    if (hasCustomerSupportOption as Boolean) {
                        val entryPoint = ContactBottomSheetEntryPoint.AccountCreation
                        binding.customToolbar.inflateMenu(R.menu.phone_menu)
                        binding.customToolbar.setDebouncedMenuItemClickListener(
                            ContactMenuItemListener(this, entryPoint)
                        )
                    }
                }
            )
        )
        viewModel.biometricsEnabled.observe(viewLifecycleOwner, ObserverWrapper({ signupDisabled ->
            setButtonLoading(signupDisabled as Boolean?, binding.nextButton)
        }))
        // Each of the four known states sets both icons; a state matching none of them leaves the
        // icons as they were. The collection is cancelled together with the view's lifecycle
        // scope.
        viewModel.biometricState.onEach { state ->
            if (state == BothUseCase) {
                binding.fingerIdIcon.visibility = View.VISIBLE
                binding.faceIdIcon.visibility = View.VISIBLE
            } else if (state == FaceOnlyState) {
                binding.fingerIdIcon.visibility = View.GONE
                binding.faceIdIcon.visibility = View.VISIBLE
            } else if (state == FingerOnlyState) {
                binding.fingerIdIcon.visibility = View.VISIBLE
                binding.faceIdIcon.visibility = View.GONE
            } else if (state == NoneUseCase) {
                binding.fingerIdIcon.visibility = View.GONE
                binding.faceIdIcon.visibility = View.GONE
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun bindView(view: View): ViewBinding {
        return SecurityOptionsBinding.bind(view)
    }

    override fun initUI(viewBinding: ViewBinding) {
        val binding = viewBinding as SecurityOptionsBinding
        addBackPressCallback(backPressCallback = ReloadAction(this))
        binding.customToolbar.apply {
            setCaretVisible(false)
            setClosingCallback(SecurityBasePageToolbarListener(this@BiometricSetupFragment))
        }
        // Inset margins go on the top, right and bottom; none is applied on the left.
        binding.scrollView.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)
        binding.securityTitleAndExplanation.apply {
            titleView.setText(R.string.enable_biometrics_title)
            explanationView.setText(R.string.enable_biometrics_explanation)
        }
        binding.nextButton.apply {
            setText(R.string.enable_biometrics_now)
            // Both buttons share ActionClickListener and differ only by the index, 0 here and 1
            // for skip.
            setOnClickListener(ActionClickListener(this@BiometricSetupFragment, 0))
        }
        binding.skipButton.setOnClickListener(ActionClickListener(this@BiometricSetupFragment, 1))
    }
}
