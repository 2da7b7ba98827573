/*
 * Adds a factory to a Koin scope that builds a new AddAccountSheetViewModel on each request.
 */
package de.talrato.c24.di

import org.koin.dsl.ScopeDSL

object AddAccountSheetScope : Function1<ScopeDSL, Unit> {
    override fun invoke(scope: ScopeDSL) {
        with(scope) {
            factory(definition = AddAccountSheetViewModelDefinition)
        }
    }
}
