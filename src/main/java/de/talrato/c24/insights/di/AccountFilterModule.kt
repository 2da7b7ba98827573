/*
 * Registers, inside a Koin scope, a factory that builds an AccountFilterViewModel, so each request
 * gets a new instance.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.filtersheets.accountfilter.viewmodel.AccountFilterViewModel
import org.koin.dsl.ScopeDSL

/**
 * Every argument is resolved from the scope by its parameter type.
 */
public val AccountFilterModule: ScopeDSL.() -> Unit = {
    factory { AccountFilterViewModel(
        app = get(),
        filterRepository = get(),
        dataManager = get(),
        navigationDelegate = get(),
        textProvider = get()
    ) }
}
