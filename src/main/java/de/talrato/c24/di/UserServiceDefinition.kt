package de.talrato.c24.di

import de.talrato.c24.base.data.user.service.UserService
import retrofit2.Retrofit

internal val userServiceModule = org.koin.dsl.module {
    // Retrofit builds the proxy once; calls use this Retrofit's base URL.
    single<UserService> { get<Retrofit>().create(UserService::class.java) }
}
