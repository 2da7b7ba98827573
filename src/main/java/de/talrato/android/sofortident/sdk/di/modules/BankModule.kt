/*
 * Supplies the SDK's Dagger graph with its application context, a network logging interceptor that
 * logs nothing, and a fintec delegate, while the nested Bindings interface maps shared core
 * interfaces onto SDK implementations. Three loggers are collected into one set of
 * SofortIdentLogger, so code that injects the set reaches all of them. The ID card SDK is put into
 * a string-keyed map under "FULL" with an empty implementation, and the NFC dispatcher factory
 * also gets an empty one. Most bindings are singletons, so one instance is shared per component.
 */
package de.talrato.android.sofortident.sdk.di.modules

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey
import de.talrato.android.sofortident.core.pages.eid.ausweis.NfcDispatcherFactory
import de.talrato.android.sofortident.core.pages.eid.data.AusweisSdk
import de.talrato.android.sofortident.core.pages.scanner.domain.usecase.appid.GetAppIdUseCase
import de.talrato.android.sofortident.core.shared.domain.repository.BuildInfoRepository
import de.talrato.android.sofortident.core.shared.domain.repository.FileProviderRepository
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.utils.SofortIdentLogger
import de.talrato.android.sofortident.core.shared.utils.fintec.SofortIdentFinTecDelegate
import de.talrato.android.sofortident.core.shared.utils.logger.ConsoleLogger
import de.talrato.android.sofortident.core.shared.utils.logger.GraylogBatchLogger
import de.talrato.android.sofortident.core.shared.utils.logger.SentryLogger
import de.talrato.android.sofortident.sdk.GetExternalTenantAppIdUseCase
import de.talrato.android.sofortident.sdk.navigation.controller.ExternalTenantsNavController
import de.talrato.android.sofortident.sdk.ui.eid.AusweisSdkEmpty
import de.talrato.android.sofortident.sdk.ui.eid.NfcDispatcherFactoryEmpty
import de.talrato.android.sofortident.sdk.utils.data.SdkBuildInfoRepositoryImpl
import de.talrato.android.sofortident.sdk.utils.data.SdkFileProviderRepositoryImpl
import de.talrato.android.sofortident.sdk.utils.fintec.SdkSofortFinTecHandler
import javax.inject.Singleton
import okhttp3.logging.HttpLoggingInterceptor

@Module
internal class BankModule(context: Context) {

    /**
     * Keeps only the application context, so a passed activity is not held for the graph's
     * lifetime.
     */
    private val appContext = context.applicationContext

    @Provides
    fun appContext(): Context = appContext

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        // NONE turns off logging of requests and responses entirely.
        level = HttpLoggingInterceptor.Level.NONE
    }

    @Provides
    @Singleton
    fun provideSofortIdentFinTecDelegate(): SofortIdentFinTecDelegate = SdkSofortFinTecHandler()

    @Module
    interface Bindings {

        @Singleton
        @Binds
        fun bindAppId(useCase: GetExternalTenantAppIdUseCase): GetAppIdUseCase

        // Each logger joins the same multibound set, so adding another logger needs only one more
        // IntoSet binding here.
        @Binds
        @IntoSet
        @Singleton
        fun bindLogger(logger: SentryLogger): SofortIdentLogger

        @Binds
        @IntoSet
        @Singleton
        fun bindConsoleLogger(logger: ConsoleLogger): SofortIdentLogger

        @Binds
        @IntoSet
        @Singleton
        fun bindGraylogLogger(logger: GraylogBatchLogger): SofortIdentLogger

        // The entry is found by its string key, and a second binding for the same key in one
        // component would be a Dagger error.
        @Binds
        @IntoMap
        @StringKey("FULL")
        fun bindAusweisSdk(
            sdk: AusweisSdkEmpty
        ): AusweisSdk

        @Binds
        fun bindNfcDispatcherFactory(
            factory: NfcDispatcherFactoryEmpty,
        ): NfcDispatcherFactory

        @Singleton
        @Binds
        fun bindFileProviderRepository(repository: SdkFileProviderRepositoryImpl): FileProviderRepository

        @Singleton
        @Binds
        fun bindBuildInfoRepository(repository: SdkBuildInfoRepositoryImpl): BuildInfoRepository

        @Singleton
        @Binds
        fun bindNavController(navController: ExternalTenantsNavController): SofortIdentNavController
    }
}
