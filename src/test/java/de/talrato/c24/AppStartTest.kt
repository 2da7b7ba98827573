package de.talrato.c24

import android.content.DialogInterface
import android.widget.TextView
import de.talrato.c24.pages.onboarding.OnBoardingFragment
import de.talrato.c24.pages.startup.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The app starts as Android starts it: C24Application builds its Koin graph in onCreate, the launcher activity
 * SplashScreenActivity runs the startup jobs and hands over to MainActivity, which opens the onboarding screen of a
 * new install.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class AppStartTest {

    @Test
    fun `the app starts from the launcher to the onboarding screen`() {
        assertNotNull(GlobalContext.getOrNull())

        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // The root check finds the host's su binary: the app warns, and goes on once the warning is confirmed.
        val warning = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(splash.getString(de.c24.bankapp.R.string.device_rooted_dialog_header), shadowOf(warning).title)
        touch(warning.getButton(DialogInterface.BUTTON_POSITIVE))
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        main.idleUntilScreen(OnBoardingFragment::class.java)
        assertEquals(OnBoardingFragment::class.java.name, main.destination())
        // The onboarding screen says which control logs in and which signs up.
        val onboarding = main.screen().requireView()
        for ((id, words) in listOf(de.c24.bankapp.R.id.loginButton to "Log in", de.c24.bankapp.R.id.signUpButton to "Sign up")) {
            val button = onboarding.findViewById<TextView>(id)
            assertEquals(words, button.text.toString())
            assertTrue(button.isShown && button.height > 0)
        }
    }
}
