/*
 * Registers PairingTextNecessaryViewModel as a Koin factory in the given scope, so each lookup
 * builds a new one via TextNecessaryViewModelDefinition.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.pairing.textnecessary.viewmodel.PairingTextNecessaryViewModel
import org.koin.dsl.ScopeDSL

object PairingTextNecessaryViewModelModule : (ScopeDSL) -> Unit {
    override fun invoke(p1: ScopeDSL): Unit = p1.run {
        factory<PairingTextNecessaryViewModel>(definition = TextNecessaryViewModelDefinition)
    }
}
