/*
 * Registers EnergyInfoViewModel as a factory in the given scope, built by
 * energyInfoViewModelFactory.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.more.energyinfo.EnergyInfoViewModel
import org.koin.dsl.ScopeDSL

object EnergyInfoScopeDefinitions : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        scopeDsl.factory<EnergyInfoViewModel>(definition = energyInfoViewModelFactory)
    }
}
