/*
 * Scope-level factory: every injection creates a new entry view model instance.
 */
package de.talrato.c24.kws.di

import org.koin.dsl.ScopeDSL

internal val EntryViewModelModule: ScopeDSL.() -> Unit = {
    factory(definition = EntryViewModelFactory)
}
