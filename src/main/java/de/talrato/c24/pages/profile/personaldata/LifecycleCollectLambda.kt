/*
 * Ties profile data collection to the owner's lifecycle. Each time the owner reaches STARTED, it
 * builds a fresh ProfileDataCollector from the same view model, owner and binding and runs it.
 */
package de.talrato.c24.pages.profile.personaldata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import de.talrato.c24.databinding.PersonalDataBinding
import de.talrato.c24.pages.profile.personaldata.viewmodel.PersonalDataViewModel

internal class LifecycleCollectLambda(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: PersonalDataViewModel,
    private val binding: PersonalDataBinding,
) {
    /**
     * repeatOnLifecycle does not return until the owner is destroyed, so the caller's coroutine
     * stays suspended here until then.
     */
    suspend operator fun invoke() = lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        ProfileDataCollector(viewModel, lifecycleOwner, binding)()
    }
}
