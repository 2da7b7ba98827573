package de.talrato.c24.insights

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import bankserver.InvestmentLoanRoutes
import de.c24.bankapp.R
import de.talrato.c24.StartApplication
import de.talrato.c24.bank
import de.talrato.c24.destination
import de.talrato.c24.idleUntil
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.investmentoffering.clickTile
import de.talrato.c24.investmentoffering.clickView
import de.talrato.c24.investmentoffering.enter
import de.talrato.c24.investmentoffering.idleUntilText
import de.talrato.c24.investmentoffering.pages.termination.pin.TerminationPinFragment
import de.talrato.c24.investmentoffering.tap
import de.talrato.c24.investmentoffering.texts
import de.talrato.c24.loginToStartPage
import de.talrato.c24.insights.pages.interstitial.InterstitialFragment
import de.talrato.c24.multibanking.pages.account.finhub.FinhubAccountDetailFragment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The investment ("finhub") account against the bank server stand-in, from the login: the start page's tile of the
 * customer's call-money investment (seeded: Nordlicht Bank Tagesgeld, an external account of type
 * Check24InvestmentAccount) opens the finhub account's detail. Its pay-in, pay-out and the termination from its
 * settings are the investment offering's flows (InvestmentJobsTest); what the finhub detail adds is its own entry
 * to the termination: the info tile it shows once the investment's balance is paid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FinhubAccountJobTest {

    private val investmentAccount = "1000123470"

    @Test
    fun `the finhub account paid out to zero shows the server's balance and terminates from its info tile`() {
        val area = InvestmentLoanRoutes.of(bank.state)
        synchronized(bank.state) { area.payOutAll("INV-TG-4711") }
        val main = loginToStartPage()
        main.clickTile("Nordlicht Bank Tagesgeld", R.id.accountCard)
        idleUntil { main.destination() == FinhubAccountDetailFragment::class.java.name }
        assertEquals(0, BigDecimal.ZERO.compareTo(synchronized(bank.state) { bank.state.balance(investmentAccount) }))
        main.idleUntilText(main.getString(R.string.account_investment_rate, "2,75 %"))

        val tilePrefix = main.getString(R.string.account_detail_finhub_terminate_info_text, "").trim()
        idleUntil(30, { "no termination tile among ${main.texts()}" }) { main.texts().any { it.startsWith(tilePrefix) } }
        main.tap(main.texts().first { it.startsWith(tilePrefix) })
        main.idleUntilText("Girokonto")
        main.tap(main.getString(R.string.terminate_account_selection_submit_button_text))
        main.idleUntilScreen(TerminationPinFragment::class.java)
        main.enter(bank.state.customer.pin)

        main.idleUntilText(main.getString(R.string.terminate_account_success_title, "Nordlicht Bank Tagesgeld"))
        assertEquals("Terminated", area.investment("INV-TG-4711").status)
        assertEquals(null, bank.state.accounts.firstOrNull { it.accountNumber == investmentAccount })
    }

    @Test
    fun `the finhub account's more actions show the server's bank name and open its manage url`() {
        val main = loginToStartPage()
        // the device's browser, which opens web links (this host has none)
        val browser = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
        shadowOf(main.packageManager).addActivityIfNotPresent(browser)
        shadowOf(main.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("https")
        })
        main.clickTile("Nordlicht Bank Tagesgeld", R.id.accountCard)
        idleUntil { main.destination() == FinhubAccountDetailFragment::class.java.name }
        main.tap(main.getString(R.string.settings))
        // The row takes its click once the screen has bound its data: tapped again (every 2 s) until the interstitial shows.
        val moreActions = main.getString(R.string.banking_edit_more_actions)
        var tapped = 0L
        idleUntil(30, { "no interstitial among ${main.texts()}" }) {
            if (moreActions in main.texts() && System.currentTimeMillis() - tapped > 2000) {
                main.clickView(moreActions)
                tapped = System.currentTimeMillis()
            }
            main.destination() == InterstitialFragment::class.java.name
        }
        val bankName = InvestmentLoanRoutes.of(bank.state).let { it.product(it.investment("INV-TG-4711").productId)!!.bankName }
        main.idleUntilText(main.getString(R.string.interstitial_title, bankName))
        val manageUrl = InvestmentLoanRoutes.investmentData(bank.state, investmentAccount)!!["manage_url"]
        main.tap(main.getString(R.string.interstitial_button))
        var started: Intent? = null
        idleUntil { generateSequence { shadowOf(main.application).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }?.also { started = it } != null }
        assertEquals(manageUrl, started?.dataString)
        idleUntil { main.destination() != InterstitialFragment::class.java.name }
    }
}
