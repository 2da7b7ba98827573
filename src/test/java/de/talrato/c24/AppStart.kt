package de.talrato.c24

import android.content.DialogInterface
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import de.talrato.c24.base.navigation.NavigationFlags
import de.talrato.c24.base.navigation.NavigationState
import de.talrato.c24.pages.startup.SplashScreenActivity
import java.time.Duration
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The application class of the tests that start the app. It does first what a device does before
 * Application.onCreate: the host JVM has no AndroidKeyStore (the preference store's EncryptedSharedPreferences needs
 * one), and Robolectric creates the manifest's providers (androidx.startup's for WorkManager, FirebaseInitProvider) only
 * after onCreate; the app's Firebase project values (google-services) are not in the tree, so it names a project of its
 * own. An earlier start in the same JVM leaves Koin, WorkManager, FirebaseApp and the static navigation state behind.
 */
class StartApplication : C24Application() {
    override fun onCreate() {
        AndroidKeyStoreStandIn.install()
        runCatching { WorkManager.initialize(this, Configuration.Builder().build()) }
        runCatching {
            FirebaseApp.initializeApp(
                this,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("start-test").setApiKey("start-test").build()
            )
        }
        GlobalContext.stopKoin()
        // The clock starts again with each test, so the last start's route would count as a repeat and be dropped.
        NavigationState.lastRoute = ""
        NavigationState.lastNavigationTime = 0L
        NavigationFlags.handled.set(false)
        super.onCreate()
    }
}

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
