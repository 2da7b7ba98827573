/*
 * Builds the app's OkHttpClient from scope dependencies: a response cache, a certificate pinner,
 * and then a fixed chain of application interceptors. Each interceptor is constructed with
 * dependencies resolved from the scope by type. The optional HTTP logging interceptor is added
 * only when the scope can provide one.
 */
package de.talrato.c24.di

import de.talrato.c24.base.network.C24ErrorInterceptor
import de.talrato.c24.base.network.ClearCacheInterceptor
import de.talrato.c24.base.network.LogCatInterceptor
import de.talrato.c24.base.network.TimeoutInterceptor
import de.talrato.c24.security.network.AppHeadersInterceptor
import de.talrato.c24.security.network.DeviceHeadersInterceptor
import de.talrato.c24.security.network.SignatureInterceptor
import de.talrato.c24.security.network.TracingSessionInterceptor
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
object OkHttpClientFactory : (Scope, ParametersHolder) -> OkHttpClient {
    override fun invoke(scope: Scope, params: ParametersHolder): OkHttpClient {

        return with(scope) {
            OkHttpClient().newBuilder().apply {
                /* Cache API responses */
                cache(get<Cache>())

                /* Certificate pinning */
                certificatePinner(get<CertificatePinner>())

                /* Interceptors are applied in the order they are added. */
                addInterceptor(ClearCacheInterceptor(get(), get()))
                addInterceptor(TimeoutInterceptor())
                addInterceptor(C24ErrorInterceptor(get(), c24ErrorInterceptorHandler = get()))
                addInterceptor(AppHeadersInterceptor(get(), get(), get()))
                addInterceptor(DeviceHeadersInterceptor(get(), get(), get(), get(), get()))
                addInterceptor(TracingSessionInterceptor(get()))
                // This interceptor is added after the app, device and tracing header interceptors,
                // so it receives the request with the headers they set already applied.
                addInterceptor(SignatureInterceptor(get(), get(), get(), get()))

                addInterceptor(LogCatInterceptor(get()))
                // getOrNull returns null when no HttpLoggingInterceptor is bound, so logging is
                // skipped rather than causing the client build to fail.
                getOrNull<HttpLoggingInterceptor>()?.let {
                    addInterceptor(it)
                }
            }.build()
        }
    }
}
