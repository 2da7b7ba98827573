package de.talrato.c24.kws

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.webkit.WebResourceRequest
import android.widget.TextView
import bankserver.KwsProcess
import com.google.gson.JsonParser
import de.talrato.c24.investmentoffering.clickView
import de.talrato.c24.investmentoffering.idleUntilText
import de.talrato.c24.investmentoffering.texts
import de.talrato.c24.kws.c24kwsdetails.AccountChangeC24KWSDetailsFragment
import de.talrato.c24.kws.c24kwslist.AccountChangeC24KWSProcessListFragment
import de.talrato.c24.kws.c24kwsresults.AccountChangeC24KWSResultFragment
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.util.UUID
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import bankserver.JointAccountHelpRoutes
import de.c24.bankapp.R
import de.talrato.c24.MainActivity
import de.talrato.c24.StartApplication
import de.talrato.c24.bank
import de.talrato.c24.idleUntil
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.kws.accountchangeservice.AccountChangeServiceFragment
import de.talrato.c24.kws.accountchangeservice.AccountChangeServiceFragmentArgs
import de.talrato.c24.kws.c24kwsoverview.AccountChangeC24KWSOverviewFragment
import de.talrato.c24.kws.c24kwsoverview.AccountChangeC24KWSSheetFragment
import de.talrato.c24.kws.c24kwswebview.AccountChangeC24KWSWebViewFragment
import de.talrato.c24.kws.data.network.AccountChangeServiceProvider
import de.talrato.c24.loginToStartPage
import de.talrato.c24.receive
import de.talrato.c24.screen
import de.talrato.c24.settle
import de.talrato.c24.touch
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
 * The portal's form sent, its result link shows the result page, whose button opens the details of the server's switch;
 * with several switches, the entry lists the server's switches, and a row opens its details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class AccountChangeServiceJobTest {

    /** Opens [path] as a tap on one of the bank's push notifications does: MainActivity gets it as its "deepLink" extra. */
    private fun MainActivity.openPush(path: String) = receive(Intent(this, MainActivity::class.java).putExtra("deepLink", path))

    @Test
    fun `the customer opens the account switch and gets the switch service of the server's provider`() {
        val main = loginToStartPage()
        synchronized(bank.state) { JointAccountHelpRoutes.of(bank.state).kwsProvider = "Check24" }
        main.openPush("/account/change/service/")

        main.idleUntilScreen(AccountChangeServiceFragment::class.java)
        val args = AccountChangeServiceFragmentArgs.fromBundle(main.screen().requireArguments())
        assertEquals(AccountChangeServiceProvider.Check24, args.provider?.accountChangeServiceProvider)
    }

    @Test
    fun `the account switch's web link, opened from another app, gets the switch service of the server's provider`() {
        val main = loginToStartPage()
        synchronized(bank.state) { JointAccountHelpRoutes.of(bank.state).kwsProvider = "Check24" }
        main.receive(Intent(Intent.ACTION_VIEW, Uri.parse("https://link.bank.example/account/change/service/")))

        main.idleUntilScreen(AccountChangeServiceFragment::class.java)
        assertEquals(AccountChangeServiceProvider.Check24, AccountChangeServiceFragmentArgs.fromBundle(main.screen().requireArguments()).provider?.accountChangeServiceProvider)
    }

    @Test
    fun `the customer starts the portal's account switch and its web view opens the server's new switch process`() {
        val main = loginToStartPage()
        val area = JointAccountHelpRoutes.of(bank.state)
        synchronized(bank.state) { area.kwsProvider = "Check24WebView"; area.kwsProcesses.clear() }
        main.openPush("/account/change/service/")
        main.idleUntilScreen(AccountChangeC24KWSOverviewFragment::class.java)

        settle()
        touch(main.screen().requireView().findViewById<View>(R.id.nextButton))
        idleUntil(what = { "the screen is ${main.screen()}" }) { (main.screen() as? AccountChangeC24KWSSheetFragment)?.view != null }
        // the consent sheet's button, tapped once the sheet has come in (the button shows with a visible area); the app
        // then opens the web view
        val consent = main.screen().requireView().findViewById<View>(R.id.nextButton)
        idleUntil(what = { "the sheet's button has no visible area" }) { consent.isShown && consent.getGlobalVisibleRect(Rect()) }
        touch(consent)
        idleUntil(what = { "the screen is ${main.screen()}" }) { main.screen() is AccountChangeC24KWSWebViewFragment && main.screen().view != null }

        fun loaded(): String? = webView(main.screen().requireView())?.let { shadowOf(it).lastLoadedUrl }
        idleUntil(what = { "loaded: ${loaded()}" }) { loaded() != null }
        val processes = synchronized(bank.state) { area.kwsProcesses.map { it.processId } }
        assertEquals(1, processes.size)
        assertTrue(loaded()!!, loaded()!!.contains("c24kws/portal/${processes.single()}/"))

        // the portal's form, sent as its page does (the host has no web engine), and the portal's link to its result
        // handed to the web view as the engine hands on a page's navigation
        val answer = (URL(loaded()).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write("old_bank_name=Sparkasse+Nord&old_bank_bic=NOLADE21XXX".toByteArray()) }
            inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        }
        val callback = JsonParser.parseString(answer).asJsonObject["callback_url"].asString
        val page = webView(main.screen().requireView())!!
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, linkRequest(callback))
        idleUntil(what = { "the screen is ${main.screen()}" }) { (main.screen() as? AccountChangeC24KWSResultFragment)?.view != null }
        val result = main.screen().requireView()
        idleUntil { result.findViewById<TextView>(R.id.resultTitle).text == main.getString(R.string.account_change_c24kws_result_in_progress_title) }

        // the result's button leads to the details of the switch that the server now runs (tapped once it shows with a
        // visible area)
        val details = result.findViewById<View>(R.id.mainButton)
        idleUntil(what = { "the result's button has no visible area" }) { details.isShown && details.getGlobalVisibleRect(Rect()) }
        touch(details)
        idleUntil(what = { "the screen is ${main.screen()}" }) { main.screen() !is AccountChangeC24KWSResultFragment }
        main.idleUntilScreen(AccountChangeC24KWSDetailsFragment::class.java)
        main.idleUntilText("Sparkasse Nord")
        assertEquals("InProgress", synchronized(bank.state) { area.process(processes.single()).status })
    }

    @Test
    fun `the customer with two switches sees the server's list and opens the details of one`() {
        val main = loginToStartPage()
        val area = JointAccountHelpRoutes.of(bank.state)
        synchronized(bank.state) {
            area.kwsProvider = "Check24WebView"
            area.kwsProcesses.clear()
            listOf("Sparkasse Nord" to "2026-11-02 09:30:00", "Volksbank Süd" to "2026-12-01 14:00:00").forEach { (bankName, created) ->
                area.kwsProcesses += KwsProcess(UUID.randomUUID().toString(), "InProgress", "Ready", created, bankName, switchingDate = LocalDate.now().plusDays(7).toString())
            }
        }
        main.openPush("/account/change/service/")
        main.idleUntilScreen(AccountChangeC24KWSProcessListFragment::class.java)
        val rows = listOf("Volksbank Süd", "Sparkasse Nord").map { main.getString(R.string.account_change_c24kws_process_subtitle, it) }
        rows.forEach { main.idleUntilText(it) }
        assertEquals(rows, main.texts().filter { it in rows })

        main.clickView(rows.first())
        main.idleUntilScreen(AccountChangeC24KWSDetailsFragment::class.java)
        main.idleUntilText("Volksbank Süd")
        assertTrue("Sparkasse Nord" !in main.texts())
    }

    private fun webView(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { webView(it) }

    /** The web engine's request for [url], as a link on the page asks for it. */
    private fun linkRequest(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
