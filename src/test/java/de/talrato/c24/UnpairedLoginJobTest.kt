package de.talrato.c24

import android.view.View
import android.widget.EditText
import de.c24.bankapp.R
import de.talrato.c24.pages.login.unpaired.UnpairedLoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The onboarding screen's "log in on this device" job: the unpaired login screen opens, takes a phone number and PIN,
 * and its request (the backend can't be reached: a network error) comes back to the screen, which ends its loading
 * state and stays open. The PIN would be checked by the server: the test stops there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class UnpairedLoginJobTest {

    @Test
    fun `log in on this device opens the login screen, which answers a failed request`() {
        val main = startToOnboarding()
        main.screen().requireView().findViewById<View>(R.id.loginButton).performClick()
        idle(20)
        assertEquals(UnpairedLoginFragment::class.java.name, main.destination())

        val login = main.screen().requireView()
        login.findViewById<EditText>(R.id.phoneNumberInput).setText("01701234567")
        login.findViewById<EditText>(R.id.pinNumberInput).setText("1234")
        login.findViewById<View>(R.id.loginButton).performClick()
        idle(30)

        assertEquals(UnpairedLoginFragment::class.java.name, main.destination())
        assertTrue(main.screen().requireView().findViewById<View>(R.id.phoneNumberEditText).isEnabled)
    }
}
