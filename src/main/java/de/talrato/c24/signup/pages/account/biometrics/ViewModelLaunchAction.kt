/*
 * Function object that, when invoked, asks the view model to emit false in its own scope, which
 * the fragment's handler uses to remove the joint account sheet.
 */
package de.talrato.c24.signup.pages.account.biometrics

import androidx.lifecycle.viewModelScope
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import de.talrato.c24.signup.pages.account.biometrics.viewmodel.BiometricsViewModel
import de.talrato.c24.signup.pages.account.biometrics.viewmodel.EmitEnabledFalseAction

class ViewModelLaunchAction(
    private val viewModel: BiometricsViewModel,
) : () -> Unit {
    /**
     * The work runs in viewModelScope rather than the caller's scope.
     */
    override fun invoke() {
        CoroutineUtils.launchCoroutine(viewModel.viewModelScope, null, null, { EmitEnabledFalseAction(viewModel)() }, 3)
    }
}
