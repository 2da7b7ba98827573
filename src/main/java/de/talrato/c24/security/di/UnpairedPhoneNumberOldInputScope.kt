/*
 * Registers OldPhoneNumberInputViewModel as a factory in a Koin scope, building a new instance on
 * each lookup via UnpairedPhoneNumberOldInputViewModelDefinition.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.unpairedphonenumberchange.oldphonenumberinput.viewmodel.OldPhoneNumberInputViewModel
import org.koin.dsl.ScopeDSL

public object UnpairedPhoneNumberOldInputScope : (ScopeDSL) -> Unit {
    override fun invoke(dsl: ScopeDSL) {
        dsl.factory<OldPhoneNumberInputViewModel>(definition = UnpairedPhoneNumberOldInputViewModelDefinition)
    }
}
