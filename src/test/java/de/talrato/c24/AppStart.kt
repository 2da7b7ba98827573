package de.talrato.c24

import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Configuration
import androidx.work.WorkManager
import bankserver.BankServer
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import de.talrato.c24.base.navigation.NavigationFlags
import de.talrato.c24.base.navigation.NavigationState
import de.talrato.c24.base.util.CoroutineDispatchersImpl
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.ServiceDependencies
import de.talrato.c24.pages.startup.SplashScreenActivity
import java.lang.reflect.Method
import java.time.Duration
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The application class of the tests that start the app. It does first what a device does before
 * Application.onCreate: the host JVM has no AndroidKeyStore (the preference store's EncryptedSharedPreferences needs
 * one), a device has an ANDROID_ID (the app's request headers name it), and Robolectric creates the manifest's providers (androidx.startup's for WorkManager, FirebaseInitProvider) only
 * after onCreate. Each test gets its own bank server stand-in on a free local port, stopped after the test; the app
 * reaches it through its own MIDDLEWARE_URL and UPLOAD_URL settings, written before Koin reads them. An earlier start
 * in the same JVM leaves Koin, WorkManager, FirebaseApp and the static navigation state behind.
 */
class StartApplication : C24Application(), TestLifecycleApplication {
    override fun onCreate() {
        AndroidKeyStoreStandIn.install()
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        runCatching { WorkManager.initialize(this, Configuration.Builder().build()) }
        runCatching { FirebaseApp.initializeApp(this) }
        server = BankServer().start()
        val preferences = PreferenceStore(ServiceDependencies().apply { context = this@StartApplication; gson = Gson(); dispatchers = CoroutineDispatchersImpl() })
        preferences.putString("MIDDLEWARE_URL", bank.url)
        preferences.putString("UPLOAD_URL", bank.url)
        GlobalContext.stopKoin()
        // The clock starts again with each test, so the last start's route would count as a repeat and be dropped.
        NavigationState.lastRoute = ""
        NavigationState.lastNavigationTime = 0L
        NavigationFlags.handled.set(false)
        super.onCreate()
    }

    override fun beforeTest(method: Method) = Unit
    override fun prepareTest(test: Any) = Unit
    override fun afterTest(method: Method) = bank.stop()
}

private var server: BankServer? = null

/** The bank server stand-in of the running test; its `state` holds the customer, sessions, SMS codes, accounts. */
val bank: BankServer get() = server!!

/** Lets the main looper and the app's background work run for about [seconds] seconds. */
fun idle(seconds: Int = 10) = repeat(seconds) {
    Thread.sleep(100)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/**
 * The launcher start up to the onboarding screen: the splash screen's root check finds the host's su binary, so the
 * app warns first and goes on once the warning is confirmed.
 */
fun startToOnboarding(): MainActivity {
    val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
    idle()
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
    val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    idle()
    return main
}

/** The fragment that the activity's navigation host shows. */
fun MainActivity.screen(): Fragment =
    (supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment).childFragmentManager.fragments.last()

/** The class name of the current navigation destination. */
fun MainActivity.destination(): String = (getNavController().currentDestination as FragmentNavigator.Destination).className
