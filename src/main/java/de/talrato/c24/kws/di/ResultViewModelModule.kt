/*
 * Scope-level factory: each request creates a new results view model.
 */
package de.talrato.c24.kws.di

import org.koin.dsl.ScopeDSL

internal val ResultViewModelModule: ScopeDSL.() -> Unit = {
    factory(definition = ResultViewModelFactory)
}
