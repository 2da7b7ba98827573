/*
 * Hooks the view model's taxEditEnabled flow up to the screen, passing each emitted value to a
 * ButtonVisibilityCollector built on the binding.
 */
package de.talrato.c24.pages.profile.personaldata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.talrato.c24.databinding.PersonalDataBinding
import de.talrato.c24.pages.profile.personaldata.viewmodel.PersonalDataViewModel
import de.talrato.c24.signup.composables.promocodeBottomSheet.launchIn
import kotlinx.coroutines.flow.onEach

internal class ProfileDataCollector(
    private val viewModel: PersonalDataViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val binding: PersonalDataBinding,
) {
    /**
     * The flow is handed to launchIn with the owner's lifecycleScope rather than collected in the
     * calling coroutine.
     */
    suspend operator fun invoke() {
        with(lifecycleOwner) {
            viewModel.taxEditEnabled.onEach(ButtonVisibilityCollector(binding)).launchIn(lifecycleScope)
        }
    }
}
