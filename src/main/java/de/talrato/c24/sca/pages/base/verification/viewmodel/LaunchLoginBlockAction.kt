/*
 * Plain function object that, when invoked, starts NavigateOverviewCoroutine in the view model's
 * viewModelScope through CoroutineUtils.launch and returns without waiting for it.
 */
package de.talrato.c24.sca.pages.base.verification.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

internal class LaunchLoginBlockAction(
    private val viewModel: StrongCustomerAuthenticationVerificationViewModel,
): () -> Unit {
    override fun invoke() {
        CoroutineUtils.launch(
            viewModel.viewModelScope, null, null, NavigateOverviewCoroutine(viewModel, null), 3,
        )
    }
}
