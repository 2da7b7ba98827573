/*
 * Base fragment that binds the one-shot events of a BiometricViewModel2 to UI actions: dialogs, a
 * toast and two kinds of biometric prompt. Each LiveData is observed against the view lifecycle.
 * Each action object marks its ConsumableValue consumed, so a replayed value is not shown twice.
 * The fragment keeps the current BiometricPrompt so it can be cancelled when the view goes away.
 */
package de.talrato.c24.security.base

import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.LifecycleOwner
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.account.pages.savingsRules.selection.screen.logError

abstract class BiometricFragment<T : BiometricViewModel2> : BaseComposeFragment<T>() {
    abstract override val viewModel: T

    var biometricPrompt: BiometricPrompt? = null

    /**
     * Registered as a field so that it exists before the fragment is created, as AndroidX
     * requires. Whatever the settings screen returns, availability is re-read through
     * onBiometricFallback.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.onBiometricFallback()
    }

    val promptInfoProvider by viewWithInitialiser(PromptInfoFactory(this))

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: T) {
        viewModel.showBlockedDialog.observe(
            viewLifecycleOwner,
            FunctionObserver2<ConsumableValue<DialogData>>(ShowAlertDialogAction(this))
        )

        viewModel.showResetDialog.observe(
            viewLifecycleOwner,
            FunctionObserver2<ConsumableValue<DialogData>>(
                ShowRetryAlertDialogAction(this, viewModel)
            )
        )

        viewModel.showBiometricPrompt.observe(
            viewLifecycleOwner,
            FunctionObserver2<ConsumableValue<Unit>>(ShowBiometricPromptAction(this))
        )

        viewModel.showToast.observe(
            viewLifecycleOwner,
            FunctionObserver2<ConsumableValue<String>>(ShowToastAction(this))
        )

        viewModel.showPromptDialog.observe(
            viewLifecycleOwner,
            FunctionObserver2<ConsumableValue<BiometricVerificationData>>(
                ShowBiometricPromptInfoAction(this)
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops a prompt that is still showing over a destroyed view. Failures are only
        // logged, so teardown carries on.
        runCatching {
            biometricPrompt?.cancelAuthentication()
            biometricPrompt = null
        }.onFailure { logError(it.toString()) }
    }
}
