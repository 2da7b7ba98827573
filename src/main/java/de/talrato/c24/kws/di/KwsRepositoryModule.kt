/*
 * Registers the two account-change repositories as singletons bound to their interface types, so
 * one instance of each is shared for the container's lifetime.
 */
package de.talrato.c24.kws.di

import de.talrato.c24.kws.data.repository.AccountChangeC24KWSProcessRepository
import de.talrato.c24.kws.data.repository.AccountChangeRepository
import de.talrato.c24.kws.data.repository.AccountChangeServiceRepository
import de.talrato.c24.kws.data.repository.AccountChangeSubmissionRepository
import org.koin.dsl.module

object KwsRepositoryModule {

    val module = module {
        // The type argument sets the lookup key: a request for AccountChangeSubmissionRepository
        // finds this instance, while a request for the concrete class does not.
        single<AccountChangeSubmissionRepository> {
            AccountChangeServiceRepository(
                accountChangeService = get(),
                schedulerProvider = get(),
                tokenReceiver = get()
            )
        }
        single<AccountChangeRepository> {
            AccountChangeC24KWSProcessRepository(
                accountChangeServiceCheck24KWSService = get(),
                schedulerProvider = get(),
                tokenReceiver = get(),
                accountChangeC24KWSProcessDao = get()
            )
        }
    }

}
