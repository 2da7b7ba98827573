/*
 * Adds to a Koin scope a ViewModel definition for CardMagnetStripeViewModel, whose four
 * dependencies are resolved from that scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.profile.magnetstripe.viewmodel.CardMagnetStripeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val MagnetStripeModule: ScopeDSL.() -> Unit = {
    viewModel {
        CardMagnetStripeViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }
}
