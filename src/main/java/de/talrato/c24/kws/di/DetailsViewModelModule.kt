/*
 * Scope-level factory registration: each request builds a fresh details view model.
 */
package de.talrato.c24.kws.di

import org.koin.dsl.ScopeDSL

internal val DetailsViewModelModule: ScopeDSL.() -> Unit = {
    factory(definition = DetailsViewModelFactory)
}
