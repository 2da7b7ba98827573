/*
 * Base screen for legitimation steps, where subclasses supply string resources, the login state
 * and an optional switch label, and this class fills a shared layout from them. initUI sets the
 * texts, shows the close-app or login button and sends every click to LegitimationClickListener.
 * observeViewModelData keeps the toolbar caret, the phone menu item and the push-notification
 * switch in step with the view model's LiveData.
 */
package de.talrato.c24.security.pages.generic.legitimation

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.security.databinding.SecurityCloseAppBinding as FragmentLegitimationVerificationBinding
import de.talrato.c24.security.pages.generic.legitimation.viewmodel.LegitimationViewModel

abstract class LegitimationFragment<T : LegitimationViewModel> : NavigationFragment<ViewBinding, T>(
    R.layout.fragment_legitimation_verification
) {

    /**
     * The base class only knows ViewBinding, so both initUI and observeViewModelData cast back to
     * this concrete binding.
     */
    final override fun bindView(view: View): FragmentLegitimationVerificationBinding =
        FragmentLegitimationVerificationBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        initUI(binding as FragmentLegitimationVerificationBinding)
    }

    final override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        baseViewModel: T,
        binding: ViewBinding
    ) {
        val viewModel = baseViewModel as LegitimationViewModel
        val verificationBinding = binding as FragmentLegitimationVerificationBinding
        viewModel.caretVisible.observe(viewLifecycleOwner) { caretVisible ->
            verificationBinding.customToolbar.setCaretVisible(caretVisible)
        }
        // The item is only ever added; a later false leaves an existing item in place.
        viewModel.phoneMenuVisible.observe(viewLifecycleOwner) { phoneMenuVisible ->
            if (phoneMenuVisible) {
                addPhoneMenuItem(verificationBinding.customToolbar, ContactBottomSheetEntryPoint.LoggedInOrSecurity)
            }
        }
        viewModel.notificationStatus.observe(viewLifecycleOwner) { notificationStatus ->
            val isVisible = if (notificationStatus || switchLabelRes == null) GONE else VISIBLE
            verificationBinding.pushNotificationSwitch.visibility = isVisible
            verificationBinding.pushNotificationSwitch.isChecked = notificationStatus
        }
    }

    open fun initUI(binding: FragmentLegitimationVerificationBinding) {

        // Back goes to the next step, while both action buttons open the fallback step.
        addBackPressCallback {
            viewModel.openNextStep(navigationDelegate)
        }

        binding.title.text = getString(headerRes)
        binding.explanationFirst.text = getString(titleRes)
        binding.explanationSecond.text = getString(descriptionRes)

        binding.closeAppButton.apply {
            // Exactly one of the two buttons is visible, and both share the same text and action.
            visibility = if (isLoggedIn) VISIBLE else GONE
            setText(actionTextRes)
            setOnClickListener(LegitimationClickListener(this@LegitimationFragment, 1))
        }
        binding.toLoginButton.apply {
            visibility = if (isLoggedIn) GONE else VISIBLE
            setText(actionTextRes)
            setOnClickListener(LegitimationClickListener(this@LegitimationFragment, 2))
        }

        // With a null label no listener is attached, and the observer above keeps the switch
        // hidden.
        switchLabelRes?.let { label ->
            binding.pushNotificationSwitch.apply {
                actionContent = getString(label)
                // Id 3 falls into the listener's else branch, which reads the checked state from
                // toggleSwitch.
                toggleSwitch.setOnClickListener(LegitimationClickListener(this@LegitimationFragment, 3))
            }
        }
    }

    abstract val headerRes: Int

    abstract val isLoggedIn: Boolean

    abstract val titleRes: Int

    abstract val descriptionRes: Int

    abstract val actionTextRes: Int

    // null hides the push notification switch
    abstract val switchLabelRes: Int?
}
