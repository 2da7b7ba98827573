package de.talrato.c24.di

import de.talrato.c24.BuildConfig
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.definition.Definition

/**
 * Logs the bodies of the bank server's requests and answers in debug builds, nothing otherwise.
 */
val httpLoggingInterceptorFactory: Definition<HttpLoggingInterceptor> = {
    HttpLoggingInterceptor().apply {
        level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    }
}
