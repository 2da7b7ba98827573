/*
 * Registers Koin factory definitions for the account-change domain classes and the process data
 * manager, so each request for one of these types builds a fresh instance. Constructor arguments
 * are resolved by type from the modules loaded alongside this one, so every dependency listed here
 * must be defined somewhere in the same Koin graph.
 */
package de.talrato.c24.kws.di

import de.talrato.c24.kws.c24kwsdetails.usecase.AccountChangeC24KWSUseCase
import de.talrato.c24.kws.c24kwslist.datamanager.ProcessDataManager
import de.talrato.c24.kws.domain.AccountChangeProviderResolver
import de.talrato.c24.kws.domain.AccountChangeServiceFetcher
import de.talrato.c24.kws.domain.AccountChangeServiceInteractor
import org.koin.dsl.module

object KwsFactoryModule {

    val module = module {
        // These are factory rather than single definitions, so callers never share an instance and
        // no state carries over between injections.
        factory {
            AccountChangeServiceFetcher(
                accountChangeServiceRepository = get(),
                startPageRepository = get()
            )
        }
        factory {
            AccountChangeServiceInteractor(
                accountChangeServiceC24KWSRepository = get(),
                pdfRepository = get(),
                legalCommunicationRepository = get(),
                startPageRepository = get()
            )
        }
        factory {
            AccountChangeProviderResolver(
                accountChangeServiceRepository = get()
            )
        }
        factory {
            AccountChangeC24KWSUseCase(
                accountChangeC24KWSRepository = get()
            )
        }
        factory {
            ProcessDataManager(
                context = get(),
                textProvider = get()
            )
        }
    }

}
