package de.talrato.c24.kws

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import bankserver.JointAccountHelpRoutes
import de.c24.bankapp.R
import de.talrato.c24.StartApplication
import de.talrato.c24.bank
import de.talrato.c24.idleUntil
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.investmentoffering.openLink
import de.talrato.c24.kws.accountchangeservice.AccountChangeServiceFragment
import de.talrato.c24.kws.accountchangeservice.AccountChangeServiceFragmentArgs
import de.talrato.c24.kws.c24kwsoverview.AccountChangeC24KWSOverviewFragment
import de.talrato.c24.kws.c24kwsoverview.AccountChangeC24KWSSheetFragment
import de.talrato.c24.kws.c24kwswebview.AccountChangeC24KWSWebViewFragment
import de.talrato.c24.kws.data.network.AccountChangeServiceProvider
import de.talrato.c24.loginToStartPage
import de.talrato.c24.screen
import de.talrato.c24.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Account switch service, from the login with the seeded customer: the account switch link opens the entry screen,
 * which asks the server for the switch provider and opens the switch service screen with the provider that the
 * server named. With the portal's provider and no switch process yet, the overview's button opens the consent sheet,
 * whose button gives the consent to the portal's privacy notice and opens the portal's web view on the new switch
 * process that the server made (the portal's own web app can't be had: the web view's shadow holds what it loaded).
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

    @Test
    fun `the customer starts the portal's account switch and its web view opens the server's new switch process`() {
        val main = loginToStartPage()
        val area = JointAccountHelpRoutes.of(bank.state)
        synchronized(bank.state) { area.kwsProvider = "Check24WebView"; area.kwsProcesses.clear() }
        main.openLink("/account/change/service/")
        main.idleUntilScreen(AccountChangeC24KWSOverviewFragment::class.java)

        settle()
        main.screen().requireView().findViewById<View>(R.id.nextButton).performClick()
        idleUntil(what = { "the screen is ${main.screen()}" }) { (main.screen() as? AccountChangeC24KWSSheetFragment)?.view != null }
        // the consent sheet's button, tapped again until the app takes it (it drops taps within half a second of the last)
        idleUntil(what = { "the screen is ${main.screen()}" }) {
            (main.screen() as? AccountChangeC24KWSSheetFragment)?.view?.findViewById<View>(R.id.nextButton)?.performClick()
            main.screen() is AccountChangeC24KWSWebViewFragment && main.screen().view != null
        }

        fun webView(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { webView(it) }
        fun loaded(): String? = webView(main.screen().requireView())?.let { shadowOf(it).lastLoadedUrl }
        idleUntil(what = { "loaded: ${loaded()}" }) { loaded() != null }
        val processes = synchronized(bank.state) { area.kwsProcesses.map { it.processId } }
        assertEquals(1, processes.size)
        assertTrue(loaded()!!, loaded()!!.contains("c24kws/portal/${processes.single()}/"))
    }
}
