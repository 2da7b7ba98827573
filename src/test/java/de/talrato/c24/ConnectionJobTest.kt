package de.talrato.c24

import de.talrato.c24.pages.connectionerror.ConnectionErrorFragment
import de.talrato.c24.pages.login.paired.PairedLoginFragment
import de.talrato.c24.platform.maintenance.hostdown.HostDownFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The paired login when the bank's server isn't there: with no connection to it the app shows its connection error
 * screen; when its status says that the host is down, the host-down screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ConnectionJobTest {

    @Test
    fun `with no connection to the server the login shows the connection error`() {
        val main = loginToStartPage().restartApp()
        main.idleUntilScreen(PairedLoginFragment::class.java)
        bank.stop()

        main.typeDigits(bank.state.customer.pin)

        main.idleUntilScreen(ConnectionErrorFragment::class.java)
    }

    @Test
    fun `when the host is down the login shows the host-down screen`() {
        val main = loginToStartPage().restartApp()
        main.idleUntilScreen(PairedLoginFragment::class.java)
        synchronized(bank.state) { bank.state.hostStatus = "DOWN" }

        main.typeDigits(bank.state.customer.pin)

        main.idleUntilScreen(HostDownFragment::class.java)
    }
}
