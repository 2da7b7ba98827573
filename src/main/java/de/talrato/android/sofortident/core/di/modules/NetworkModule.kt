/*
 * Builds the networking layer: a JSON converter factory and an OkHttp client go into one qualified
 * Retrofit instance, and every API interface here is generated from it as a singleton proxy. Each
 * API provider asks for the Retrofit marked with the bare @Named qualifier.
 * provideRetrofitForSentryReports is the provider in this module with that same qualifier, so its
 * converter and the Sentry cookie interceptor apply to all of those APIs. Cookie and host
 * interceptors, a few repositories and a use case are also provided here for use elsewhere in the
 * graph.
 */
package de.talrato.android.sofortident.core.di.modules

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import de.talrato.android.sofortident.core.pages.config.api.TenantConfigApi
import de.talrato.android.sofortident.core.pages.eid.api.EidApi
import de.talrato.android.sofortident.core.pages.eid.api.EidResultApi
import de.talrato.android.sofortident.core.pages.eid.idscan.entry.data.remote.IdScanEntryApi
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.data.api.NfcDataConfirmApi
import de.talrato.android.sofortident.core.pages.entry.data.api.CancelCaseApi
import de.talrato.android.sofortident.core.pages.entry.data.api.EntryApi
import de.talrato.android.sofortident.core.pages.entry.data.api.PhoneVerificationApi
import de.talrato.android.sofortident.core.pages.entry.data.api.TenantDocumentsStateApi
import de.talrato.android.sofortident.core.pages.idconfirm.api.DocumentsApi
import de.talrato.android.sofortident.core.pages.idconfirm.api.IDConfirmApi
import de.talrato.android.sofortident.core.pages.onecenttransfer.data.PaymentApi
import de.talrato.android.sofortident.core.pages.postpone.data.api.CancelDialogApi
import de.talrato.android.sofortident.core.pages.referencepayment.api.ReferencePaymentApi
import de.talrato.android.sofortident.core.pages.scanner.api.ScanApi
import de.talrato.android.sofortident.core.pages.securitycode.data.remote.MobileNumberApi
import de.talrato.android.sofortident.core.shared.api.FileApi
import de.talrato.android.sofortident.core.shared.api.SessionApi
import de.talrato.android.sofortident.core.shared.api.TestApi
import de.talrato.android.sofortident.core.shared.data.DispatcherManager
import de.talrato.android.sofortident.core.shared.data.HostRepository
import de.talrato.android.sofortident.core.shared.data.ImpressumLinkRepository
import de.talrato.android.sofortident.core.shared.data.UrlContentFetcherRepository
import de.talrato.android.sofortident.core.shared.domain.ExtractHostUrlUseCase
import de.talrato.android.sofortident.core.shared.qes.data.api.QesApi
import de.talrato.android.sofortident.core.shared.utils.CookieUtils
import de.talrato.android.sofortident.core.shared.utils.GetCookiesInterceptor
import de.talrato.android.sofortident.core.shared.utils.HostInterceptor
import de.talrato.android.sofortident.core.shared.utils.LoggerInterceptor
import de.talrato.android.sofortident.core.shared.utils.SetCookiesInterceptor
import de.talrato.android.sofortident.core.shared.utils.logger.api.SentryCookiesInterceptor
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.create

@Suppress("TooManyFunctions")
@Module
internal class NetworkModule {

    /**
     * retrofit.create() is the reified Kotlin extension, so the interface to generate is taken
     * from the declared return type. The same pattern repeats for each API provider below.
     */
    @Provides
    @Singleton
    fun provideCancelCaseApi(
        @Named retrofit: Retrofit
    ): CancelCaseApi = retrofit.create()

    @Provides
    @Singleton
    fun provideCancelDialogApi(
        @Named retrofit: Retrofit
    ): CancelDialogApi = retrofit.create()

    @Provides
    @Singleton
    fun provideDocumentsApi(
        @Named retrofit: Retrofit
    ): DocumentsApi = retrofit.create()

    @Provides
    @Singleton
    fun provideEidApi(
        @Named retrofit: Retrofit
    ): EidApi = retrofit.create()

    @Provides
    @Singleton
    fun provideEidQesApi(
        @Named retrofit: Retrofit
    ): QesApi = retrofit.create()

    @Provides
    @Singleton
    fun provideEidResultApi(
        @Named retrofit: Retrofit
    ): EidResultApi = retrofit.create()

    @Provides
    @Singleton
    fun provideEntryApi(
        @Named retrofit: Retrofit
    ): EntryApi = retrofit.create()

    /**
     * Both repositories must be bound elsewhere in the graph. They are passed by position,
     * hostRepository first, so the order must match the use case's constructor.
     */
    @Provides
    @Singleton
    fun provideExtractHostUrlUseCase(
        hostRepository: HostRepository,
        impressumLinkRepository: ImpressumLinkRepository
    ): ExtractHostUrlUseCase {
        return ExtractHostUrlUseCase(hostRepository, impressumLinkRepository)
    }

    @Provides
    @Singleton
    fun provideFileApi(
        @Named retrofit: Retrofit
    ): FileApi = retrofit.create()

    @Provides
    @Singleton
    fun provideGetCookiesInterceptor(cookieUtils: CookieUtils) = GetCookiesInterceptor(cookieUtils)

    /**
     * Built from the same HostRepository dependency that the use case above receives.
     */
    @Provides
    @Singleton
    fun provideHostInterceptor(
        hostRepository: HostRepository
    ) = HostInterceptor(hostRepository)

    @Provides
    @Singleton
    fun provideIDConfirmApi(
        @Named retrofit: Retrofit
    ): IDConfirmApi = retrofit.create()

    @Provides
    @Singleton
    fun provideIdScanEntryApi(
        @Named retrofit: Retrofit
    ): IdScanEntryApi = retrofit.create()

    /**
     * The opt-in annotation carries the experimental marker needed by the converter call. The Json
     * configuration comes from elsewhere in the graph, and request bodies serialized by this
     * factory are labelled application/json.
     */
    @ExperimentalSerializationApi
    @Provides
    @Singleton
    fun provideJsonConverterFactory(
        json: Json
    ): Converter.Factory = json.asConverterFactory("application/json".toMediaType())

    /**
     * Has no dependencies and is shared as one instance.
     */
    @Provides
    @Singleton
    fun provideLoggerInterceptor() = LoggerInterceptor()

    @Provides
    @Singleton
    fun provideMobileNumberApi(
        @Named retrofit: Retrofit
    ): MobileNumberApi = retrofit.create()

    @Provides
    @Singleton
    fun provideNfcDataConfirmApi(
        @Named retrofit: Retrofit
    ): NfcDataConfirmApi = retrofit.create()

    @Provides
    @Singleton
    fun providePaymentApi(
        @Named retrofit: Retrofit
    ): PaymentApi = retrofit.create()

    @Provides
    @Singleton
    fun providePhoneVerificationApi(
        @Named retrofit: Retrofit
    ): PhoneVerificationApi = retrofit.create()

    @Provides
    fun provideReferencePaymentApi(
        @Named retrofit: Retrofit
    ): ReferencePaymentApi = retrofit.create()

    /**
     * The unqualified Converter.Factory from provideJsonConverterFactory handles bodies. The
     * Sentry cookie interceptor is added as a network interceptor, so it sees each request as
     * actually sent, after redirects and with the headers OkHttp adds itself. Relative paths in
     * the API interfaces resolve against the base URL.
     */
    @Provides
    @Singleton
    @Named
    fun provideRetrofitForSentryReports(
        jsonConverterFactory: Converter.Factory,
        sentryCookiesInterceptor: SentryCookiesInterceptor,
        loggerInterceptor: LoggerInterceptor,
    ): Retrofit = Retrofit.Builder()
        .client(
            OkHttpClient.Builder()
                .addNetworkInterceptor(sentryCookiesInterceptor)
                .build()
        )
        .addConverterFactory(jsonConverterFactory)
        .baseUrl("https://sentry.reports.example")
        .build()

    @Provides
    @Singleton
    fun provideScalarsConverterFactory(): ScalarsConverterFactory = ScalarsConverterFactory.create()

    @Provides
    @Singleton
    fun provideScanApi(
        @Named retrofit: Retrofit
    ): ScanApi = retrofit.create()

    @Provides
    @Singleton
    fun provideSessionApi(
        @Named retrofit: Retrofit
    ): SessionApi = retrofit.create()

    @Provides
    @Singleton
    fun provideSetCookiesInterceptor(cookieUtils: CookieUtils) = SetCookiesInterceptor(cookieUtils)

    @Provides
    @Singleton
    fun provideTenantConfigApi(
        @Named retrofit: Retrofit
    ): TenantConfigApi = retrofit.create()

    @Provides
    @Singleton
    fun provideTenantDocumentsStateApi(
        @Named retrofit: Retrofit
    ): TenantDocumentsStateApi = retrofit.create()

    @Provides
    @Singleton
    fun provideTestApi(
        @Named retrofit: Retrofit
    ): TestApi = retrofit.create()

    /**
     * The repository receives only the IO dispatcher from DispatcherManager, not the manager
     * itself.
     */
    @Provides
    @Singleton
    fun provideUrlContentFetcherRepository(
        dispatcherManager: DispatcherManager
    ) = UrlContentFetcherRepository(dispatcherManager.IO)

}
