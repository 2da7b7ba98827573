/*
 * Registers UnpairedLoginViewModel as a Koin factory in the given scope, built anew by
 * LoginUnpairedViewModelDefinition per lookup.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.login.unpaired.viewmodel.UnpairedLoginViewModel
import org.koin.dsl.ScopeDSL

object UnpairedViewModelModule : (ScopeDSL) -> Unit {
    override fun invoke(p1: ScopeDSL): Unit = p1.run {
        factory<UnpairedLoginViewModel>(definition = LoginUnpairedViewModelDefinition)
    }
}
