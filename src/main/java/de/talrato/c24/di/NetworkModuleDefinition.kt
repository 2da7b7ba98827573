/*
 * Registers the logging interceptor and certificate pinner as factories, which are rebuilt on each
 * lookup, and two URL strings as singletons computed once.
 */
package de.talrato.c24.di

import okhttp3.CertificatePinner
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.ModuleDeclaration

/**
 * Both URLs share the type String, so lookups must pass the matching StringQualifier name.
 */
val networkModuleDefinition: ModuleDeclaration = {

    factory<HttpLoggingInterceptor>(definition = httpLoggingInterceptorFactory)

    factory<CertificatePinner>(definition = CertificatePinnerDefinition)

    single<String>(StringQualifier("middlewareUrl"), definition = MiddlewareUrlDefinition)

    single<String>(StringQualifier("uploadUrl"), definition = UploadUrlDefinition)

}
