package de.talrato.c24.weblogin.di

import de.talrato.c24.weblogin.data.WebLoginRepository
import de.talrato.c24.weblogin.data.WebLoginRepositoryImpl
import org.koin.core.module.Module

/**
 * One repository for all web login screens; its four dependencies resolve by type.
 */
internal object WebLoginRepositoryModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<WebLoginRepository> { WebLoginRepositoryImpl(get(), get(), get(), get()) }
    }
}
