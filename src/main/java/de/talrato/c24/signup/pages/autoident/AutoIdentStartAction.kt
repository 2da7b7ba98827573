/*
 * Launches a coroutine in the view model's scope that runs EmitFalseContinuation. The visibility
 * collector passes this action as the bottom sheet's dismiss handler, and each invoke launches a
 * new coroutine.
 */
package de.talrato.c24.signup.pages.autoident

import androidx.lifecycle.viewModelScope
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import de.talrato.c24.signup.pages.autoident.viewmodel.AutoIdentViewModel2
import de.talrato.c24.signup.pages.autoident.viewmodel.EmitFalseContinuation

class AutoIdentStartAction(
    private val viewModel: AutoIdentViewModel2,
) : (() -> Unit) {
    override fun invoke() {
        CoroutineUtils.launch(viewModel.viewModelScope, null, null, EmitFalseContinuation(viewModel, null), 3)
    }
}
