/*
 * Runs the confirm-email error collection only while the owner is at least STARTED.
 */
package de.talrato.c24.pages.profile.settings.editemail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import de.talrato.c24.databinding.EmailConfirmBinding
import de.talrato.c24.pages.profile.settings.editemail.viewmodel.EditEmailViewModel

internal class RepeatOnLifecycleCoroutine(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: EditEmailViewModel,
    private val binding: EmailConfirmBinding
) {
    suspend operator fun invoke() {
        // repeatOnLifecycle starts the block on each move to STARTED and cancels it when the
        // lifecycle drops below. It suspends until the owner is destroyed, and a fresh collector
        // is built every round.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            EmailCollectCoroutine(viewModel, binding).invoke()
        }
    }
}
