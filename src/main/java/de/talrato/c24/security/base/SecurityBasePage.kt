/*
 * Base fragment for security pages that connects a BiometricViewModel2's event streams to UI
 * actions: dialogs, the biometric prompt, toasts and the prompt dialog. observeViewModelData casts
 * the page's view model and hands it to bindViewModelObservers, which subclasses may extend. The
 * page holds the current BiometricPrompt, which BiometricPromptObserver sets and onDestroyView
 * cancels.
 */
package de.talrato.c24.security.base

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.annotation.LayoutRes
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel

abstract class SecurityBasePage<VM : BaseViewModel, B : ViewBinding>(@LayoutRes layout: Int) : BasePageFragment<VM, B>(layout) {
    /**
     * This is registered during construction, because registerForActivityResult must run before
     * the fragment is started. Its result is ignored; it only serves to launch the system security
     * settings.
     */
    val activityResultLauncher = registerForActivityResult(StartActivityForResult()) {}
    val promptInfoForActivation: BiometricPrompt.PromptInfo by viewWithInitialiser(PromptInfoFactory2(this))
    /**
     * Set by BiometricPromptObserver and cleared in onDestroyView.
     */
    var biometricPrompt : BiometricPrompt? = null

    open fun bindViewModelObservers(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BiometricViewModel2,
        binding: ViewBinding
    ) {
        viewModel.showBlockedDialog.observe(viewLifecycleOwner, FunctionObserverWrapper(ShowPageAlertDialogAction(this)))

        viewModel.showResetDialog.observe(viewLifecycleOwner, FunctionObserverWrapper(ShowPageRetryAlertDialogAction(this, viewModel)))

        viewModel.showBiometricPrompt.observe(viewLifecycleOwner, FunctionObserverWrapper(ShowPagePromptAction(this)))

        viewModel.showToast.observe(viewLifecycleOwner, FunctionObserverWrapper(ToastMessageObserver(this)))
        viewModel.showPromptDialog.observe(viewLifecycleOwner, FunctionObserverWrapper(BiometricPromptObserver(this)))
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: VM,
        binding: B
    ) {
        bindViewModelObservers(
            viewLifecycleOwner,
            viewModel as BiometricViewModel2,
            binding
        )
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Any pending prompt is cancelled and dropped when the view is destroyed; runCatching
        // swallows any exception thrown while cancelling.
        runCatching {
            biometricPrompt?.cancelAuthentication()
            biometricPrompt = null
        }
    }
}
