/*
 * Registers the help center repository, the Chatty repository and the Chatty session checker as
 * Koin singletons, each also bound to an abstract type so consumers can inject the interface.
 */
package de.talrato.c24.helpcenter.di

import de.talrato.c24.base.data.chatty.ChattyStatus
import de.talrato.c24.helpcenter.data.repository.ChattyRepository
import de.talrato.c24.helpcenter.data.repository.ChattyRepositoryImpl
import de.talrato.c24.helpcenter.data.repository.ChattySessionChecker
import de.talrato.c24.helpcenter.data.repository.HelpCenterRepository
import de.talrato.c24.helpcenter.data.repository.HelpCenterRepositoryImpl
import org.koin.dsl.bind
import org.koin.dsl.module

val HelpCenterRepositoryModule = module {
    single {
        // All eight arguments are resolved by constructor parameter type, so each of those types
        // must be registered in some loaded module.
        HelpCenterRepositoryImpl(get(), get(), get(), get(), get(), get(), get(), get())
    } bind HelpCenterRepository::class

    single {
        // Built once on first request and then shared by every injection of ChattyRepository.
        ChattyRepositoryImpl(get(), get(), get(), get())
    } bind ChattyRepository::class

    single {
        // The bind makes requests for ChattyStatus receive this checker.
        ChattySessionChecker(get())
    } bind ChattyStatus::class
}
