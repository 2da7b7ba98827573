/*
 * Scope-level factory: each request creates a new service view model.
 */
package de.talrato.c24.kws.di

import org.koin.dsl.ScopeDSL

internal val ServiceViewModelModule: ScopeDSL.() -> Unit = {
    factory(definition = ServiceViewModelFactory)
}
