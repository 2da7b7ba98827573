/*
 * Assembles the logging pipeline, which keeps log data in the local database and sends it to
 * Graylog and Sentry endpoints. The DAOs come from the shared DatabaseManager, and both HTTP APIs
 * are created from the same Retrofit instance qualified as "logger". The mappers and the Sentry
 * repository are built here explicitly. The nested Bindings interface maps repository interfaces
 * to implementations and fills three multibindings: a set of ContextProviders, a set of
 * StoredDataSenders and a string-keyed map of ChildWorkerFactory instances for background workers.
 */
package de.talrato.android.sofortident.core.di.modules

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import dagger.multibindings.StringKey

import de.talrato.android.sofortident.core.shared.data.DispatcherManager
import de.talrato.android.sofortident.core.shared.utils.db.DatabaseManager
import de.talrato.android.sofortident.core.shared.utils.logger.SentryLogsWorker
import de.talrato.android.sofortident.core.shared.utils.logger.SentrySessionWorker
import de.talrato.android.sofortident.core.shared.utils.logger.api.GraylogApi
import de.talrato.android.sofortident.core.shared.utils.logger.api.SentryCookiesInterceptor
import de.talrato.android.sofortident.core.shared.utils.logger.api.SentryEventsApi
import de.talrato.android.sofortident.core.shared.utils.logger.data.LocalGraylogMessageRepositoryImpl
import de.talrato.android.sofortident.core.shared.utils.logger.data.LocalLogRepositoryImpl
import de.talrato.android.sofortident.core.shared.utils.logger.data.LocalSessionRepositoryImpl
import de.talrato.android.sofortident.core.shared.utils.logger.data.RemoteGraylogRepositoryImpl
import de.talrato.android.sofortident.core.shared.utils.logger.data.SentryBreadcrumbMapper
import de.talrato.android.sofortident.core.shared.utils.logger.data.SentryEventMapper
import de.talrato.android.sofortident.core.shared.utils.logger.data.SentryRepositoryImpl
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.BreadcrumbDao
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.CrashReportDao
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.GraylogMessageDao
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.SessionDao
import de.talrato.android.sofortident.core.shared.utils.logger.domain.GraylogBatchMessagesDataSender
import de.talrato.android.sofortident.core.shared.utils.logger.domain.SendSentryEventsUseCase
import de.talrato.android.sofortident.core.shared.utils.logger.domain.SentrySessionDataSender
import de.talrato.android.sofortident.core.shared.utils.logger.domain.StoredDataSender
import de.talrato.android.sofortident.core.shared.utils.logger.domain.context.AppContextProvider
import de.talrato.android.sofortident.core.shared.utils.logger.domain.context.ContextProvider
import de.talrato.android.sofortident.core.shared.utils.logger.domain.context.CultureContextProvider
import de.talrato.android.sofortident.core.shared.utils.logger.domain.context.DeviceContextProvider
import de.talrato.android.sofortident.core.shared.utils.logger.domain.context.OSContextProvider
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalGraylogMessageRepository
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalLogRepository
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalSessionRepository
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.RemoteGraylogRepository
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.SentryEventRepository
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.SentrySessionRepository
import de.talrato.android.sofortident.core.shared.utils.worker.ChildWorkerFactory

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

import retrofit2.Retrofit
import retrofit2.create

@Module
class LoggerModule {
    @Singleton
    @Provides
    fun provideGraylogApi(@Named("logger") retrofit: Retrofit): GraylogApi = retrofit.create()

    /**
     * Each DAO provider just forwards to DatabaseManager, so all four DAOs come from the single
     * DatabaseManager singleton that InfrastructureModule creates.
     */
    @Singleton
    @Provides
    fun provideGraylogMessageDao(db: DatabaseManager): GraylogMessageDao = db.getGraylogMessageDao()

    @Provides
    @Named("logger")
    @Singleton
    fun provideLoggerCoroutineScope(): CoroutineScope {
        // Failures in logger coroutines are swallowed
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        }
        // Combining the handler with the context from createEmptyScope applies it to every
        // coroutine launched in this scope. A CoroutineExceptionHandler only sees uncaught
        // failures from launch; failures inside async stay in their Deferred.
        return CoroutineScope(exceptionHandler + createEmptyScope())
    }

    @Singleton
    @Provides
    fun provideBreadcrumbDao(db: DatabaseManager): BreadcrumbDao =
        db.getBreadcrumbDao()

    @Singleton
    @Provides
    fun provideSessionDao(db: DatabaseManager): SessionDao =
        db.getSessionDao()

    @Singleton
    @Provides
    fun provideCrashReportDao(db: DatabaseManager): CrashReportDao =
        db.getCrashReportDao()

    /**
     * Built by hand from three dependencies: the dispatcher manager, the local log store (bound
     * below to LocalLogRepositoryImpl) and the Sentry event repository, which resolves to the
     * SentryRepositoryImpl singleton.
     */
    @Singleton
    @Provides
    fun provideSendSentryEventsUseCase(
        dispatcherManager: DispatcherManager,
        localLogRepository: LocalLogRepository,
        sentryEventRepository: SentryEventRepository,
    ): SendSentryEventsUseCase =
        SendSentryEventsUseCase(
            dispatcherManager = dispatcherManager,
            localLogRepository = localLogRepository,
            sentryEventRepository = sentryEventRepository,
        )

    @Singleton
    @Provides
    fun provideSentryCookiesInterceptor(): SentryCookiesInterceptor =
        SentryCookiesInterceptor()

    @Singleton
    @Provides
    fun provideSentryEventsApi(@Named("logger") retrofit: Retrofit): SentryEventsApi = retrofit.create()

    /**
     * The breadcrumb mapper is injected into the event mapper, so SentryBreadcrumbMapper below
     * must stay in the graph. The json argument is the shared instance that ignores unknown keys.
     */
    @Singleton
    @Provides
    fun provideSentryReportMapper(
        sentryBreadcrumbMapper: SentryBreadcrumbMapper,
        json: Json,
    ): SentryEventMapper =
        SentryEventMapper(
            sentryBreadcrumbMapper = sentryBreadcrumbMapper,
            json = json,
        )

    @Singleton
    @Provides
    fun provideSentryBreadcrumbMapper(): SentryBreadcrumbMapper =
        SentryBreadcrumbMapper()

    @Singleton
    @Provides
    fun provideSentryRepositoryImpl(
        api: SentryEventsApi,
        mapper: SentryEventMapper,
        json: Json,
    ): SentryRepositoryImpl =
        SentryRepositoryImpl(
            api = api,
            mapper = mapper,
            json = json,
        )

    /**
     * This provider and the next one both return the same SentryRepositoryImpl singleton, so event
     * sending and session sending go through one object.
     */
    @Singleton
    @Provides
    fun provideSentryEventRepository(impl: SentryRepositoryImpl): SentryEventRepository = impl

    @Singleton
    @Provides
    fun provideSentrySessionRepository(impl: SentryRepositoryImpl): SentrySessionRepository = impl

    @Module(includes = [LoggerModule::class])
    interface Bindings {

        @Singleton
        @Binds
        fun bindGraylogMessageRepository(localGraylogMessageRepositoryImpl: LocalGraylogMessageRepositoryImpl): LocalGraylogMessageRepository

        @Singleton
        @Binds
        fun bindRemoteGraylogRepository(remoteGraylogRepositoryImpl: RemoteGraylogRepositoryImpl): RemoteGraylogRepository

        @Singleton
        @Binds
        fun bindLocalLogRepository(localLogRepositoryImpl: LocalLogRepositoryImpl): LocalLogRepository

        @Binds
        @Singleton
        fun bindSentrySessionRepository(localSessionRepositoryImpl: LocalSessionRepositoryImpl): LocalSessionRepository

        /**
         * Four ContextProviders go into one Set<ContextProvider>. Only the app provider is scoped
         * here, so these bindings do not cache the other three. They may be new objects each time
         * the set is built, unless their own classes carry a scope.
         */
        @Binds
        @IntoSet
        @Singleton
        fun provideAppContextProvider(appContextProvider: AppContextProvider): ContextProvider

        @Binds
        @IntoSet
        fun provideOsContextProvider(osContextProvider: OSContextProvider): ContextProvider

        @Binds
        @IntoSet
        fun provideCultureContextProvider(cultureContextProvider: CultureContextProvider): ContextProvider

        @Binds
        @IntoSet
        fun provideDeviceContextProvider(deviceContextProvider: DeviceContextProvider): ContextProvider

        /**
         * Set<StoredDataSender> gets two entries from this module: the Graylog batch sender and
         * the Sentry session sender, each a singleton.
         */
        @Binds
        @IntoSet
        @Singleton
        fun bindGraylogDataSender(graylogBatchMessagesDataSender: GraylogBatchMessagesDataSender): StoredDataSender

        @Binds
        @IntoSet
        @Singleton
        fun bindSessionDataSender(sentrySessionDataSender: SentrySessionDataSender): StoredDataSender

        /**
         * Adds entries to a Map<String, ChildWorkerFactory>. The key Tag.SENTRY_WORKER selects
         * SentryLogsWorker.Factory and Tag.SENTRY_SESSION_WORKER selects
         * SentrySessionWorker.Factory, so a lookup with any other key finds nothing from this
         * module. If two contributions use the same key, Dagger rejects the graph.
         */
        @Binds
        @IntoMap
        @StringKey(Tag.SENTRY_WORKER)
        @Singleton
        fun provideSentryWorker(factory: SentryLogsWorker.Factory): ChildWorkerFactory

        @Binds
        @IntoMap
        @StringKey(Tag.SENTRY_SESSION_WORKER)
        @Singleton
        fun provideSentrySessionWorker(factory: SentrySessionWorker.Factory): ChildWorkerFactory
    }
}
