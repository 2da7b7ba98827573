/*
 * Groups six multibanking Koin modules, so loading multibankingModule alone registers all their
 * bindings.
 */
package de.talrato.c24.multibanking.di

import org.koin.dsl.module

val multibankingModule = module {
    includes(
        multibankingDataManagerModule,
        multibankingNetModule,
        multibankingRepositoryModule,
        multibankingUseCasesModule,
        multibankingViewModelModule,
        multibankingNavigationModule,
    )
}
