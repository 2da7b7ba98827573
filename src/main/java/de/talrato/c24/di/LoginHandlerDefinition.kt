package de.talrato.c24.di

import de.talrato.c24.base.util.loginhandler.DefaultLoginHandler

internal val loginHandlerModule = org.koin.dsl.module {
    // One DefaultLoginHandler; its three arguments are resolved by type.
    single { DefaultLoginHandler(get(), get(), get()) }
}
