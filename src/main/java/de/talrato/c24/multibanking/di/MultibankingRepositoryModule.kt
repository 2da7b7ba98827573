/*
 * Binds the multibanking repository interfaces to concrete instances in one Koin module, each
 * declared as a single, so the container creates at most one of each and hands that same instance
 * to every consumer. Constructor dependencies are resolved from the container when the repository
 * is first requested, not when the module is loaded.
 */
package de.talrato.c24.multibanking.di

import de.talrato.c24.base.data.bankconnections.FinDataNetworkService
import de.talrato.c24.multibanking.base.data.repository.BankImportRepository
import de.talrato.c24.multibanking.base.data.repository.BankUpdateRepository
import de.talrato.c24.multibanking.base.data.repository.MultiStepStateRepository
import de.talrato.c24.multibanking.base.data.repository.MultiStepStateRepositoryImpl
import de.talrato.c24.multibanking.base.data.repository.UserInputRepository
import de.talrato.c24.multibanking.base.data.repository.UserInputRepositoryImpl
import de.talrato.c24.multibanking.base.data.repository.UserProcessRepository
import de.talrato.c24.multibanking.base.data.repository.UserProcessRepositoryImpl
import de.talrato.c24.multibanking.base.network.FinancialProcessService
import de.talrato.c24.multibanking.utils.MultistepCancelHolder
import org.koin.dsl.module

val multibankingRepositoryModule = module {
    single<BankImportRepository> {
        // The untyped second get() takes its type from the constructor's second parameter, so a
        // binding for that type must exist.
        BankImportRepository(get<FinancialProcessService>(), get())
    }

    single<BankUpdateRepository> {
        BankUpdateRepository(get<FinancialProcessService>(), tokenReceiver = get(), schedulerProvider = get())
    }

    single<UserProcessRepository> {
        // This repository uses FinDataNetworkService, whereas the others in this module use
        // FinancialProcessService.
        UserProcessRepositoryImpl(
            networkService = get<FinDataNetworkService>(),
            tokenReceiver = get(),
            multistepCancelHolder = get<MultistepCancelHolder>(),
        )
    }

    single<UserInputRepository> {
        UserInputRepositoryImpl(
            financialProcessService = get<FinancialProcessService>(),
            tokenReceiver = get(),
            multistepCancelHolder = get<MultistepCancelHolder>(),
            schedulerProvider = get(),
        )
    }

    single<MultiStepStateRepository> {
        // Being a single, this instance holds state that every class injecting
        // MultiStepStateRepository shares.
        MultiStepStateRepositoryImpl()
    }
}
