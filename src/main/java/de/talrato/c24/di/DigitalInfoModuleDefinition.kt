/*
 * Scope DSL block that registers DigitalInfoViewModel as a factory, so each lookup in that scope
 * builds a new instance.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.digitalinfo.viewmodel.DigitalInfoViewModel
import org.koin.dsl.ScopeDSL

object DigitalInfoModuleDefinition : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        scopeDsl.factory<DigitalInfoViewModel>(definition = DigitalInfoViewModelDefinition)
    }
}
