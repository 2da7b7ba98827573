package de.talrato.c24.weblogin.di

import de.talrato.c24.weblogin.data.WebLoginService
import org.koin.core.module.Module
import retrofit2.Retrofit

/**
 * The web login Retrofit service, created once from the app's Retrofit instance.
 */
internal object WebLoginServiceModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<WebLoginService> { get<Retrofit>().create(WebLoginService::class.java) }
    }
}
