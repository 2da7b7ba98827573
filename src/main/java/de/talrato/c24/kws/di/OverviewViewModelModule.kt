/*
 * Registers the overview view model with factoryOf, which resolves each constructor argument from
 * the scope by type.
 */
package de.talrato.c24.kws.di

import de.talrato.c24.kws.c24kwsoverview.viewmodel.AccountChangeKwsOverviewViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.ScopeDSL

internal val OverviewViewModelModule: ScopeDSL.() -> Unit = {
    factoryOf(::AccountChangeKwsOverviewViewModel)
}
