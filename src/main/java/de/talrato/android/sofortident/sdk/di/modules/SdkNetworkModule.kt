/*
 * Builds the Retrofit clients the SDK uses to call its identification API, each provided by Dagger
 * as a singleton. Every provider assembles an OkHttp client from injected network interceptors in
 * a fixed order, attaches the shared certificate pinner from the companion object, and wraps the
 * client in Retrofit with a NetworkCallAdapterFactory and a base URL that prepareBaseUrl builds
 * from the stored host. The providers differ in which cookie and host interceptors they include,
 * in the order those run, and in whether a scalars factory is listed ahead of JSON. Each client
 * reads the host once, when Dagger first creates it.
 */
package de.talrato.android.sofortident.sdk.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import de.talrato.android.sofortident.core.shared.data.HeadersInterceptor
import de.talrato.android.sofortident.core.shared.data.HostRepository
import de.talrato.android.sofortident.core.shared.domain.NetworkCallAdapterFactory
import de.talrato.android.sofortident.core.shared.utils.ConnectionInterceptor
import de.talrato.android.sofortident.core.shared.utils.ConverterDelegate
import de.talrato.android.sofortident.core.shared.utils.GetCookiesInterceptor
import de.talrato.android.sofortident.core.shared.utils.HostInterceptor
import de.talrato.android.sofortident.core.shared.utils.LoggerInterceptor
import de.talrato.android.sofortident.core.shared.utils.SetCookiesInterceptor
import javax.inject.Singleton
import javax.inject.Named
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Holds no state of its own; every client uses the companion's pinner and URL constants.
 */
@Module
class SdkNetworkModule {

    @Provides
    @Named
    @Singleton
    fun provideRetrofitWithGetCookie(
        jsonConverterFactory: Converter.Factory,
        scalarConverterFactory: ScalarsConverterFactory,
        getCookiesInterceptor: GetCookiesInterceptor,
        hostInterceptor: HostInterceptor,
        headersInterceptor: HeadersInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        connectionInterceptor: ConnectionInterceptor,
        hostRepository: HostRepository,
        loggerInterceptor: LoggerInterceptor
    ): Retrofit {
        // OkHttp runs network interceptors in the order they are added for the outgoing request
        // and in reverse for the response, so the logger sees each request first and each response
        // last, after every other interceptor has handled it.
        val okHttpClient = OkHttpClient.Builder().apply {
            addNetworkInterceptor(
                loggerInterceptor
            )
            addNetworkInterceptor(
                headersInterceptor
            )
            addNetworkInterceptor(
                getCookiesInterceptor
            )
            addNetworkInterceptor(
                hostInterceptor
            )
            addNetworkInterceptor(
                connectionInterceptor
            )
            addNetworkInterceptor(
                httpLoggingInterceptor
            )
            // Connections to a pinned host fail unless its certificate chain matches one of that
            // host's pins; hosts not named in the pinner are not checked.
            certificatePinner(certificatePinner)
        }.build()
        // The converter list puts the scalars factory ahead of the JSON factory, and the same
        // ordering is repeated in every provider here except the one that registers JSON alone.
        return Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(NetworkCallAdapterFactory())
            .addConverterFactory(ConverterDelegate(listOf(scalarConverterFactory, jsonConverterFactory)))
            .baseUrl(prepareBaseUrl(hostRepository.loadHostUrl()))
            .build()
    }

    @Provides
    @Named
    @Singleton
    fun provideRetrofitWithGetCookieAndScalarFactory(
        scalarConverterFactory: ScalarsConverterFactory,
        jsonConverterFactory: Converter.Factory,
        getCookieInterceptor: GetCookiesInterceptor,
        hostInterceptor: HostInterceptor,
        hostRepository: HostRepository,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        connectionInterceptor: ConnectionInterceptor,
        headersInterceptor: HeadersInterceptor,
        loggerInterceptor: LoggerInterceptor
    ): Retrofit {
        // Here GetCookiesInterceptor is added before the logger, so the logger sees requests after
        // that interceptor has run, and connectionInterceptor is the innermost step, closest to
        // the network.
        val okHttpClient = OkHttpClient.Builder()
            .apply {
                addNetworkInterceptor(getCookieInterceptor)
                addNetworkInterceptor(loggerInterceptor)
                addNetworkInterceptor(headersInterceptor)
                addNetworkInterceptor(hostInterceptor)
                addNetworkInterceptor(httpLoggingInterceptor)
                addNetworkInterceptor(connectionInterceptor)
                certificatePinner(certificatePinner)
            }
            .build()
        return Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(NetworkCallAdapterFactory())
            .addConverterFactory(ConverterDelegate(listOf(scalarConverterFactory, jsonConverterFactory)))
            .baseUrl(prepareBaseUrl(hostRepository.loadHostUrl()))
            .build()
    }

    @Provides
    @Named
    @Singleton
    fun provideRetrofitCrossDomain(
        jsonConverterFactory: Converter.Factory,
        scalarConverterFactory: ScalarsConverterFactory,
        getCookiesInterceptor: GetCookiesInterceptor,
        setCookiesInterceptor: SetCookiesInterceptor,
        connectionInterceptor: ConnectionInterceptor,
        hostRepository: HostRepository,
        headersInterceptor: HeadersInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        loggerInterceptor: LoggerInterceptor
    ): Retrofit {
        // This client has no HostInterceptor, so requests go to the host in the base URL as built;
        // SetCookiesInterceptor comes right after the logger and is therefore the second-last
        // interceptor to see each response on its way back.
        val okHttpClient = OkHttpClient.Builder().apply {
            addNetworkInterceptor(
                loggerInterceptor
            )
            addNetworkInterceptor(
                setCookiesInterceptor
            )
            addNetworkInterceptor(
                headersInterceptor
            )
            addNetworkInterceptor(
                getCookiesInterceptor
            )
            addNetworkInterceptor(
                httpLoggingInterceptor
            )
            addNetworkInterceptor(
                connectionInterceptor
            )
            certificatePinner(certificatePinner)
        }.build()
        return Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(NetworkCallAdapterFactory())
            .addConverterFactory(ConverterDelegate(listOf(scalarConverterFactory, jsonConverterFactory)))
            .baseUrl(prepareBaseUrl(hostRepository.loadHostUrl()))
            .build()
    }

    @Provides
    @Named
    @Singleton
    fun provideRetrofitWithSetCookieForLogger(
        jsonConverterFactory: Converter.Factory,
        getCookiesInterceptor: GetCookiesInterceptor,
        hostInterceptor: HostInterceptor,
        hostRepository: HostRepository,
        headersInterceptor: HeadersInterceptor,
        connectionInterceptor: ConnectionInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): Retrofit {
        // No LoggerInterceptor is added to this client; headersInterceptor runs first and
        // connectionInterceptor is innermost.
        val okHttpClient = OkHttpClient.Builder().apply {
            addNetworkInterceptor(
                headersInterceptor
            )
            addNetworkInterceptor(
                getCookiesInterceptor
            )
            addNetworkInterceptor(
                hostInterceptor
            )
            addNetworkInterceptor(
                httpLoggingInterceptor
            )
            addNetworkInterceptor(
                connectionInterceptor
            )
            certificatePinner(certificatePinner)
        }.build()
        // Only the JSON factory is registered, with no scalars factory, so every request and
        // response body this client handles must be convertible by it.
        return Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(NetworkCallAdapterFactory())
            .addConverterFactory(jsonConverterFactory)
            .baseUrl(prepareBaseUrl(hostRepository.loadHostUrl()))
            .build()
    }

    @Provides
    @Named
    @Singleton
    fun provideRetrofitWithSetCookie(
        jsonConverterFactory: Converter.Factory,
        scalarConverterFactory: ScalarsConverterFactory,
        getCookiesInterceptor: GetCookiesInterceptor,
        setCookiesInterceptor: SetCookiesInterceptor,
        connectionInterceptor: ConnectionInterceptor,
        hostInterceptor: HostInterceptor,
        hostRepository: HostRepository,
        headersInterceptor: HeadersInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        loggerInterceptor: LoggerInterceptor
    ): Retrofit {
        // This client carries both cookie interceptors and the host interceptor;
        // connectionInterceptor is added before hostInterceptor here, the reverse of the first
        // provider, so the host step runs closer to the network.
        val okHttpClient = OkHttpClient.Builder().apply {
            addNetworkInterceptor(
                loggerInterceptor
            )
            addNetworkInterceptor(
                setCookiesInterceptor
            )
            addNetworkInterceptor(
                headersInterceptor
            )
            addNetworkInterceptor(
                getCookiesInterceptor
            )
            addNetworkInterceptor(
                connectionInterceptor
            )
            addNetworkInterceptor(
                hostInterceptor
            )
            addNetworkInterceptor(
                httpLoggingInterceptor
            )
            certificatePinner(certificatePinner)
        }.build()
        return Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(NetworkCallAdapterFactory())
            .addConverterFactory(ConverterDelegate(listOf(scalarConverterFactory, jsonConverterFactory)))
            .baseUrl(prepareBaseUrl(hostRepository.loadHostUrl()))
            .build()
    }


    /**
     * As a singleton this gives every client above one shared HeadersInterceptor, built from the
     * injected Context.
     */
    @Provides
    @Singleton
    fun provideGetCookiesInterceptor(context: Context): HeadersInterceptor = HeadersInterceptor(context)

    private fun prepareBaseUrl(hostUrl: String) =
        "$SOFORT_SCHEME://$hostUrl/$SOFORT_IDENT_PATH"

    private companion object {
        const val SOFORT_SCHEME: String = "https"
        const val SOFORT_IDENT_PATH: String = "sofort-ident/api/ident-case/"
        /**
         * Built once when the companion is initialised and shared by all five clients. Each
         * pattern names an exact host, so pins listed for one host do not apply to the other,
         * subdomain included, and a host with several pins is accepted when any one of them
         * matches.
         */
        val certificatePinner = CertificatePinner.Builder()
            .add("ident.talrato.de", "sha256/DvdJqKcCARwdIsmfpa5rBF//PUINeHWJitW96oEU0GU=")
            .add("ident.talrato.de", "sha256/RQeZkB42znUfsDIIFWIRiYEcKl7nHwNFwWCrnMMJbVc=")
            .add("eid.ident.talrato.de", "sha256/dimZtLmj72VX01SYbT2HuFJs6JGKOdXNIeKr844oV6Q=")
            .build()
    }
}
