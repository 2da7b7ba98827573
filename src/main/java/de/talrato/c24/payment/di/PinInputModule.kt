/*
 * Registers PinInputViewModel as a Koin view model in the scope, with PinInputViewModelFactory as
 * its construction function.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardactivation.pininput.viewmodel.PinInputViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object PinInputModule : Function1<ScopeDSL, Unit> {
    override fun invoke(p1: ScopeDSL) {
        // A new factory instance is created each time this module function runs.
        p1.viewModel<PinInputViewModel>(definition = PinInputViewModelFactory())
    }
}
