package de.talrato.c24

import de.talrato.c24.pages.banking.startpage.StartPageFragment
import de.talrato.c24.pages.login.paired.PairedLoginFragment
import de.talrato.c24.pages.login.temporaryBlocked.TemporaryBlockedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The paired device's login after a restart of the app: the launcher opens the paired login, the PIN opens a new
 * session on the server and the start page. Wrong PINs in a row block the login for a while: the server refuses the
 * last of them with its temporary block, and the app shows the blocked screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class PairedLoginJobTest {

    @Test
    fun `after a restart the paired device logs in with the PIN`() {
        val main = loginToStartPage().restartApp()
        main.idleUntilScreen(PairedLoginFragment::class.java)
        val sessions = bank.state.sessions.size

        main.typeDigits(bank.state.customer.pin)

        main.idleUntilScreen(StartPageFragment::class.java)
        assertEquals(sessions + 1, bank.state.sessions.size)
    }

    @Test
    fun `wrong PINs in a row block the login for a while`() {
        val main = loginToStartPage().restartApp()
        main.idleUntilScreen(PairedLoginFragment::class.java)

        val login = (main.screen() as PairedLoginFragment).viewModel
        repeat(3) { attempt ->
            main.typeDigits("1357")
            idleUntil { bank.state.customer.pinFails == attempt + 1 && (attempt == 2 || login.uiState.value.let { it.isLoginError && it.pin.isEmpty() }) }
        }

        main.idleUntilScreen(TemporaryBlockedFragment::class.java)
        assertTrue(bank.state.customer.blockedUntil!! > bank.state.nowSeconds())
    }
}
