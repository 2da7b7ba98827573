/*
 * Puts focus on the PIN input half a second after each signal, inside the lifecycle owner's
 * coroutine scope, so the job is dropped once that owner is destroyed.
 */
package de.talrato.c24.sca.pages.base.verification

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.talrato.c24.sca.databinding.ScaVerificationBinding
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class KeyboardOpenLauncher(
    private val lifecycleOwner: LifecycleOwner,
    private val binding: ScaVerificationBinding,
) : (Boolean) -> Unit {
    /**
     * The Boolean value is ignored: both true and false start a focus job, and each call launches
     * its own job without cancelling earlier ones.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") openKeyboard: Boolean) {
        lifecycleOwner.lifecycleScope.launch(CoroutineName("openKeyboard-job")) {
            delay(500L)
            binding.scaVerificationPinCodeView.focusInput()
        }
    }
}
