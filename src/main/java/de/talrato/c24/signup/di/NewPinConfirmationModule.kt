package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.pairedaccountreset.newpinconfirmation.viewmodel.PairedAccountResetNewPinConfirmationViewModel
import org.koin.dsl.ScopeDSL

/** Scope body that registers the new PIN confirmation view model as a factory. */
val NewPinConfirmationModule: ScopeDSL.() -> Unit = {
    factory<PairedAccountResetNewPinConfirmationViewModel>(definition = NewPinConfirmationViewModelFactory())
}
