package de.talrato.c24.kws

import bankserver.JointAccountHelpRoutes
import de.talrato.c24.StartApplication
import de.talrato.c24.bank
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.investmentoffering.openLink
import de.talrato.c24.kws.accountchangeservice.AccountChangeServiceFragment
import de.talrato.c24.kws.accountchangeservice.AccountChangeServiceFragmentArgs
import de.talrato.c24.kws.data.network.AccountChangeServiceProvider
import de.talrato.c24.loginToStartPage
import de.talrato.c24.screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Account switch service, from the login with the seeded customer: the account switch link opens the entry screen,
 * which asks the server for the switch provider and opens the switch service screen with the provider that the
 * server named.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class AccountChangeServiceJobTest {

    @Test
    fun `the customer opens the account switch and gets the switch service of the server's provider`() {
        val main = loginToStartPage()
        synchronized(bank.state) { JointAccountHelpRoutes.of(bank.state).kwsProvider = "Check24" }
        main.openLink("/account/change/service/")

        main.idleUntilScreen(AccountChangeServiceFragment::class.java)
        val args = AccountChangeServiceFragmentArgs.fromBundle(main.screen().requireArguments())
        assertEquals(AccountChangeServiceProvider.Check24, args.provider?.accountChangeServiceProvider)
    }
}
