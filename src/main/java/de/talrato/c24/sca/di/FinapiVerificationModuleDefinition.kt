/*
 * Registers FinapiVerificationViewModel in a Koin scope, so the verification screen obtains it
 * through FinapiVerificationViewModelFactory rather than constructing it directly.
 */
package de.talrato.c24.sca.di

import de.talrato.c24.sca.pages.finapi.verification.viewmodel.FinapiVerificationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object FinapiVerificationModuleDefinition : (ScopeDSL) -> Unit {
    override fun invoke(scope: ScopeDSL) {
        scope.viewModel<FinapiVerificationViewModel>(definition = FinapiVerificationViewModelFactory)
    }
}
