/*
 * Adds the external IBAN confirmation view model to a Koin scope as a factory, giving a fresh
 * ConfirmExternalIbanViewModel on each lookup.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.externalIbanConfirmation.viewmodel.ConfirmExternalIbanViewModel
import org.koin.dsl.ScopeDSL

internal object ExternalIbanConfirmationModule : (ScopeDSL) -> Unit {

    override fun invoke(scope: ScopeDSL) {
        scope.factory<ConfirmExternalIbanViewModel>(definition = ExternalIbanConfirmationViewModelFactory())
    }
}
