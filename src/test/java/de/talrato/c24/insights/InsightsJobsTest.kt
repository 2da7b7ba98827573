package de.talrato.c24.insights

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import bankserver.InsightsRoutes
import de.c24.bankapp.R
import de.talrato.c24.MainActivity
import de.talrato.c24.bank
import de.talrato.c24.clickText
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTickerTextView
import de.talrato.c24.idleUntil
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.insights.pages.analysisDashboard.AnalysisDashboardFragment
import de.talrato.c24.insights.pages.budgets.overview.BudgetOverviewFragment
import de.talrato.c24.insights.pages.campaign.CampaignInfoFragment
import de.talrato.c24.insights.util.GermanNumberFormatter
import de.talrato.c24.loginToStartPage
import de.talrato.c24.pages.importbank.ImportBankFragment
import de.talrato.c24.screen
import de.talrato.c24.StartApplication
import de.talrato.c24.composeNodes
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.math.BigDecimal
import java.text.NumberFormat
import java.time.LocalDate
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The insights and multibanking jobs from the program's start (login with the seeded customer) against the bank server
 * stand-in: the analysis tab's spending, the budget overview, the campaign page and the bank search of "add a bank",
 * each ending on what the server computed from the customer's transactions and its insights state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h3000dp")
class InsightsJobsTest {

    private fun MainActivity.shownTexts(): List<String> {
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        return views(window.decorView).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() } +
            composeNodes().mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
    }

    /** Opens [path] the way a tapped push notification with a deep link does while the app runs. */
    private fun MainActivity.openPushLink(path: String) {
        MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java)
            .apply { isAccessible = true }
            .invoke(this, Intent().putExtra("deepLink", "c24-bank://link.c24.de$path"))
    }

    @Test
    fun `the analysis tab shows the spending that the server summed over the last 30 days`() {
        val main = loginToStartPage()
        main.clickText(main.getString(R.string.bottom_nav_analysis))
        main.idleUntilScreen(AnalysisDashboardFragment::class.java)

        val state = bank.state
        val own = synchronized(state) { InsightsRoutes.insights(state).ownIbans() }
        val from = LocalDate.now().minusDays(30)
        val spending = synchronized(state) {
            state.transactions.filter { it.amount.signum() < 0 && it.counterpartyIban !in own && !LocalDate.parse(it.bookingDate).isBefore(from) }
                .fold(BigDecimal.ZERO) { sum, t -> sum + t.amount }
        }
        val expected = main.getString(R.string.analysis_value_format, GermanNumberFormatter.format(spending.toDouble(), true))
        idleUntil(what = { main.shownTexts().toString() }) { main.findViewById<TextView>(R.id.expenseTitle)?.text?.toString() == expected }
    }

    @Test
    fun `the analysis tab's recurring payments show what the server recognised as contracts, by category`() {
        val main = loginToStartPage()
        main.clickText(main.getString(R.string.bottom_nav_analysis))
        main.idleUntilScreen(AnalysisDashboardFragment::class.java)

        // Payees paid by direct debit or standing order at least three times are contracts; twice makes a draft.
        val euros = NumberFormat.getCurrencyInstance(Locale.GERMANY)
        val rows = mapOf(R.id.money to "rent", R.id.electricity to "energy", R.id.dsl to "entertainment")
        val expected = synchronized(bank.state) {
            rows.mapValues { (_, category) ->
                bank.state.transactions.filter { it.category == category && it.type in setOf("direct_debit", "standing_order") }
                    .groupBy { it.counterpartyIban }.filter { it.value.size >= 3 }.values
                    .fold(BigDecimal.ZERO) { sum, payments -> sum + payments.maxBy { it.bookingDate }.amount }
            }
        }
        val amount = { id: Int -> main.findViewById<View>(id)?.findViewById<TextView>(R.id.textViewMain)?.text?.toString() }
        idleUntil(what = { rows.keys.map(amount).toString() }) { rows.keys.all { amount(it) == euros.format(expected.getValue(it)) } }
    }

    @Test
    fun `the budget overview shows what the server left of the month's budget`() {
        val main = loginToStartPage()
        main.openPushLink("/budgets/")
        main.idleUntilScreen(BudgetOverviewFragment::class.java)

        val euros = NumberFormat.getCurrencyInstance(Locale.GERMANY)
        val budget = synchronized(bank.state) { InsightsRoutes.insights(bank.state).budgets.single() }
        val monthStart = LocalDate.now().withDayOfMonth(1)
        val spent = synchronized(bank.state) {
            bank.state.transactions.filter { it.category in setOf("groceries", "restaurants") && !LocalDate.parse(it.bookingDate).isBefore(monthStart) }
                .fold(BigDecimal.ZERO) { sum, t -> sum - t.amount }
        }
        val page = main.screen().requireView()
        idleUntil { page.findViewById<BlurrableTickerTextView>(R.id.usedAmount).text.toString() == euros.format(spent) }
        assertEquals(euros.format(budget.limit - spent), page.findViewById<BlurrableTickerTextView>(R.id.availableAmount).text.toString())
    }

    @Test
    fun `the campaign page shows the campaign's points from the server`() {
        val main = loginToStartPage()
        main.openPushLink("/campaign-info?key=multibanking")
        main.idleUntilScreen(CampaignInfoFragment::class.java)

        val campaign = InsightsRoutes.insights(bank.state).campaigns.first { it.key == "multibanking" }
        idleUntil(what = { main.shownTexts().toString() }) { main.shownTexts().containsAll(campaign.bulletPoints + campaign.title) }
    }

    @Test
    fun `the start page lists the connected bank's accounts with the balances the server computed`() {
        val main = loginToStartPage()

        val euros = NumberFormat.getCurrencyInstance(Locale.GERMANY)
        val insights = InsightsRoutes.insights(bank.state)
        val expected = synchronized(bank.state) { insights.connections.flatMap { it.accounts }.associate { it.name to euros.format(insights.balance(it.accountNumber)) } }
        // Each external account card shows its name and its balance: the giro account's opening balance with its bookings,
        // the depot the value of its securities at their current quotes.
        val shown = {
            main.screen().view?.let { page ->
                fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
                views(page).filter { it.id == R.id.accountName && it.isShown }.mapNotNull { name ->
                    val amount = (name.parent as View).findViewById<View>(R.id.amount)?.findViewById<TextView>(R.id.textViewMain) ?: return@mapNotNull null
                    (name as TextView).text.toString() to amount.text.toString()
                }.toMap()
            }.orEmpty()
        }
        idleUntil(what = { shown().toString() }) { shown().entries.containsAll(expected.entries) }
    }

    @Test
    fun `adding a bank finds the bank the server knows by name, and a name it doesn't know shows the hint to search by IBAN`() {
        val main = loginToStartPage()
        main.openPushLink("/multibanking/add")
        main.idleUntilScreen(ImportBankFragment::class.java)

        val search = main.screen().requireView().findViewById<EditText>(R.id.bankSearchEditText)
        search.setText("Spark")
        val bankName = { main.screen().requireView().findViewById<TextView>(R.id.bankName)?.takeIf { it.isShown }?.text?.toString() }
        idleUntil(what = { main.shownTexts().toString() }) { bankName() == "Sparkasse KölnBonn" }
        assertEquals(
            main.getString(R.string.bank_search_item_blz_and_bic_template, "37050198", "COLSDE33XXX"),
            main.screen().requireView().findViewById<TextView>(R.id.bankBlzAndBic).text.toString(),
        )

        search.setText("Zzz Bank")
        idleUntil(what = { main.shownTexts().toString() }) { main.shownTexts().contains(main.getString(R.string.bank_search_iban_info)) }
        assertTrue(bankName() == null)
    }
}
