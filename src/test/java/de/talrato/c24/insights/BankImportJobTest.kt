package de.talrato.c24.insights

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import bankserver.InsightsRoutes
import bankserver.KontoManagerSocket
import de.c24.bankapp.R
import de.talrato.c24.MainActivity
import de.talrato.c24.StartApplication
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.spaceIbanInGroups
import de.talrato.c24.bank
import de.talrato.c24.clickText
import de.talrato.c24.commonui.listeners.DebouncedClickListener
import de.talrato.c24.composeNodes
import de.talrato.c24.destination
import de.talrato.c24.idleUntil
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.loginToStartPage
import de.talrato.c24.pages.banking.startpage.StartPageFragment
import de.talrato.c24.multibanking.pages.bankconnections.detail.BankConnectionDetailFragment
import de.talrato.c24.multibanking.pages.bankconnections.overview.BankConnectionsOverviewFragment
import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.TanApprovalFragment
import de.talrato.c24.multibanking.pages.multistep.children.additionalIban.AdditionalIbanFragment
import de.talrato.c24.multibanking.pages.multistep.children.decoupledcase.BankDecoupledCaseFragment
import de.talrato.c24.multibanking.pages.multistep.children.transition.RedirectTransitionFragment
import de.talrato.c24.multibanking.pages.multistep.children.webredirect.MultiStepWebFragment
import android.webkit.WebView
import org.robolectric.Shadows.shadowOf
import de.talrato.c24.pages.importbank.ImportBankFragment
import de.talrato.c24.screen
import de.talrato.c24.settle
import de.talrato.c24.touch
import java.net.ProxySelector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Adding an external bank from the program's start (login with the seeded customer) against the bank server stand-in:
 * the app follows the bank's import process over the KontoManager message socket, which KontoManagerSocket serves
 * beside the server from the server's state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h3000dp")
class BankImportJobTest {

    companion object {
        private val previousProxySelector: ProxySelector? = ProxySelector.getDefault()
        private var socket: KontoManagerSocket? = null

        /** The app builds its socket's client as it starts: the way to the socket is set before. */
        @BeforeClass
        @JvmStatic
        fun startSocket() {
            socket = KontoManagerSocket { bank.state }.start().also { ProxySelector.setDefault(it.proxySelector(previousProxySelector)) }
        }

        @AfterClass
        @JvmStatic
        fun endSocket() {
            ProxySelector.setDefault(previousProxySelector)
            socket?.stop()
        }
    }

    @After
    fun runFramesAgain() = ShadowChoreographer.setPaused(false)

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun MainActivity.shownTexts(): List<String> =
        views(window.decorView).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() } +
            composeNodes().mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }

    /** Taps [view] as a user does after a moment's look (the app's debounce drops taps within 500 ms of the last). */
    private fun tap(view: View) {
        settle()
        DebouncedClickListener.lastClickTime = 0
        touch(view)
    }

    private fun shownViews(main: MainActivity): List<View> = views(main.window.decorView).filter { it.isShown }

    /** Types [values] into the shown text fields of the screen, one after the other. */
    private fun typeInto(main: MainActivity, vararg values: String) {
        settle()
        idleUntil(what = { main.shownTexts().toString() }) { shownViews(main).filterIsInstance<EditText>().size >= values.size }
        shownViews(main).filterIsInstance<EditText>().zip(values).forEach { (field, value) -> field.setText(value) }
        settle()
    }

    /** Taps the last shown view that shows [text], or its nearest clickable parent. */
    private fun tapText(main: MainActivity, text: String) {
        settle()
        idleUntil(what = { main.shownTexts().toString() }) { shownViews(main).any { it is TextView && it.text.toString() == text } }
        tap(shownViews(main).filterIsInstance<TextView>().last { it.text.toString() == text }.let { v -> generateSequence<View>(v) { it.parent as? View }.first { it.hasOnClickListeners() } })
    }

    /** Opens [path] the way a tapped push notification with a deep link does while the app runs. */
    private fun MainActivity.openPushLink(path: String) {
        MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java)
            .apply { isAccessible = true }
            .invoke(this, Intent().putExtra("deepLink", "c24-bank://link.c24.de$path"))
    }

    @Test
    fun `a bank account that the portal knows, picked in adding a bank, is imported with its bank's login and TAN by the server, which shows the new connection`() {
        val main = loginToStartPage()
        main.openPushLink("/multibanking/add")
        main.idleUntilScreen(ImportBankFragment::class.java)
        // the screen lists the portal's account that she has not connected (Commerzbank's), not the connected one (the Sparkasse's)
        val insights = InsightsRoutes.insights(bank.state)
        val (connected, open) = synchronized(bank.state) { insights.portalBankAccounts.partition { it.iban in insights.ownIbans() }.toList().map { it.single() } }
        idleUntil(what = { main.shownTexts().toString() }) {
            main.shownTexts().let { main.getString(R.string.import_bank_single_sso_account_title) in it && open.iban.spaceIbanInGroups() in it && connected.iban.spaceIbanInGroups() !in it }
        }
        tapText(main, open.iban.spaceIbanInGroups())

        val before = synchronized(bank.state) { insights.connections.size }
        val where = { main.destination() + " " + main.shownTexts() }
        // the bank's login as the server's process asks for it: user name and PIN
        idleUntil(what = where) { shownViews(main).filterIsInstance<EditText>().map { it.hint?.toString() } == listOf("Anmeldename", "PIN") }
        typeInto(main, "kunde4711", "12345")
        tapText(main, main.getString(R.string.next))
        // the TAN that the bank asks for after the login
        idleUntil(what = where) { main.screen().childFragmentManager.fragments.any { it is TanApprovalFragment } }
        idleUntil(what = where) { shownViews(main).filterIsInstance<EditText>().isNotEmpty() }
        shownViews(main).filterIsInstance<EditText>().forEach { it.setText("123456") }
        tapText(main, main.getString(R.string.next))

        // the server made the connection with the login given and its account; the app, told by the socket that the
        // import finished, goes back to the start page, which lists the new account with the server's balance
        idleUntil(what = where) { synchronized(bank.state) { insights.connections.size } == before + 1 }
        val connection = synchronized(bank.state) { insights.connections.last() }
        assertEquals("kunde4711", connection.login)
        assertEquals(open.bankId, connection.bankId)
        val account = connection.accounts.single()
        val balance = java.text.NumberFormat.getCurrencyInstance(java.util.Locale.GERMANY).format(synchronized(bank.state) { insights.balance(account.accountNumber) })
        idleUntil(what = where) { main.screen() is StartPageFragment && main.shownTexts().indexOf(account.name).let { it >= 0 && balance.replace('\u00a0', ' ') in main.shownTexts().drop(it).take(4).map { t -> t.replace('\u00a0', ' ') } } }
        // the account connected is the portal's account at that bank, which adding a bank no longer offers: the screen shows the banks alone
        assertEquals(open.iban, account.iban)
        main.openPushLink("/multibanking/add")
        main.idleUntilScreen(ImportBankFragment::class.java)
        val bankGroups = synchronized(bank.state) { insights.bankGroups.map { it.name } }
        idleUntil(what = where) { main.shownTexts().let { shown -> bankGroups.any { it in shown } && main.getString(R.string.import_bank_single_sso_account_title) !in shown && open.iban.spaceIbanInGroups() !in shown } }
    }

    @Test
    fun `a bank connection refreshed from its page fetches the bank's new booking at the server, and the start page shows the account's new balance`() {
        val main = loginToStartPage()
        val insights = InsightsRoutes.insights(bank.state)
        val (connection, account) = synchronized(bank.state) { insights.connections.first().let { it to it.accounts.first { a -> a.atBank.isNotEmpty() } } }
        val fetched = synchronized(bank.state) { account.atBank.toList() }
        val bankName = synchronized(bank.state) { insights.banks.first { it.id == connection.bankId }.name }
        val where = { main.destination() + " " + main.shownTexts() }
        // the external accounts' manage link on the start page lists the connections; the connection opens its page
        val title = main.getString(R.string.startpage_external_accounts_label)
        val link = {
            views(main.screen().requireView()).firstOrNull { it is TextView && it.isShown && it.text.toString() == title }
                ?.let { header -> generateSequence(header.parent as? View) { it.parent as? View }.take(4).firstNotNullOfOrNull { p -> views(p).firstOrNull { it.id == R.id.linkButton && it.isShown } } }
        }
        idleUntil(what = where) { link() != null }
        tap(link()!!)
        main.idleUntilScreen(BankConnectionsOverviewFragment::class.java)
        idleUntil(what = where) { main.shownTexts().any { bankName in it } }
        main.clickText(bankName)
        main.idleUntilScreen(BankConnectionDetailFragment::class.java)
        idleUntil(what = where) { main.composeNodes().any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == main.getString(R.string.banking_connection_management_cta_add) } == true } }
        main.clickText(main.getString(R.string.banking_connection_management_cta_add))

        // The server fetched the booking that the bank held into the account; the app, told by the socket that the
        // update finished, reloads its data: back on the start page, the account shows its new balance.
        idleUntil(what = where) { synchronized(bank.state) { account.atBank.isEmpty() && insights.processes.none { it.type == "UPDATE_PROCESS" && it.status != "FINISHED" } } }
        assertEquals(fetched.map { it.id }, synchronized(bank.state) { bank.state.transactions.filter { it.accountNumber == account.accountNumber }.takeLast(fetched.size).map { it.id } })
        val balance = java.text.NumberFormat.getCurrencyInstance(java.util.Locale.GERMANY).format(synchronized(bank.state) { insights.balance(account.accountNumber) }).replace('\u00a0', ' ')
        idleUntil(what = where) { main.screen() is StartPageFragment || settle().let { main.onBackPressedDispatcher.onBackPressed() }.let { false } }
        idleUntil(what = { "$balance " + where() }) { main.shownTexts().indexOf(account.name).let { it >= 0 && balance in main.shownTexts().drop(it).take(4).map { t -> t.replace('\u00a0', ' ') } } }
    }

    /** Opens adding a bank from its push link, searches [search] and picks the bank [name] that the server found. */
    private fun startImport(search: String, name: String): MainActivity {
        val main = loginToStartPage()
        main.openPushLink("/multibanking/add")
        main.idleUntilScreen(ImportBankFragment::class.java)
        main.screen().requireView().findViewById<EditText>(R.id.bankSearchEditText).setText(search)
        val bankName = { main.screen().requireView().findViewById<TextView>(R.id.bankName)?.takeIf { it.isShown } }
        idleUntil(what = { main.shownTexts().toString() }) { bankName()?.text?.toString() == name }
        tap(generateSequence<View>(bankName()!!) { it.parent as? View }.first { it.hasOnClickListeners() })
        return main
    }

    /** Logs in at the bank with [login] and a PIN, as the server's process asks for them. */
    private fun loginAtBank(main: MainActivity, login: String) {
        idleUntil(what = { main.destination() + " " + main.shownTexts() }) { shownViews(main).filterIsInstance<EditText>().map { it.hint?.toString() } == listOf("Anmeldename", "PIN") }
        typeInto(main, login, "24680")
        tapText(main, main.getString(R.string.next))
    }

    /**
     * Waits until the server made a connection beside the [before] ones with [login] (and the account [iban], if given), and
     * the start page, where the app goes once the socket told it the import finished, lists its account with the server's balance.
     */
    private fun importedAndShown(main: MainActivity, before: Int, login: String, iban: String? = null) {
        val insights = InsightsRoutes.insights(bank.state)
        val where = { main.destination() + " " + main.shownTexts() }
        idleUntil(what = where) { synchronized(bank.state) { insights.connections.size } == before + 1 }
        val account = synchronized(bank.state) { insights.connections.last().also { assertEquals(login, it.login) }.accounts.single() }
        iban?.let { assertEquals(it, account.iban) }
        val balance = java.text.NumberFormat.getCurrencyInstance(java.util.Locale.GERMANY).format(synchronized(bank.state) { insights.balance(account.accountNumber) })
        idleUntil(what = where) { main.screen() is StartPageFragment && main.shownTexts().indexOf(account.name).let { it >= 0 && balance.replace('\u00a0', ' ') in main.shownTexts().drop(it).take(4).map { t -> t.replace('\u00a0', ' ') } } }
    }

    @Test
    fun `a bank that has its login approved in its own app imports once the customer approved there, while the app waits`() {
        val main = startImport("Volks", "Volksbank Köln Bonn")
        val insights = InsightsRoutes.insights(bank.state)
        val before = synchronized(bank.state) { insights.connections.size }
        loginAtBank(main, "vb-kunde")
        // the app shows the bank's request to approve in its app and waits: no connection yet
        val where = { main.destination() + " " + main.shownTexts() }
        idleUntil(what = where) { main.screen().childFragmentManager.fragments.any { it is BankDecoupledCaseFragment } && main.shownTexts().any { "App der Volksbank Köln Bonn" in it } }
        val process = synchronized(bank.state) { insights.processes.single { it.task == "BANK_APP_APPROVAL" } }
        assertEquals(before, synchronized(bank.state) { insights.connections.size })
        // the customer approves in the bank's app
        InsightsRoutes.approveInBankApp(bank.state, process.id)
        importedAndShown(main, before, "vb-kunde")
    }

    @Test
    fun `a bank that asks for the account's IBAN after the login imports the account of the IBAN given`() {
        val main = startImport("ING", "ING")
        val before = synchronized(bank.state) { InsightsRoutes.insights(bank.state).connections.size }
        loginAtBank(main, "ing-kunde")
        idleUntil(what = { main.destination() + " " + main.shownTexts() }) { main.screen().childFragmentManager.fragments.any { it is AdditionalIbanFragment } && shownViews(main).any { it.id == R.id.radioButtonIban } }
        tap(shownViews(main).first { it.id == R.id.radioButtonIban })
        settle()
        main.window.decorView.findViewById<EditText>(R.id.ibanEntry).setText("DE12 5001 0517 0648 4898 90")
        tap(main.window.decorView.findViewById(R.id.continueCta))
        importedAndShown(main, before, "ing-kunde", "DE12500105170648489890")
    }

    @Test
    fun `a bank whose login opens on its own web page imports once the customer logged in there`() {
        val main = startImport("Deutsche", "Deutsche Bank")
        val insights = InsightsRoutes.insights(bank.state)
        val before = synchronized(bank.state) { insights.connections.size }
        val where = { main.destination() + " " + main.shownTexts() }
        // the app announces the bank's page, then opens the page that the server's process names in its web view
        idleUntil(what = where) { main.screen().childFragmentManager.fragments.any { it is RedirectTransitionFragment } && shownViews(main).any { it.id == R.id.nextButton } }
        tap(shownViews(main).first { it.id == R.id.nextButton })
        val url = synchronized(bank.state) { insights.processes.single { it.task == "REDIRECT" }.redirectUrl!! }
        val webView = { main.screen().childFragmentManager.fragments.filterIsInstance<MultiStepWebFragment>().firstOrNull()?.view?.let { views(it) }?.filterIsInstance<WebView>()?.firstOrNull() }
        idleUntil(what = where) { webView()?.let { shadowOf(it).lastLoadedUrl } == url }
        // the customer logs in on the bank's page (its form, sent as a browser sends it)
        val page = java.net.URL(url).openConnection(java.net.Proxy.NO_PROXY) as java.net.HttpURLConnection
        page.requestMethod = "POST"
        page.doOutput = true
        page.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        page.outputStream.use { it.write("login=db-kunde&pin=24680".toByteArray()) }
        assertEquals(200, page.responseCode)
        importedAndShown(main, before, "db-kunde")
    }
}
