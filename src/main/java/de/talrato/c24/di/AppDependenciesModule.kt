/*
 * Builds the application's main Koin module, which merges the feature modules listed in includes
 * and adds app-wide definitions on top of them. A single entry is created once per Koin container,
 * lazily unless createdAtStart is set, and is then shared by every consumer. A factory entry
 * builds a new object on each request. Each get() inside a definition resolves by the parameter
 * type it fills, so every such type must be defined here or in an included module. bind and binds
 * make one definition reachable under further types, so state is shared across those types for
 * singles but not for factories.
 */
package de.talrato.c24.di

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.biometric.BiometricManager
import androidx.work.WorkManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.GsonBuilder
import de.talrato.c24.BuildConfig
import de.talrato.c24.MainActivity
import de.talrato.c24.base.cleanup.CleanupParams
import de.talrato.c24.base.data.TokenStore
import de.talrato.c24.base.data.common.CommonSessionStore
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.data.time.DefaultTimeProvider
import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.base.loginjobs.LoginJobHandler
import de.talrato.c24.base.loginjobs.LoginTaskRunner
import de.talrato.c24.base.network.NetworkConnectivityLiveData
import de.talrato.c24.base.network.NetworkConnectivityLiveDataImpl
import de.talrato.c24.base.rootdetection.RootDetector
import de.talrato.c24.base.rootdetection.utils.CommandExecutor
import de.talrato.c24.base.rootdetection.utils.SystemUtils
import de.talrato.c24.base.sentry.ErrorReporter
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.ComparisonDataSource
import de.talrato.c24.base.util.StringResources
import de.talrato.c24.base.util.TokenHolder
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.base.util.ApplicationInitializer
import de.talrato.c24.base.util.ConfigFlags
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.DeepLinkLauncher
import de.talrato.c24.base.util.EmptyContract
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.GraphicUrlResolver
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.base.util.NotificationBuilderFactory
import de.talrato.c24.base.util.NotificationHelper
import de.talrato.c24.base.util.LocalNotificationManager
import de.talrato.c24.base.util.IntentLauncher
import de.talrato.c24.base.util.FragmentVisibilityTracker
import de.talrato.c24.base.util.ToggleController
import de.talrato.c24.base.util.LiveDataOwner
import de.talrato.c24.base.util.ActionHandler
import de.talrato.c24.base.util.HasLiveData
import de.talrato.c24.base.util.LiveDataProvider
import de.talrato.c24.base.util.FlowProvider
import de.talrato.c24.base.util.ActionListener
import de.talrato.c24.base.util.AnalyticsTracker
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.base.util.LiveDataSource
import de.talrato.c24.base.util.MessageSink
import de.talrato.c24.base.util.LiveDataHolder
import de.talrato.c24.base.usecases.LoadingStateHolder
import de.talrato.c24.base.util.darkmode.DarkModeController
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import de.talrato.c24.base.util.ScreenLiveDataPair
import de.talrato.c24.base.zendesk.ZendeskHelpCenter
import de.talrato.c24.kws.navigation.deeplink.KWSDeeplinkResolver
import de.talrato.c24.pages.login.paired.viewmodel.LoginJobs
import de.talrato.c24.pages.pairing.phonenumberverification.viewmodel.PairingJobs
import de.talrato.c24.pages.startup.viewmodel.StartupDependencies
import de.talrato.c24.platform.updatetracker.AppUpdateTracker
import de.talrato.c24.platform.updatetracker.UpdateCompletionListener
import de.talrato.c24.security.pages.passwordreset.videoident.utils.IdNowSdkProvider
import de.talrato.c24.util.ReviewRequester
import de.talrato.c24.util.deeplink.AppDeepLinkResolver
import de.talrato.c24.util.deeplink.resolver.ProfileDeeplinkResolver
import de.talrato.c24.util.newrelic.ApplicationHolder
import de.talrato.c24.widget.viewmodel.WidgetViewModel
import de.talrato.c24.base.data.RandomSessionId
import de.talrato.c24.base.rootdetection.utils.RootChecker
import de.talrato.c24.base.util.AndroidResourceProvider
import de.talrato.c24.base.util.AuthEventHub
import de.talrato.c24.base.util.BooleanLiveState
import de.talrato.c24.base.util.CalendarProvider
import de.talrato.c24.base.util.CoroutineDispatchersImpl
import de.talrato.c24.base.util.DefaultNotificationFactory
import de.talrato.c24.base.util.DelayedActionQueue
import de.talrato.c24.base.util.EmptyAppInitializer
import de.talrato.c24.base.util.ErrorHandler
import de.talrato.c24.base.util.MessagePresenter
import de.talrato.c24.base.util.ReviewDialogController
import de.talrato.c24.base.util.ViewModelStoreHolder
import de.talrato.c24.base.util.darkmode.DarkModeManager
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

val AppDependenciesModule = module {
    // Definitions from these modules join this one, so the get() calls below can be satisfied by
    // types those modules declare, and theirs by types declared here.
    includes(
        ClientModule.module,
        UseCaseModule.module,
        DatabaseModule.module,
        FeatureModule.module,
        NetworkModule2.module,
        PreferencesModule.module,
        RepositoryModule.module,
        ViewModelModule.module,
        TrackingModule2.module,
        StorageModule2.module,
        ServiceModule.module,
        ApiModule.module
    )

    single<CoroutineDispatchers> { CoroutineDispatchersImpl() }

    single { WidgetViewModel(get()) }

    // One TokenHolder instance answers requests for both TokenHolder and TokenProvider, so tokens
    // written through one type are seen through the other.
    single { TokenHolder(get()) } bind TokenProvider::class

    // Evaluated again on each request under this qualifier: true only when the build flavor is
    // exactly "prod", so a "staging" build yields false. Consumers must ask for it with
    // named("is_crash_reporting_enabled").
    factory(named("is_crash_reporting_enabled")) { BuildConfig.APP_FLAVOR == "prod" }

    // Each request gets a new Gson instance that writes indented JSON.
    factory { GsonBuilder().setPrettyPrinting().create() }

    factory<CommonSessionStore>(definition = DevicePairingDefinition)

    // A single, so one RandomSessionId serves as the TokenStore for the container's whole
    // lifetime.
    single<TokenStore> { RandomSessionId() }

    // createdAtStart builds this instance eagerly when Koin starts, rather than on the first get.
    single(createdAtStart = true, definition = ImageLoaderConfigDefinition)

    // Looks up the input method service on each request, using the Context held by the container.
    factory { get<Context>().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }

    // Both the update manager and the biometric manager are rebuilt from the container's Context
    // on every request.
    factory { AppUpdateManagerFactory.create(get()) }

    factory { BiometricManager.from(get()) }

    single(definition = SmsRetrieverClientProvider)

    factory(definition = VideoIdentUtilsDefinition)

    factory {
        IdNowSdkProvider(get())
    }

    factory<ConfigFlags>(definition = KeyguardManagerDefinition)

    // The two get() arguments are resolved by the constructor's parameter types, not by their
    // position in this module.
    single<TimeProvider> { DefaultTimeProvider(get(), get()) }

    single<StringResources> { AndroidResourceProvider(get()) }

    single<DateProvider> { CalendarProvider() }

    single<NetworkConnectivityLiveData> {
        NetworkConnectivityLiveDataImpl(get())
    }

    // WorkManager.getInstance takes the Context resolved from the container.
    single { WorkManager.getInstance(get()) }

    single { ReviewManagerFactory.create(get()) }

    single { ReviewRequester(get(), get()) }

    single<ApplicationInitializer> { EmptyAppInitializer() }

    // This definition and the two below all add DeepLinkResolver as a secondary type. Koin's
    // getAll<DeepLinkResolver>() returns each bound instance, so adding or removing one of these
    // changes that list.
    single {
        ProfileDeeplinkResolver(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    } bind DeepLinkResolver::class

    single<AppDeepLinkResolver>(definition = DeepLinkHandlerDefinition) bind DeepLinkResolver::class

    single {
        KWSDeeplinkResolver(get(), get())
    } bind DeepLinkResolver::class

    single<DeepLinkHandler>(definition = DeeplinkHandlerProvider)

    factory<NotificationBuilderFactory> { DefaultNotificationFactory() }

    // The three collaborators are resolved from the container when the first NotificationHelper is
    // requested.
    single<NotificationHelper> { LocalNotificationManager(get(), get(), get()) }

    single { FragmentVisibilityTracker() }

    // This line and the six below each register one shared object under two types, so LiveData
    // exposed through the second type reflects calls made through the first.
    single<ToggleController> { BooleanLiveState() } binds arrayOf(LiveDataOwner::class)

    single<ActionHandler> { ErrorHandler() } binds arrayOf(HasLiveData::class)

    single<MessageSink> { MessagePresenter() } binds arrayOf(LiveDataHolder::class)

    single<ActionListener> { AuthEventHub(get()) } binds arrayOf(FlowProvider::class)

    single<AnalyticsTracker> { ReviewDialogController(get()) } binds arrayOf(ScreenLiveDataPair::class)

    single<DelayedActionScheduler> { DelayedActionQueue() } binds arrayOf(LiveDataSource::class)

    single<EmptyContract> { ViewModelStoreHolder() } binds arrayOf(LiveDataProvider::class)

    single<FileShareHelper> { IntentLauncher(get(), get()) }

    single { DeepLinkLauncher(get(), get(), get(), get(), get()) }

    single<ComparisonDataSource>(definition = ComparisonHelperFactory)

    single { GraphicUrlResolver(get()) }

    // Every constructor argument is resolved by type. If any parameter type has no definition,
    // creation fails on first use, not at startup. The instance is also served as LoginJobHandler.
    single { LoginJobs(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) } bind LoginJobHandler::class

    // PairingJobs is shared and is also served as LoginTaskRunner.
    single { PairingJobs(get(), get(), get(), get(), get(), get()) } bind LoginTaskRunner::class

    single(definition = StartupViewModelFactory)

    factory { ApplicationHolder(get()) }

    // Written with its full name because the imported LoadingStateHolder is the one from the
    // usecases package, which is registered separately further down.
    single<LoadingStateOwner> { de.talrato.c24.base.util.LoadingStateHolder() }

    // A single String under a qualifier, so consumers need named("websiteUrl"). A plain String
    // request does not match it.
    single(named("websiteUrl")) { BuildConfig.WEBSITE_URL }

    single<DarkModeController> { DarkModeManager(get()) }

    single { ZendeskHelpCenter(get(), get()) }

    // Because this is a factory, resolving UpdateCompletionListener and AppUpdateTracker
    // separately yields two different objects, not one shared tracker.
    factory(definition = UpdateTrackerDefinition) binds arrayOf(UpdateCompletionListener::class, AppUpdateTracker::class)

    single<ErrorReporter>(definition = SentryClientFactory)
    // Resolving this forces the ErrorReporter to be created first. The transactionManager read at
    // that moment is then kept for the container's lifetime.
    single { get<ErrorReporter>().transactionManager }

    // One CleanupParams instance is built by CleanupControllerFactory and shared.
    single<CleanupParams>(definition = CleanupControllerFactory)

    factory(definition = RootDetectorDefinition)

    // SystemUtils and the RootChecker used as CommandExecutor are both rebuilt on each request, so
    // root checks keep no state between calls.
    factory { SystemUtils(get(), get(), get()) }

    factory<CommandExecutor> { RootChecker() }

    // This is the usecases LoadingStateHolder, a separate type from the LoadingStateOwner
    // registered above.
    single { LoadingStateHolder() }

    scope<MainActivity> {
    }
}
