/*
 * Scope-level factory: each request creates a new sheet view model.
 */
package de.talrato.c24.kws.di

import org.koin.dsl.ScopeDSL

internal val SheetViewModelModule: ScopeDSL.() -> Unit = {
    factory(definition = SheetViewModelFactory)
}
