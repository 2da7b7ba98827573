/*
 * Scope-level factory: each request creates a new web-view view model.
 */
package de.talrato.c24.kws.di

import org.koin.dsl.ScopeDSL

internal val WebViewViewModelModule: ScopeDSL.() -> Unit = {
    factory(definition = WebViewViewModelFactory)
}
