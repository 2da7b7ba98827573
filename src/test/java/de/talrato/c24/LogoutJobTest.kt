package de.talrato.c24

import android.os.Looper
import de.talrato.c24.pages.login.paired.PairedLoginFragment
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The end of a session: five minutes without use end it by themselves (the session timer that the login starts), and
 * the app goes back to the paired login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class LogoutJobTest {

    @Test
    fun `five minutes without use end the session and show the paired login`() {
        val main = loginToStartPage()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))

        main.idleUntilScreen(PairedLoginFragment::class.java)
    }
}
