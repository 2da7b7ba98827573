/*
 * Koin scope block that registers PinVerificationViewModel as an Android ViewModel.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.settings.pinverification.viewmodel.PinVerificationViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

class PinVerificationModule : Lambda<Unit>(1), Function1<ScopeDSL, Unit> {
    override fun invoke(p1: ScopeDSL) {
        // A fresh PinVerificationViewModelDefinition is constructed each time this block runs, and
        // Koin calls it whenever the ViewModel is created.
        p1.viewModel<PinVerificationViewModel>(definition = PinVerificationViewModelDefinition())
    }
}
