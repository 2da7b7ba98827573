package de.talrato.c24.insights

import android.content.Intent
import android.net.Uri
import bankserver.SecurityRoutes
import de.talrato.c24.receive
import de.talrato.c24.sca.pages.finapi.confirmation.FinapiScaConfirmationFragment
import de.talrato.c24.sca.pages.finapi.overview.FinapiScaOverviewFragment
import android.content.DialogInterface
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.commonui.views.stickybottom.PrimarySecondaryStickyButtonsView
import de.talrato.c24.commonui.listeners.DebouncedClickListener
import de.talrato.c24.insights.pages.budgets.categoryselection.BudgetCategorySelectionFragment
import de.talrato.c24.insights.pages.budgets.create.BudgetCreateFragment
import de.talrato.c24.insights.pages.budgets.iconselection.BudgetIconSelectionFragment
import de.talrato.c24.insights.pages.budgets.iconselection.delegate.BudgetIconData
import de.talrato.c24.settle
import de.talrato.c24.pull
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.talrato.c24.touch
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import java.text.DateFormat
import java.text.SimpleDateFormat
import android.widget.TextView
import bankserver.InsightsRoutes
import de.c24.bankapp.R
import de.talrato.c24.MainActivity
import de.talrato.c24.bank
import de.talrato.c24.clickText
import de.talrato.c24.destination
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTickerTextView
import de.talrato.c24.idleUntil
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.insights.pages.analysisDashboard.AnalysisDashboardFragment
import de.talrato.c24.insights.pages.analysisDistributionDetail.AnalysisDistributionDetailFragment
import de.talrato.c24.insights.pages.budgets.overview.BudgetOverviewFragment
import de.talrato.c24.insights.pages.campaign.CampaignInfoFragment
import de.talrato.c24.insights.pages.topCompanies.TopCompaniesFragment
import de.talrato.c24.insights.pages.verticals.base.transactions.FinancialCategoryTransactionsFragment
import de.talrato.c24.insights.pages.excludedtransactionsdetails.ExcludedTransactionsFragment
import de.talrato.c24.pages.banking.allTransactions.BankingAllTransactionsFragment
import de.talrato.c24.pages.banking.singleTransaction.SingleTransactionFragment
import de.talrato.c24.commonui.views.toggleitem.ActionToggleView
import de.talrato.c24.insights.pages.filtersheets.timespanfilter.TimeSpanFilterSheetFragment
import de.talrato.c24.insights.pages.filtersheets.accountfilter.AccountsFilterSheetFragment
import de.talrato.c24.insights.pages.categoryDetails.CategoryDetailsFragment
import de.talrato.c24.insights.pages.recurringTransactions.RecurringTransactionsFragment
import de.talrato.c24.insights.pages.contracts.detail.ContractDetailFragment
import de.talrato.c24.insights.pages.contracts.delete.ContractDeleteFragment
import de.talrato.c24.insights.pages.contracts.edit.ContractEditFragment
import de.talrato.c24.insights.pages.contracts.draftdetail.ContractDraftDetailFragment
import de.talrato.c24.insights.pages.contracts.feedback.ContractRecognitionFeedbackFragment
import de.talrato.c24.insights.pages.contracts.potentiallinks.LinkContractFragment
import de.talrato.c24.insights.pages.contracts.withdraw.ContractWithdrawFragment
import de.talrato.c24.insights.util.GermanNumberFormatter
import de.talrato.c24.multibanking.pages.account.external.ExternalAccountDetailFragment
import de.talrato.c24.multibanking.pages.account.security.SecurityAccountDetailFragment
import de.talrato.c24.multibanking.pages.account.security.singleSecurity.SingleSecurityFragment
import de.talrato.c24.multibanking.pages.bankconnections.detail.BankConnectionDetailFragment
import de.talrato.c24.multibanking.pages.bankconnections.overview.BankConnectionsOverviewFragment
import de.talrato.c24.loginToStartPage
import de.talrato.c24.pages.importbank.ImportBankFragment
import de.talrato.c24.screen
import de.talrato.c24.StartApplication
import de.talrato.c24.composeNodes
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.math.BigDecimal
import java.text.NumberFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The insights and multibanking jobs from the program's start (login with the seeded customer) against the bank server
 * stand-in: the analysis tab's spending, its breakdown by category and its sub-categories and a sub-category's bookings, its top companies with their bookings, the bookings it leaves out and a booking taken out of it on the booking's page, a recognised contract's page, its edit, its deletion and its archiving, the budget overview, the campaign page, the bank search of "add a bank" and the
 * connected bank's account and depot pages and a security of the depot,
 * each ending on what the server computed from the customer's transactions and its insights state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h3000dp")
class InsightsJobsTest {

    /**
     * Lifts the ShadowChoreographer pause that several tests set before opening skeleton pages, so
     * a pause set in one test does not outlast it.
     */
    @After
    fun runFramesAgain() = ShadowChoreographer.setPaused(false)

    private fun MainActivity.shownTexts(): List<String> {
        // Lists the view itself, then every descendant depth first, so the result follows the view
        // tree's order from the given root.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // Plain views count only while isShown. Each Compose node adds its Text semantics, and a
        // node with several texts is joined with joinToString's default ", ", which is why some
        // checks split shown texts on that separator.
        return views(window.decorView).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() } +
            composeNodes().mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
    }

    /** Taps [view] as a user does after a moment's look (the app's debounce drops taps within 500 ms of the last). */
    private fun tap(view: View) {
        settle()
        // Zeroing the listener's shared last-click time lets this touch through even when another
        // tap came moments before in test time.
        DebouncedClickListener.lastClickTime = 0
        touch(view)
    }

    /** The shown views of [root] that have the id [id]. */
    private fun <T : View> shown(root: View, id: Int): List<T> {
        // A local copy of the same depth-first walk, scoped to this helper.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // The cast is unchecked. The caller picks T, and a view of another type under that id
        // fails only where an element is used as T.
        @Suppress("UNCHECKED_CAST")
        return views(root).filter { it.id == id && it.isShown } as List<T>
    }

    /** The budget rows of the overview: each budget's name and the amount left of it. */
    private fun MainActivity.budgetRows(): Map<String, String> =
        shown<TextView>(screen().requireView(), R.id.budgetName).associate { name ->
            name.text.toString() to (name.parent as View).findViewById<BlurrableTextView>(R.id.availableAmount).text.toString()
        }

    /** The tappable row of the overview's budget [name]. */
    private fun MainActivity.budgetRow(name: String): View =
        generateSequence(shown<View>(screen().requireView(), R.id.budgetName).first { (it as TextView).text.toString() == name }) { it.parent as? View }
            .first { it.hasOnClickListeners() }

    /** Types [text] into the amount field of the current screen (a Compose field). */
    private fun MainActivity.typeAmount(text: String) {
        // Waits for any Compose node that accepts SetText, because the field may compose after the
        // screen shows. On a screen with several editable nodes, the next line writes into
        // whichever comes first in composeNodes order.
        idleUntil { composeNodes().any { SemanticsActions.SetText in it.config } }
        // The text goes in through the field's SetText semantics action as an AnnotatedString, not
        // through a view's setText.
        composeNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** Opens [path] the way a tapped push notification with a deep link does while the app runs. */
    private fun MainActivity.openPushLink(path: String) {
        // onNewIntent is protected, so it is reached by reflection with isAccessible set. The
        // intent carries the link only as its deepLink extra, with the given path appended to the
        // app's link host.
        MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java)
            .apply { isAccessible = true }
            .invoke(this, Intent().putExtra("deepLink", "c24-bank://link.c24.de$path"))
    }

    @Test
    fun `the analysis tab shows the spending that the server summed over the last 30 days`() {
        val main = loginToStartPage()
        main.clickText(main.getString(R.string.bottom_nav_analysis))
        main.idleUntilScreen(AnalysisDashboardFragment::class.java)

        // A local alias of bank.state, used both as the lock and as the data the expectation is
        // computed from.
        val state = bank.state
        val own = synchronized(state) { InsightsRoutes.insights(state).ownIbans() }
        // from is inclusive: a booking dated exactly 30 days ago passes !isBefore(from), so the
        // window spans 31 calendar days counting today.
        val from = LocalDate.now().minusDays(30)
        val spending = synchronized(state) {
            // Only outflows to counterparties outside the customer's own IBANs count. The fold
            // keeps the sign, so bookings of -20.00 and -5.50 sum to -25.50.
            state.transactions.filter { it.amount.signum() < 0 && it.counterpartyIban !in own && !LocalDate.parse(it.bookingDate).isBefore(from) }
                .fold(BigDecimal.ZERO) { sum, t -> sum + t.amount }
        }
        // The expected text is the app's format string around GermanNumberFormatter's output for
        // the negative sum, with true as the second argument. The wait then compares the whole
        // rendered expenseTitle string.
        val expected = main.getString(R.string.analysis_value_format, GermanNumberFormatter.format(spending.toDouble(), true))
        // expenseTitle is looked up on each poll and may be null until the dashboard has inflated
        // it; the comparison simply fails until then.
        idleUntil(what = { main.shownTexts().toString() }) { main.findViewById<TextView>(R.id.expenseTitle)?.text?.toString() == expected }
    }

    @Test
    fun `the analysis breakdown shows the spending by category that the server summed over the last 30 days`() {
        val main = loginToStartPage()
        main.clickText(main.getString(R.string.bottom_nav_analysis))
        main.idleUntilScreen(AnalysisDashboardFragment::class.java)
        val title = main.getString(R.string.dashboard_pie_chart_header_tile_title)
        // the pie chart's header: its link next to the title
        val link = {
            fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            views(main.screen().requireView()).firstOrNull { it is TextView && it.isShown && it.text.toString() == title }
                ?.let { header -> generateSequence(header.parent as? View) { it.parent as? View }.take(4).firstNotNullOfOrNull { shown<View>(it, R.id.linkButton).firstOrNull() } }
        }
        // The link lambda looks the view up again each time it is called, so the tap goes to the
        // view present at that moment rather than to one found during loading.
        idleUntil(what = { main.shownTexts().toString() }) { link() != null }
        tap(link()!!)
        main.idleUntilScreen(AnalysisDistributionDetailFragment::class.java)
        // the spending's main categories, each with its sum over the time span, and the spending in all
        val own = synchronized(bank.state) { InsightsRoutes.insights(bank.state).ownIbans() }
        // As on the dashboard, a booking exactly 30 days old is still inside the window.
        val from = LocalDate.now().minusDays(30)
        val spent = synchronized(bank.state) {
            val insights = InsightsRoutes.insights(bank.state)
            // Unlike the dashboard total, this filter keeps incoming money too, so each main
            // category nets inflows against outflows. filterValues then drops categories whose net
            // is zero or positive: -40.00 and +50.00 in one category net +10.00, and that category
            // is not expected at all.
            bank.state.transactions.filter { it.counterpartyIban !in own && !LocalDate.parse(it.bookingDate).isBefore(from) }
                .groupBy { insights.mainCategoryOf(insights.category(it.category)).name }
                .mapValues { (_, list) -> list.fold(BigDecimal.ZERO) { sum, t -> sum + t.amount } }.filterValues { it.signum() < 0 }
        }
        // expected holds each kept category's name followed by its formatted net, then the grand
        // total of those nets in German currency format. The total uses a different format from
        // the per-category lines.
        val expected = spent.flatMap { (name, sum) -> listOf(name, main.getString(R.string.analysis_value_format, GermanNumberFormatter.format(sum.toDouble(), true))) } +
            NumberFormat.getCurrencyInstance(Locale.GERMANY).format(spent.values.fold(BigDecimal.ZERO, BigDecimal::add))
        // Counts the list's children that have been laid out with a non-zero height.
        val rows = { main.findViewById<RecyclerView>(R.id.recyclerView).let { list -> (0 until list.childCount).filter { list.getChildAt(it).height > 0 }.size } }
        // The wait needs every expected text and at least one laid-out row per kept category, not
        // just the texts somewhere in the window.
        idleUntil(what = { main.shownTexts().toString() + " rows laid out: ${rows()}" }) { main.shownTexts().containsAll(expected) && rows() >= spent.size }
    }

    @Test
    fun `the analysis breakdown filtered to last month shows the spending by category that the server summed over that month`() {
        val main = loginToStartPage()
        main.clickText(main.getString(R.string.bottom_nav_analysis))
        main.idleUntilScreen(AnalysisDashboardFragment::class.java)
        val link = { main.headerLink(main.getString(R.string.dashboard_pie_chart_header_tile_title)) }
        idleUntil(what = { main.shownTexts().toString() }) { link() != null }
        tap(link()!!)
        main.idleUntilScreen(AnalysisDistributionDetailFragment::class.java)
        // the time span filter's button, then last month in its sheet, applied
        idleUntil(what = { main.shownTexts().toString() }) { main.findViewById<View>(R.id.timeSpanFilterButton)?.isShown == true }
        tap(main.findViewById(R.id.timeSpanFilterButton))
        // The filter sheet becomes the current screen, so screen() returns it until it closes.
        idleUntil(what = { main.shownTexts().toString() }) { main.screen() is TimeSpanFilterSheetFragment }
        // The sheet's view is captured once, and both taps go to it. The next wait confirms the
        // sheet has closed and the breakdown is current again.
        val sheet = main.screen().requireView()
        tap(sheet.findViewById(R.id.radioButtonLastMonth))
        tap(sheet.findViewById(R.id.ctaButton))
        main.idleUntilScreen(AnalysisDistributionDetailFragment::class.java)
        // the spending's main categories, each with its sum over last month, and the spending in all
        val own = synchronized(bank.state) { InsightsRoutes.insights(bank.state).ownIbans() }
        // to is the first of this month minus one day, the last day of last month. Run on the
        // 10th, to is last month's final day.
        val to = LocalDate.now().withDayOfMonth(1).minusDays(1)
        // from is the first of the same month as to, and the filter below tests !isBefore and
        // !isAfter, so both ends are included.
        val from = to.withDayOfMonth(1)
        val spent = synchronized(bank.state) {
            val insights = InsightsRoutes.insights(bank.state)
            bank.state.transactions.filter { it.counterpartyIban !in own && LocalDate.parse(it.bookingDate).let { d -> !d.isBefore(from) && !d.isAfter(to) } }
                .groupBy { insights.mainCategoryOf(insights.category(it.category)).name }
                .mapValues { (_, list) -> list.fold(BigDecimal.ZERO) { sum, t -> sum + t.amount } }.filterValues { it.signum() < 0 }
        }
        // Guards against a seed without spending in last month. Without it the containsAll below
        // would only look for a total of zero.
        assertTrue(spent.isNotEmpty())
        val expected = spent.flatMap { (name, sum) -> listOf(name, main.getString(R.string.analysis_value_format, GermanNumberFormatter.format(sum.toDouble(), true))) } +
            NumberFormat.getCurrencyInstance(Locale.GERMANY).format(spent.values.fold(BigDecimal.ZERO, BigDecimal::add))
        val rows = { main.findViewById<RecyclerView>(R.id.recyclerView).let { list -> (0 until list.childCount).filter { list.getChildAt(it).height > 0 }.size } }
        idleUntil(what = { main.shownTexts().toString() + " rows laid out: ${rows()}" }) { main.shownTexts().containsAll(expected) && rows() >= spent.size }
    }

    @Test
    fun `the analysis breakdown filtered to one account shows the spending by category that the server summed for that account`() {
        val main = loginToStartPage()
        main.clickText(main.getString(R.string.bottom_nav_analysis))
        main.idleUntilScreen(AnalysisDashboardFragment::class.java)
        val link = { main.headerLink(main.getString(R.string.dashboard_pie_chart_header_tile_title)) }
        idleUntil(what = { main.shownTexts().toString() }) { link() != null }
        tap(link()!!)
        main.idleUntilScreen(AnalysisDistributionDetailFragment::class.java)
        // the account filter's button, then only the Girokonto in its sheet, applied
        idleUntil(what = { main.shownTexts().toString() }) { main.findViewById<View>(R.id.accountFilterButton)?.isShown == true }
        tap(main.findViewById(R.id.accountFilterButton))
        idleUntil(what = { main.shownTexts().toString() }) { main.screen() is AccountsFilterSheetFragment }
        // The first account in state order is the one picked in the sheet, and its accountNumber
        // narrows the expected spending below.
        val account = synchronized(bank.state) { bank.state.accounts.first() }
        val sheet = main.screen().requireView()
        val row = { shown<TextView>(sheet, R.id.name).firstOrNull { it.text.toString() == account.name } }
        // While waiting, the diagnostic lists the names the sheet shows so far.
        idleUntil(what = { shown<TextView>(sheet, R.id.name).map { it.text }.toString() }) { row() != null }
        // Climbs from the name label to the view whose parent is the RecyclerView, the row itself,
        // and taps that row's accountCard.
        tap(generateSequence<View>(row()!!) { it.parent as? View }.first { it.parent is RecyclerView }.findViewById(R.id.accountCard))
        tap(sheet.findViewById(R.id.ctaButton))
        main.idleUntilScreen(AnalysisDistributionDetailFragment::class.java)

        // the Girokonto's spending of the last 30 days by main category, and in all
        val own = synchronized(bank.state) { InsightsRoutes.insights(bank.state).ownIbans() }
        val from = LocalDate.now().minusDays(30)
        val spent = synchronized(bank.state) {
            val insights = InsightsRoutes.insights(bank.state)
            // The same netting as the unfiltered breakdown, narrowed to bookings of the chosen
            // account.
            bank.state.transactions.filter { it.accountNumber == account.accountNumber && it.counterpartyIban !in own && !LocalDate.parse(it.bookingDate).isBefore(from) }
                .groupBy { insights.mainCategoryOf(insights.category(it.category)).name }
                .mapValues { (_, list) -> list.fold(BigDecimal.ZERO) { sum, t -> sum + t.amount } }.filterValues { it.signum() < 0 }
        }
        // Guards against an account with no net spending in the window, which would leave only a
        // zero total to look for.
        assertTrue(spent.isNotEmpty())
        val total = NumberFormat.getCurrencyInstance(Locale.GERMANY).format(spent.values.fold(BigDecimal.ZERO, BigDecimal::add))
        val expected = spent.flatMap { (name, sum) -> listOf(name, main.getString(R.string.analysis_value_format, GermanNumberFormatter.format(sum.toDouble(), true))) } + total
        // Unlike the unfiltered breakdown, this wait checks only the texts, not a count of
        // laid-out rows.
        idleUntil(what = { "expected $expected, shown ${main.shownTexts()}" }) { main.shownTexts().containsAll(expected) }
    }

    /** The link next to the title [title] of a dashboard tile's header, once the tile shows. */
    private fun MainActivity.headerLink(title: String): View? {
        // A local copy of the depth-first view walk, scoped to this helper.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // The header is the first shown TextView whose text equals the title exactly. The result
        // is null until the tile has shown, which lets callers wait on it.
        return views(screen().requireView()).firstOrNull { it is TextView && it.isShown && it.text.toString() == title }
            ?.let { header -> generateSequence(header.parent as? View) { it.parent as? View }.take(4).firstNotNullOfOrNull { shown<View>(it, R.id.linkButton).firstOrNull() } }
    }

    @Test
    fun `the top companies show where the server summed the money went in the last three months, and a company opens its bookings`() {
        val main = loginToStartPage()
        main.clickText(main.getString(R.string.bottom_nav_analysis))
        main.idleUntilScreen(AnalysisDashboardFragment::class.java)
        val title = main.getString(R.string.top_partners_header_tile_title)
        idleUntil(what = { main.shownTexts().toString() }) { main.headerLink(title) != null }
        tap(main.headerLink(title)!!)
        main.idleUntilScreen(TopCompaniesFragment::class.java)

        // the payees of the spending of the three months up to today (own transfers left out), each with its sum, most money first
        val euros = NumberFormat.getCurrencyInstance(Locale.GERMANY)
        // from is tomorrow minus three months. Run on the 10th, it is the 11th three months
        // earlier, so the span is three months ending today with no day counted twice.
        val from = LocalDate.now().plusDays(1).minusMonths(3)
        val payees = synchronized(bank.state) {
            val own = InsightsRoutes.insights(bank.state).ownIbans()
            // Payees are keyed by IBAN, or by the lowercased name when a booking has none, so
            // bookings without an IBAN and with differently cased names merge into one company.
            bank.state.transactions.filter { it.amount.signum() < 0 && it.counterpartyIban !in own && !LocalDate.parse(it.bookingDate).isBefore(from) }
                .groupBy { it.counterpartyIban.ifEmpty { it.counterpartyName.lowercase() } }.values
                .sortedBy { list -> list.fold(BigDecimal.ZERO) { sum, t -> sum + t.amount } }
        }
        // The groups are sorted by their negative sums ascending, so the largest outflow comes
        // first. Each expected row pairs the group's first booking's counterparty name with the
        // group's formatted sum.
        val expected = payees.take(3).map { list -> list.first().counterpartyName to euros.format(list.fold(BigDecimal.ZERO) { sum, t -> sum + t.amount }) }
        // Each row pairs a counterPart label with the amount view in the same parent. A row
        // without that view yields the string "null", which just fails the comparison.
        val rows = {
            shown<TextView>(main.screen().requireView(), R.id.counterPart).map { name ->
                name.text.toString() to (name.parent as View).findViewById<BlurrableTextView>(R.id.amount)?.text.toString()
            }
        }
        // Only the first three rows must match, in order; rows below them are not checked.
        idleUntil(what = { "rows ${rows()}, expected $expected" }) { rows().take(3) == expected }

        // the company with the most money opens its newest bookings of the time span, as the server lists them
        val top = payees.first()
        // The tapped row is found by the top payee's name and climbed to its first clickable
        // ancestor.
        tap(generateSequence(shown<View>(main.screen().requireView(), R.id.counterPart).first { (it as TextView).text.toString() == top.first().counterpartyName }) { it.parent as? View }
            .first { it.hasOnClickListeners() })
        // The expected bookings are the top payee's five newest, formatted as currency with the
        // no-break space turned into a plain space, the same normalisation shownBookings applies.
        val bookings = top.sortedByDescending { it.bookingDate }.take(5).map { euros.format(it.amount).replace('\u00A0', ' ') }
        // Keeps only the shown texts that equal one of the expected amounts, in screen order. The
        // same amount showing elsewhere on screen would be kept too.
        val shownBookings = { main.shownTexts().map { it.replace('\u00A0', ' ') }.filter { it in bookings } }
        // List equality needs the same amounts, the same count and newest-first order.
        idleUntil(what = { "shown ${shownBookings()}, expected $bookings" }) { shownBookings() == bookings }
    }

    @Test
    fun `the top companies' excluded bookings show the own-account transfers that the server left out of the last three months`() {
        val main = loginToStartPage()
        main.clickText(main.getString(R.string.bottom_nav_analysis))
        main.idleUntilScreen(AnalysisDashboardFragment::class.java)
        val title = main.getString(R.string.top_partners_header_tile_title)
        idleUntil(what = { main.shownTexts().toString() }) { main.headerLink(title) != null }
        tap(main.headerLink(title)!!)
        main.idleUntilScreen(TopCompaniesFragment::class.java)

        // the button below the companies opens the bookings that the analysis leaves out
        val button = { shown<TextView>(main.screen().requireView(), R.id.textButton).firstOrNull { it.text.toString() == main.getString(R.string.analysis_excluded_transactions) } }
        idleUntil(what = { main.shownTexts().toString() }) { button() != null }
        tap(button()!!)
        main.idleUntilScreen(ExcludedTransactionsFragment::class.java)

        // the transfers between the customer's own accounts and pockets of the three months up to today, as the server lists them
        val from = LocalDate.now().plusDays(1).minusMonths(3)
        val excluded = synchronized(bank.state) {
            val own = InsightsRoutes.insights(bank.state).ownIbans()
            // Excluded bookings are those whose counterparty is one of the customer's own IBANs,
            // in either direction, over the same three-month span as the companies.
            bank.state.transactions.filter { it.counterpartyIban in own && !LocalDate.parse(it.bookingDate).isBefore(from) }
        }
        // Ensures the seed has own-account transfers in the span, so the checks below have rows to
        // find.
        assertTrue(excluded.isNotEmpty())
        // Before the texts are read, measureAndLayoutForTest runs a layout pass on each Compose
        // root in the window, so rows composed since the last pass appear in the semantics.
        val laidOutTexts = {
            fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            views(main.window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
            main.shownTexts()
        }
        // each booking's row (its counterparty) under the header of its day
        val rows = excluded.groupingBy { it.counterpartyName }.eachCount()
        // The distinct booking days in dd.MM.yyyy; each must appear at least once among the shown
        // texts.
        val days = excluded.map { LocalDate.parse(it.bookingDate).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) }.toSet()
        idleUntil(what = { "rows $rows on $days, shown ${laidOutTexts()}" }) {
            // Each counterparty name must appear exactly as often as it has excluded bookings, so
            // a missing or doubled row fails. Names are counted over all shown texts, so the same
            // text elsewhere on screen counts too.
            laidOutTexts().let { texts -> rows.all { (name, count) -> texts.count { it == name } == count } && texts.containsAll(days) }
        }
    }

    @Test
    fun `a booking taken out of the analysis on its page is held excluded by the server, and the analysis tab's spending leaves it out`() {
        val main = loginToStartPage()
        // Waiting for the start page's accountBox makes sure the start page has loaded before the
        // tab bar is used.
        idleUntil { main.screen().view?.findViewById<View>(R.id.accountBox) != null }
        main.clickText(main.getString(R.string.bottom_nav_transactions))
        main.idleUntilScreen(BankingAllTransactionsFragment::class.java)

        // the newest card payment of the last 30 days, opened from its row
        val from = LocalDate.now().minusDays(30)
        val booking = synchronized(bank.state) {
            // Takes the newest outgoing card payment of the last 30 days. maxBy throws if the seed
            // has none, failing the test at once.
            bank.state.transactions.filter { it.type == "card_payment" && it.amount.signum() < 0 && !LocalDate.parse(it.bookingDate).isBefore(from) }.maxBy { it.bookingDate }
        }
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // The row is found by the counterparty name alone, so the first shown view with that text
        // is used.
        val row = { views(main.window.decorView).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == booking.counterpartyName } }
        idleUntil(what = { main.shownTexts().toString() }) { row() != null }
        // Climbs from the label to the first ancestor that contains a transactionCard and taps
        // that card.
        tap(generateSequence<View>(row()!!) { it.parent as? View }.first { it.findViewById<View>(R.id.transactionCard) != null }.findViewById(R.id.transactionCard))
        main.idleUntilScreen(SingleTransactionFragment::class.java)

        // the page's switch "exclude from the analysis", turned on
        val switch = { shown<ActionToggleView>(main.screen().requireView(), R.id.switchItemView).firstOrNull() }
        // The switch is polled until enabled. The touch then goes to its inner switchCompatItem
        // directly, without the tap helper's debounce reset.
        idleUntil(what = { main.shownTexts().toString() }) { switch()?.isEnabled == true }
        settle()
        touch(switch()!!.switchCompatItem)
        // Waits until the server has recorded the booking's id in cashflowExcluded. The spending
        // check below depends on that state.
        idleUntil(what = { "excluded at the server: ${bank.state.cashflowExcluded}" }) { synchronized(bank.state) { booking.id in bank.state.cashflowExcluded } }

        // the analysis tab's spending of the last 30 days, without the booking
        main.onBackPressedDispatcher.onBackPressed()
        main.idleUntilScreen(BankingAllTransactionsFragment::class.java)
        main.clickText(main.getString(R.string.bottom_nav_analysis))
        main.idleUntilScreen(AnalysisDashboardFragment::class.java)
        val spending = synchronized(bank.state) {
            val own = InsightsRoutes.insights(bank.state).ownIbans()
            // The same filter as the first analysis test minus the excluded booking's id, so the
            // expected total differs from that test's by exactly this booking's amount.
            bank.state.transactions.filter { it.amount.signum() < 0 && it.counterpartyIban !in own && it.id != booking.id && !LocalDate.parse(it.bookingDate).isBefore(from) }
                .fold(BigDecimal.ZERO) { sum, t -> sum + t.amount }
        }
        val expected = main.getString(R.string.analysis_value_format, GermanNumberFormatter.format(spending.toDouble(), true))
        idleUntil(what = { "expected $expected, shown ${main.shownTexts()}" }) { main.findViewById<TextView>(R.id.expenseTitle)?.text?.toString() == expected }
    }

    @Test
    fun `a category of the analysis breakdown opens its sub-categories with the spending that the server summed, and a sub-category its bookings`() {
        val main = loginToStartPage()
        main.clickText(main.getString(R.string.bottom_nav_analysis))
        main.idleUntilScreen(AnalysisDashboardFragment::class.java)
        val title = main.getString(R.string.dashboard_pie_chart_header_tile_title)
        idleUntil(what = { main.shownTexts().toString() }) { main.headerLink(title) != null }
        tap(main.headerLink(title)!!)
        main.idleUntilScreen(AnalysisDistributionDetailFragment::class.java)

        // the main category whose spending of the last 30 days falls into the most sub-categories, each with its sum
        val from = LocalDate.now().minusDays(29)
        // Groups by main category, keeps those whose net is negative, then regroups each kept
        // category's bookings by sub-category name with each one's net, whatever its sign. maxBy
        // takes the category with the most sub-categories, the first of equals on a tie.
        val (category, subs) = synchronized(bank.state) {
            val insights = InsightsRoutes.insights(bank.state)
            val own = insights.ownIbans()
            bank.state.transactions.filter { it.counterpartyIban !in own && !LocalDate.parse(it.bookingDate).isBefore(from) }
                .groupBy { insights.mainCategoryOf(insights.category(it.category)).name }
                .filterValues { list -> list.fold(BigDecimal.ZERO) { sum, t -> sum + t.amount }.signum() < 0 }
                .mapValues { (_, list) -> list.groupBy { insights.category(it.category).name }.mapValues { (_, l) -> l.fold(BigDecimal.ZERO) { sum, t -> sum + t.amount } } }
                .maxBy { it.value.size }.toPair()
        }
        // The category row is looked up again on each call, so the tap reaches the view present
        // after loading.
        val row = {
            fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            views(main.screen().requireView()).firstOrNull { it is TextView && it.isShown && it.text.toString() == category }
        }
        idleUntil(what = { main.shownTexts().toString() }) { row() != null }
        // Before the tap, none of the sub-category names may be on screen. Their appearance
        // afterwards then comes from opening the category, not from the breakdown itself.
        assertTrue(subs.keys.none { it in main.shownTexts() })
        tap(generateSequence(row()!!) { it.parent as? View }.first { it.hasOnClickListeners() })
        // Each sub-category name must show together with its own net in the analysis format.
        val expected = subs.flatMap { (name, sum) -> listOf(name, main.getString(R.string.analysis_value_format, GermanNumberFormatter.format(sum.toDouble(), true))) }
        idleUntil(what = { "expected $expected, shown ${main.shownTexts()}" }) { main.shownTexts().containsAll(expected) }

        // a sub-category opens its bookings of the time span, as the server lists them
        val sub = subs.keys.first()
        // The sub-category's label is located by exact text in the now-opened category view.
        val subRow = {
            fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            views(main.screen().requireView()).firstOrNull { it is TextView && it.isShown && it.text.toString() == sub }
        }
        // the bookings' skeleton shimmers endlessly: its frames come one at a time, as on a device
        ShadowChoreographer.setPaused(true)
        // The tap happens with frames paused. idleUntilScreen then waits for the details page
        // without endless shimmer frames.
        tap(generateSequence(subRow()!!) { it.parent as? View }.first { it.hasOnClickListeners() })
        main.idleUntilScreen(CategoryDetailsFragment::class.java)
        val bookings = synchronized(bank.state) {
            val insights = InsightsRoutes.insights(bank.state)
            // The expected bookings are every booking of that sub-category in the same span,
            // inflows included, with own-account transfers left out.
            bank.state.transactions.filter { it.counterpartyIban !in insights.ownIbans() && insights.category(it.category).name == sub && !LocalDate.parse(it.bookingDate).isBefore(from) }
        }
        // the list composes its rows as it is laid out (the host draws no frames that would)
        val laidOutTexts = {
            fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            views(main.window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
            main.shownTexts()
        }
        // A booking passes when any shown text contains its counterparty name, so a row with more
        // text around the name still matches. Amounts and order are not checked.
        idleUntil(what = { "bookings ${bookings.map { it.counterpartyName }}, shown ${laidOutTexts()}" }) { laidOutTexts().let { texts -> bookings.all { b -> texts.any { it.contains(b.counterpartyName) } } } }
    }

    @Test
    fun `the analysis tab's recurring payments show what the server recognised as contracts, by category`() {
        val main = loginToStartPage()
        main.clickText(main.getString(R.string.bottom_nav_analysis))
        main.idleUntilScreen(AnalysisDashboardFragment::class.java)

        // Payees paid by direct debit or standing order at least three times are contracts; twice makes a draft.
        val euros = NumberFormat.getCurrencyInstance(Locale.GERMANY)
        // Maps each dashboard row id to the category its amount sums. The map fixes both which
        // rows are read and which bookings feed them.
        val rows = mapOf(R.id.money to "rent", R.id.electricity to "energy", R.id.dsl to "entertainment")
        // Per category, direct-debit and standing-order payments are grouped by counterparty IBAN
        // and groups of fewer than three dropped. Each kept payee adds its newest payment's
        // amount: payees whose latest payments are -800.00 and -50.00 give -850.00.
        val expected = synchronized(bank.state) {
            rows.mapValues { (_, category) ->
                bank.state.transactions.filter { it.category == category && it.type in setOf("direct_debit", "standing_order") }
                    .groupBy { it.counterpartyIban }.filter { it.value.size >= 3 }.values
                    .fold(BigDecimal.ZERO) { sum, payments -> sum + payments.maxBy { it.bookingDate }.amount }
            }
        }
        // Reads the main text view inside the row of the given id, or null while that row is
        // missing.
        val amount = { id: Int -> main.findViewById<View>(id)?.findViewById<TextView>(R.id.textViewMain)?.text?.toString() }
        // All three rows must match at once.
        idleUntil(what = { rows.keys.map(amount).toString() }) { rows.keys.all { amount(it) == euros.format(expected.getValue(it)) } }
    }

    @Test
    fun `a recognised contract opens with what the server recognised from its payments, and deleted it is gone from the server and the recurring payments`() {
        val main = loginToStartPage()
        main.clickText(main.getString(R.string.bottom_nav_analysis))
        main.idleUntilScreen(AnalysisDashboardFragment::class.java)
        val title = main.getString(R.string.recurring_txs_header_tile_title)
        idleUntil(what = { main.shownTexts().toString() }) { main.headerLink(title) != null }
        // the recurring payments' and the contract page's skeletons shimmer endlessly: their frames come one at a time, as on a device
        ShadowChoreographer.setPaused(true)
        tap(main.headerLink(title)!!)
        main.idleUntilScreen(RecurringTransactionsFragment::class.java)
        // the electricity: paid by direct debit each month, a contract the server recognised
        val payments = synchronized(bank.state) { bank.state.transactions.filter { it.counterpartyName == "Stadtwerke Köln" }.sortedByDescending { it.bookingDate } }
        idleUntil(what = { main.shownTexts().toString() }) { main.shownTexts().any { it.contains("Stadtwerke Köln") } }
        main.clickText("Stadtwerke Köln")
        main.idleUntilScreen(ContractDetailFragment::class.java)
        // the page names the payee, the last payment's amount and the first payment's day as the contract's start
        val euros = NumberFormat.getCurrencyInstance(Locale.GERMANY)
        // The earliest booking's date in the dd.MM.yyyy form the page uses.
        val start = LocalDate.parse(payments.last().bookingDate).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        idleUntil(what = { main.shownTexts().toString() }) {
            // The latest payment is negative in the state, so it is negated before formatting.
            // Both sides replace the no-break space with a plain space before comparing.
            main.shownTexts().let { texts ->
                "Stadtwerke Köln" in texts && start in texts && texts.any { it.replace('\u00A0', ' ') == euros.format(payments.first().amount.negate()).replace('\u00A0', ' ') }
            }
        }

        // Deleted after its confirmation, the contract is gone from the server and from the recurring payments.
        val delete = {
            fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            views(main.screen().requireView()).firstOrNull { it is TextView && it.isShown && it.text.toString() == main.getString(R.string.contract_details_delete_contract_button) }
        }
        // The delete button is looked up by its string resource and may show only after the page's
        // content has loaded.
        idleUntil(what = { main.shownTexts().toString() }) { delete() != null }
        // Taps the first clickable ancestor of the button's label.
        tap(generateSequence(delete()!!) { it.parent as? View }.first { it.hasOnClickListeners() })
        main.idleUntilScreen(ContractDeleteFragment::class.java)
        main.clickText(main.getString(R.string.contract_delete_cta_text))
        // The contract id is "ct-" plus the last eight characters of the payee's counterparty
        // IBAN: an IBAN ending 12345678 gives ct-12345678. The server's contractChanges are keyed
        // by it.
        val id = "ct-" + payments.first().counterpartyIban.takeLast(8)
        // Waits for the server's change record of that contract to be marked deleted.
        idleUntil { synchronized(bank.state) { InsightsRoutes.insights(bank.state).contractChanges[id]?.deleted == true } }
        main.idleUntilScreen(RecurringTransactionsFragment::class.java)
        // Another contract's name must show while the deleted one is absent, so a list that has
        // not loaded yet cannot pass.
        idleUntil(what = { main.shownTexts().toString() }) { main.shownTexts().any { it.contains("Funkwelle Mobil") } && main.shownTexts().none { it.contains("Stadtwerke Köln") } }
    }

    @Test
    fun `a recognised contract archived from its page is archived at the server, and the page then offers to reactivate it`() {
        val main = loginToStartPage()
        main.clickText(main.getString(R.string.bottom_nav_analysis))
        main.idleUntilScreen(AnalysisDashboardFragment::class.java)
        val title = main.getString(R.string.recurring_txs_header_tile_title)
        idleUntil(what = { main.shownTexts().toString() }) { main.headerLink(title) != null }
        // the recurring payments' and the contract page's skeletons shimmer endlessly: their frames come one at a time, as on a device
        ShadowChoreographer.setPaused(true)
        tap(main.headerLink(title)!!)
        main.idleUntilScreen(RecurringTransactionsFragment::class.java)
        idleUntil(what = { main.shownTexts().toString() }) { main.shownTexts().any { it.contains("Stadtwerke Köln") } }
        main.clickText("Stadtwerke Köln")
        main.idleUntilScreen(ContractDetailFragment::class.java)

        // The page's archive action archives the contract at the server; the page then offers to reactivate it.
        val action = { text: String ->
            fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            views(main.screen().requireView()).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
        }
        val archive = main.getString(R.string.contract_recognition_contracts_details_action_archive_contract)
        idleUntil(what = { main.shownTexts().toString() }) { action(archive) != null }
        tap(generateSequence(action(archive)!!) { it.parent as? View }.first { it.hasOnClickListeners() })
        // The id comes from the payee's first booking in state order, built the same way as in the
        // deletion test.
        val id = synchronized(bank.state) { "ct-" + bank.state.transactions.first { it.counterpartyName == "Stadtwerke Köln" }.counterpartyIban.takeLast(8) }
        idleUntil { synchronized(bank.state) { InsightsRoutes.insights(bank.state).contractChanges[id]?.archived == true } }
        // The page must offer unarchiving and no longer show the archive action, so a page that
        // has not re-rendered yet fails.
        idleUntil(what = { main.shownTexts().toString() }) { action(main.getString(R.string.contract_recognition_details_unarchive_contract)) != null && action(archive) == null }
    }

    @Test
    fun `a recognised contract's missing customer number entered on its edit page is saved at the server and shown on the contract's page`() {
        val main = loginToStartPage()
        main.clickText(main.getString(R.string.bottom_nav_analysis))
        main.idleUntilScreen(AnalysisDashboardFragment::class.java)
        val title = main.getString(R.string.recurring_txs_header_tile_title)
        idleUntil(what = { main.shownTexts().toString() }) { main.headerLink(title) != null }
        // the recurring payments' and the contract page's skeletons shimmer endlessly: their frames come one at a time, as on a device
        ShadowChoreographer.setPaused(true)
        tap(main.headerLink(title)!!)
        main.idleUntilScreen(RecurringTransactionsFragment::class.java)
        idleUntil(what = { main.shownTexts().toString() }) { main.shownTexts().any { it.contains("Stadtwerke Köln") } }
        main.clickText("Stadtwerke Köln")
        main.idleUntilScreen(ContractDetailFragment::class.java)

        // The customer number that the server doesn't know yet: its row opens the contract's edit page.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // The "Kundennummer" label is matched by its exact displayed text.
        val label = { views(main.screen().requireView()).firstOrNull { it is TextView && it.isShown && it.text.toString() == "Kundennummer" } }
        idleUntil(what = { main.shownTexts().toString() }) { label() != null }
        // The row is the label's ancestor whose parent is the RecyclerView. Its contractDetailText
        // is the view tapped to open the edit page.
        tap(generateSequence(label()!!) { it.parent as? View }.first { it.parent is RecyclerView }.findViewById(R.id.contractDetailText))
        main.idleUntilScreen(ContractEditFragment::class.java)
        // Frames run again from here on the edit page; the pause covered only the pages with
        // skeletons.
        ShadowChoreographer.setPaused(false)
        val input = {
            views(main.screen().requireView()).filterIsInstance<com.google.android.material.textfield.TextInputLayout>()
                .firstOrNull { it.isShown && it.hint?.toString() == "Kundennummer" }
                ?.let { generateSequence<View>(it) { v -> v.parent as? View }.first { v -> v.parent is RecyclerView }.findViewById<EditText>(R.id.valueText) }
        }
        // While waiting, the diagnostic is the edit fragment's fieldsState rather than the
        // screen's texts. The cast relies on the preceding wait having made that fragment the
        // current screen.
        idleUntil(what = { (main.screen() as ContractEditFragment).viewModel.fieldsState.value.toString() }) { input() != null }
        input()!!.setText("KD-204711")
        // save is captured once and polled until enabled, which the entered number must bring
        // about before the tap.
        val save = main.screen().requireView().findViewById<View>(R.id.contractSaveButton)
        idleUntil { save.isEnabled }
        tap(save)

        // The server holds the customer number; saved, the page goes back to the contract's page, which shows it.
        val id = synchronized(bank.state) { "ct-" + bank.state.transactions.first { it.counterpartyName == "Stadtwerke Köln" }.counterpartyIban.takeLast(8) }
        // The server keeps edited fields in a map, and the wait ends once its customerNumber entry
        // equals the typed value.
        idleUntil { synchronized(bank.state) { InsightsRoutes.insights(bank.state).contractChanges[id]?.fields?.get("customerNumber") == "KD-204711" } }
        main.idleUntilScreen(ContractDetailFragment::class.java)
        idleUntil(what = { main.shownTexts().toString() }) { "KD-204711" in main.shownTexts() }
    }

    @Test
    fun `a contract's start date picked on its edit page in a small window, scrolled past the fixed category, opens its picker again`() {
        // the server's app config keeps contracts' categories fixed: the category row of the edit page takes no taps
        synchronized(bank.state) { bank.state.features["ContractCategoryEdit"] = "Deactivated" }
        val main = loginToStartPage()
        main.openRecurringPayments("Stadtwerke Köln")
        main.clickText("Stadtwerke Köln")
        main.idleUntilScreen(ContractDetailFragment::class.java)
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val label = { views(main.screen().requireView()).firstOrNull { it is TextView && it.isShown && it.text.toString() == "Kundennummer" } }
        idleUntil(what = { main.shownTexts().toString() }) { label() != null }
        tap(generateSequence(label()!!) { it.parent as? View }.first { it.parent is RecyclerView }.findViewById(R.id.contractDetailText))
        main.idleUntilScreen(ContractEditFragment::class.java)
        ShadowChoreographer.setPaused(false)
        val edit = main.screen() as ContractEditFragment
        val list = edit.requireView().findViewById<RecyclerView>(R.id.contractEditRecyclerView)
        // Start-date inputs are found by their TextInputLayout hint among the list's shown views.
        // The lambda reads them afresh because rows are recycled as the list scrolls.
        val start = { views(list).filterIsInstance<TextInputLayout>().filter { it.isShown && it.hint?.toString() == "Vertragsbeginn" }.map { it.findViewById<EditText>(R.id.valueText) } }
        idleUntil(what = { main.shownTexts().toString() }) { start().isNotEmpty() }

        // A small window (a split screen, the keyboard open) shows half a row of the form; scrolled to its end, the rows
        // above the start date, the fixed category's among them, have gone out of sight.
        list.layoutParams = (list.layoutParams as LinearLayout.LayoutParams).apply { height = list.getChildAt(0).height / 2; weight = 0f }
        list.requestLayout()
        settle()
        // Scrolls down in 100 px steps, settling after each, until the list cannot scroll further.
        while (list.canScrollVertically(1)) { list.scrollBy(0, 100); settle() }

        // The start date typed in the picker's text input (its pen icon), then confirmed, is shown in its row.
        val picked = LocalDate.now().minusYears(3).withDayOfMonth(15)
        // single() requires exactly one start-date input on screen after scrolling. The date to
        // pick is the 15th of the month three years back.
        tap(start().single())
        // The fragment exposes its current date picker, and a showing dialog confirms the scrolled
        // row still opened it.
        idleUntil { edit.datePicker?.dialog?.isShowing == true }
        val picker = edit.datePicker!!
        val pickerView = picker.dialog!!.window!!.decorView
        // The header toggle switches the material date picker from its calendar to its text input.
        tap(pickerView.findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle))
        idleUntil { views(pickerView).any { it is EditText && it.isShown } }
        // The device's short date pattern is widened to two-digit day and month and a four-digit
        // year, e.g. M/d/yy becomes MM/dd/yyyy, so the typed text keeps the locale's field order
        // at a fixed width.
        val pattern = (DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()) as SimpleDateFormat).toPattern()
            .replace(Regex("d+"), "dd").replace(Regex("M+"), "MM").replace(Regex("y+"), "yyyy")
        (views(pickerView).first { it is EditText && it.isShown } as EditText).setText(picked.format(DateTimeFormatter.ofPattern(pattern)))
        tap(pickerView.findViewById(com.google.android.material.R.id.confirm_button))
        val shown = picked.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        // However the date was typed, the row must show it in dd.MM.yyyy, and exactly one such row
        // must be present.
        idleUntil(what = { start().map { it.text }.toString() }) { start().singleOrNull()?.text?.toString() == shown }

        // Tapped again to correct it, the row opens the picker again.
        tap(start().single())
        // Reference inequality with the first picker demands a fresh picker whose dialog is
        // showing, so a dismissed one still held by the fragment does not pass.
        idleUntil { edit.datePicker !== picker && edit.datePicker?.dialog?.isShowing == true }
    }

    /** The analysis tab's recurring payments, opened from their tile's header link, once they list [payee]. */
    private fun MainActivity.openRecurringPayments(payee: String) {
        clickText(getString(R.string.bottom_nav_analysis))
        idleUntilScreen(AnalysisDashboardFragment::class.java)
        val title = getString(R.string.recurring_txs_header_tile_title)
        idleUntil(what = { shownTexts().toString() }) { headerLink(title) != null }
        // the recurring payments' and the contract pages' skeletons shimmer endlessly: their frames come one at a time, as on a device
        ShadowChoreographer.setPaused(true)
        tap(headerLink(title)!!)
        idleUntilScreen(RecurringTransactionsFragment::class.java)
        // The list has loaded the given payee's row before the caller acts on it, and the
        // Choreographer is still paused on return.
        idleUntil(what = { shownTexts().toString() }) { shownTexts().any { it.contains(payee) } }
    }

    /** The recurring payments' draft card of [payee] (one tappable element) and its buttons: withdraw, then add. */
    private fun MainActivity.draftCard(payee: String): SemanticsNode? =
        composeNodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == payee } == true && SemanticsActions.OnClick in n.config && n.children.count { SemanticsActions.OnClick in it.config } == 2 }

    /** The server's id of the contract that it recognised from the payments to [payee]. */
    private fun contractId(payee: String) = synchronized(bank.state) { "ct-" + bank.state.transactions.first { it.counterpartyName == payee }.counterpartyIban.takeLast(8) }

    @Test
    fun `a contract draft opened from the recurring payments and added is accepted at the server, which then counts it as a contract`() {
        val main = loginToStartPage()
        // Streamflix, paid twice by direct debit: a draft that the server recognised
        main.openRecurringPayments("Streamflix")
        idleUntil(what = { main.shownTexts().toString() }) { main.draftCard("Streamflix") != null }
        // Settles so the card's semantics reflect the finished composition before its action is
        // read.
        settle()
        // Invokes the card's own OnClick semantics action, which opens the draft's page, rather
        // than one of the card's two clickable child buttons.
        main.draftCard("Streamflix")!!.config[SemanticsActions.OnClick].action!!.invoke()
        main.idleUntilScreen(ContractDraftDetailFragment::class.java)
        idleUntil(what = { main.shownTexts().toString() }) { main.shownTexts().any { it.contains("Streamflix") } }
        main.clickText(main.getString(R.string.contract_draft_detail_add_contract))

        val id = contractId("Streamflix")
        idleUntil { synchronized(bank.state) { InsightsRoutes.insights(bank.state).contractChanges[id]?.accepted == true } }
        // back on the recurring payments, Streamflix is a contract and no longer a draft
        main.idleUntilScreen(RecurringTransactionsFragment::class.java)
        // The payee must still be listed while no draft card matches it, so it now shows as a
        // contract rather than having vanished.
        idleUntil(what = { main.shownTexts().toString() }) { main.shownTexts().any { it.contains("Streamflix") } && main.draftCard("Streamflix") == null }
    }

    @Test
    fun `a contract draft withdrawn from the recurring payments with a reason is deleted at the server with that reason`() {
        val main = loginToStartPage()
        main.openRecurringPayments("Streamflix")
        idleUntil(what = { main.shownTexts().toString() }) { main.draftCard("Streamflix") != null }
        settle()
        // the card's first button withdraws the draft
        main.draftCard("Streamflix")!!.children.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        main.idleUntilScreen(ContractWithdrawFragment::class.java)
        // The reason is picked by its string resource. The server's record is then expected with
        // the code CONTRACT_FEEDBACK_DUPLICATE.
        val reason = main.getString(R.string.contract_recognition_feedback_topic_duplicate)
        idleUntil(what = { main.shownTexts().toString() }) { reason in main.shownTexts() }
        main.clickText(reason)
        val submit = main.getString(R.string.contract_withdraw_submit)
        val submitButton = { main.composeNodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == submit } == true && SemanticsActions.OnClick in n.config } }
        // The submit node counts as enabled once its semantics carry no Disabled property;
        // clickText then taps it by its label.
        idleUntil { submitButton()?.config?.getOrNull(SemanticsProperties.Disabled) == null }
        main.clickText(submit)

        val id = contractId("Streamflix")
        // Both the deleted flag and the reason code must be on the same change record.
        idleUntil { synchronized(bank.state) { InsightsRoutes.insights(bank.state).contractChanges[id]?.let { it.deleted && it.deleteReason == "CONTRACT_FEEDBACK_DUPLICATE" } == true } }
        // the recurring payments show it no more
        main.idleUntilScreen(RecurringTransactionsFragment::class.java)
        // As in the contract deletion test, another contract must show while the withdrawn payee
        // is absent, so an unloaded list cannot pass.
        idleUntil(what = { main.shownTexts().toString() }) { main.shownTexts().any { it.contains("Funkwelle Mobil") } && main.shownTexts().none { it.contains("Streamflix") } }
    }

    @Test
    fun `a recognised contract linked to another from its link page is linked at the server, which then counts both as one`() {
        val main = loginToStartPage()
        main.openRecurringPayments("Funkwelle Mobil")
        // Funkwelle Mobil and Streamflix, both streaming: the server offers each as the other's potential link
        main.clickText(main.composeNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.first { t -> t.any { it.text == "Funkwelle Mobil" } }.first().text)
        main.idleUntilScreen(LinkContractFragment::class.java)
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val option = { views(main.screen().requireView()).firstOrNull { it is TextView && it.isShown && it.text.toString() == "Streamflix" } }
        // The option is matched by exact text among the link page's shown views.
        idleUntil(what = { main.shownTexts().toString() }) { option() != null }
        // the option's tile links with its link button
        tap(generateSequence(option()!!) { it.parent as? View }.first { it.parent is RecyclerView }.findViewById(R.id.linkButton))

        // The server counts Funkwelle Mobil's payments in Streamflix's contract; the app opens the linked contract's page.
        val (source, target) = contractId("Funkwelle Mobil") to contractId("Streamflix")
        // linkedInto on the source's change record must name the target id, so the direction of
        // the link is checked, not only that one exists.
        idleUntil { synchronized(bank.state) { InsightsRoutes.insights(bank.state).contractChanges[source]?.linkedInto == target } }
        main.idleUntilScreen(ContractDetailFragment::class.java)
        idleUntil(what = { main.shownTexts().toString() }) { "Streamflix" in main.shownTexts() }
    }

    @Test
    fun `feedback on a recognised contract sent from its page is kept by the server with its topic and text`() {
        val main = loginToStartPage()
        main.openRecurringPayments("Stadtwerke Köln")
        main.clickText("Stadtwerke Köln")
        main.idleUntilScreen(ContractDetailFragment::class.java)
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val feedback = main.getString(R.string.contract_recognition_contracts_details_action_feedback)
        val action = { views(main.screen().requireView()).firstOrNull { it is TextView && it.isShown && it.text.toString() == feedback } }
        idleUntil(what = { main.shownTexts().toString() }) { action() != null }
        tap(generateSequence(action()!!) { it.parent as? View }.first { it.hasOnClickListeners() })
        main.idleUntilScreen(ContractRecognitionFeedbackFragment::class.java)

        // The topic field opens the topics' sheet; "the contract is shown twice" picked, with a few words
        val page = main.screen().requireView()
        tap(page.findViewById(R.id.topicContainer))
        val topic = main.getString(R.string.contract_recognition_feedback_topic_duplicate)
        // the sheet is a dialog destination of the navigation
        val sheet = { (main.screen() as? androidx.fragment.app.DialogFragment)?.view?.let { views(it) }.orEmpty() }
        val item = { sheet().firstOrNull { it is TextView && it.isShown && it.text.toString() == topic } }
        idleUntil(what = { sheet().mapNotNull { (it as? TextView)?.text }.toString() }) { item() != null }
        tap(generateSequence(item()!!) { it.parent as? View }.first { it.hasOnClickListeners() })
        // The page's topic field must show the picked topic before the text is entered, confirming
        // that the pick came back to the page.
        idleUntil { page.findViewById<TextView>(R.id.topic).text.toString() == topic }
        page.findViewById<EditText>(R.id.contentEditText).setText("Doppelt mit dem Vertrag vom Januar")
        val send = page.findViewById<View>(R.id.sendButton)
        // send is captured once and polled until enabled, which needs both a topic and some text.
        idleUntil { send.isEnabled }
        tap(send)

        val id = contractId("Stadtwerke Köln")
        // A stored entry must equal the map exactly, with no extra keys, and carry the topic as
        // its code rather than its displayed text.
        idleUntil(what = { InsightsRoutes.insights(bank.state).feedback.toString() }) { synchronized(bank.state) { InsightsRoutes.insights(bank.state).feedback.any { it == mapOf("contractId" to id, "topic" to "CONTRACT_FEEDBACK_DUPLICATE", "content" to "Doppelt mit dem Vertrag vom Januar") } } }
        main.idleUntilScreen(ContractDetailFragment::class.java)
    }

    @Test
    fun `a power contract's savings potential opens the portal's comparison at the link the server made for the contract`() {
        val main = loginToStartPage()
        // the device's browser, which opens web links (this host has none)
        val browser = android.content.ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
        // Registers an activity for VIEW intents on https with the default and browsable
        // categories, so the app's external link resolves to an activity that Robolectric records
        // as started.
        org.robolectric.Shadows.shadowOf(main.packageManager).addActivityIfNotPresent(browser)
        org.robolectric.Shadows.shadowOf(main.packageManager).addIntentFilterForActivity(browser, android.content.IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("https")
        })
        main.openRecurringPayments("Stadtwerke Köln")
        main.clickText("Stadtwerke Köln")
        main.idleUntilScreen(ContractDetailFragment::class.java)
        // the page's savings potential box: what the portal's tariff saves a year on the server's reckoning
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val title = main.getString(R.string.contract_details_savings_potential_title)
        val box = { views(main.screen().requireView()).firstOrNull { it is TextView && it.isShown && it.text.toString() == title } }
        idleUntil(what = { main.shownTexts().toString() }) { box() != null }
        // The newest payment to the payee, negated to a positive amount.
        val payment = synchronized(bank.state) { bank.state.transactions.filter { it.counterpartyName == "Stadtwerke Köln" }.maxBy { it.bookingDate }.amount.negate() }
        val yearly = payment * BigDecimal(12)
        // For a payment of 70.00: 840.00 a year; 840.00 / 0.35, rounded half-up to a whole number,
        // is 2400; times 0.28 that is 672.00, leaving 168.00.
        val saving = yearly - yearly.divide(BigDecimal("0.35"), 0, java.math.RoundingMode.HALF_UP) * BigDecimal("0.28")
        // The box must contain that figure with two decimals, followed by a space and the euro
        // sign.
        assertTrue(main.shownTexts().any { it.contains(saving.setScale(2).toPlainString() + " €") })
        // Taps the box's row, the title's ancestor whose parent is the RecyclerView.
        tap(generateSequence(box()!!) { it.parent as? View }.first { it.parent is RecyclerView })

        // The app asks the server for the contract's comparison link and opens it outside the app.
        val id = contractId("Stadtwerke Köln")
        // The expected link carries the contract id, the payment with two decimals and the type;
        // the comparison below is on the whole string.
        val link = "https://portal.example/electricity/vergleich?contract=$id&amount=${payment.setScale(2).toPlainString()}&type=SavingsPotential"
        var opened: Intent? = null
        // Drains the started activities until one is a VIEW intent and keeps it; earlier intents
        // with other actions are discarded.
        idleUntil { generateSequence { org.robolectric.Shadows.shadowOf(main.application).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }?.also { opened = it } != null }
        assertEquals(link, opened!!.dataString)
    }

    @Test
    fun `the recurring payments' money row opens the bookings of recognised contracts that the server summed over the last twelve months`() {
        val main = loginToStartPage()
        main.openRecurringPayments("Stadtwerke Köln")
        val label = main.getString(R.string.recurring_txs_money_row_label)
        // the row's tile (its section's title has the same text)
        val row = {
            fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            views(main.screen().requireView()).filter { it.isShown && (it as? TextView)?.text?.toString() == label }
                .firstNotNullOfOrNull { name -> generateSequence(name) { it.parent as? View }.takeWhile { it !is RecyclerView }.firstOrNull { it.hasOnClickListeners() } }
        }
        // The row lambda searches afresh on each poll and is null until a clickable tile with the
        // label exists below the list.
        idleUntil(what = { main.shownTexts().toString() }) { row() != null }
        tap(row()!!)
        main.idleUntilScreen(FinancialCategoryTransactionsFragment::class.java)

        // The server's payments to recognised contracts (payees paid by direct debit or standing order at least twice) of the
        // last twelve months: the page sums them all and lists the first page of them (30), newest first.
        val from = LocalDate.now().minusMonths(12)
        // Contract payments are outflows with an IBAN, by direct debit or standing order, not to
        // own accounts and not excluded from cash flow. A payee needs two such payments counted
        // over all dates, before the twelve-month filter, so a payee with one payment older than
        // that still counts with its recent one.
        val payments = synchronized(bank.state) {
            val own = InsightsRoutes.insights(bank.state).ownIbans()
            bank.state.transactions.filter { t ->
                t.amount.signum() < 0 && t.counterpartyIban.isNotEmpty() && t.type in setOf("direct_debit", "standing_order") &&
                    t.counterpartyIban !in own && t.id !in bank.state.cashflowExcluded
            }.groupBy { it.counterpartyIban }.filter { it.value.size >= 2 }.values.flatten()
                .filter { !LocalDate.parse(it.bookingDate).isBefore(from) }.sortedByDescending { it.bookingDate }
        }
        // The page shows at most the 30 newest, while the sum below covers every matching payment:
        // 34 payments give a title for 30 and a sum of all 34.
        val page = payments.take(30)
        val sum = main.getString(R.string.analysis_value_format, GermanNumberFormatter.format(payments.fold(BigDecimal.ZERO) { s, t -> s + t.amount }.toDouble()))
        // The title's count is page.size, so fewer than 30 payments give a title with that smaller
        // number.
        val title = main.getString(R.string.vertical_transactions_title, page.size)
        val laidOutTexts = {
            fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            views(main.window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
            main.shownTexts()
        }
        // The list's rows below the window come into it as the list scrolls on, as a user's swipe brings them.
        val seen = mutableSetOf<String>()
        // The tallest shown RecyclerView is the one scrolled; while none is shown, nothing scrolls
        // but the wait goes on.
        val list = {
            fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            views(main.screen().requireView()).filterIsInstance<RecyclerView>().filter { it.isShown }.maxByOrNull { it.height }
        }
        idleUntil(what = { "sum $sum, $title, payees ${page.map { it.counterpartyName }.toSet()}, shown ${laidOutTexts()}" }) {
            // seen keeps every text met so far, so rows that have scrolled out of the window still
            // count. Each failed poll scrolls the list 200 px further.
            seen += laidOutTexts()
            (sum in seen && title in seen && seen.containsAll(page.map { it.counterpartyName }.toSet())).also { if (!it) list()?.scrollBy(0, 200) }
        }
    }

    @Test
    fun `the budget overview shows what the server left of the month's budget`() {
        val main = loginToStartPage()
        main.openPushLink("/budgets/")
        main.idleUntilScreen(BudgetOverviewFragment::class.java)

        val euros = NumberFormat.getCurrencyInstance(Locale.GERMANY)
        // The seeded state must hold exactly one budget; single() fails otherwise.
        val budget = synchronized(bank.state) { InsightsRoutes.insights(bank.state).budgets.single() }
        val monthStart = LocalDate.now().withDayOfMonth(1)
        // Subtracting each booking from zero turns the month's outflows into a positive sum:
        // -30.00 and -12.50 give 42.50. An inflow in these categories lowers it.
        val spent = synchronized(bank.state) {
            bank.state.transactions.filter { it.category in setOf("groceries", "restaurants") && !LocalDate.parse(it.bookingDate).isBefore(monthStart) }
                .fold(BigDecimal.ZERO) { sum, t -> sum - t.amount }
        }
        val page = main.screen().requireView()
        // usedAmount is polled until it shows the spent sum.
        idleUntil { page.findViewById<BlurrableTickerTextView>(R.id.usedAmount).text.toString() == euros.format(spent) }
        // Once used matches, available must equal limit minus spent: a 300.00 limit less 42.50
        // leaves 257.50.
        assertEquals(euros.format(budget.limit - spent), page.findViewById<BlurrableTickerTextView>(R.id.availableAmount).text.toString())
    }

    @Test
    fun `a pull on the budget overview shows the limit the server now holds, and its spinner stops`() {
        val main = loginToStartPage()
        main.openPushLink("/budgets/")
        main.idleUntilScreen(BudgetOverviewFragment::class.java)
        val page = main.screen().requireView()
        val available = page.findViewById<BlurrableTickerTextView>(R.id.availableAmount)
        // Waits until the overview shows a first value, so the pull below reloads instead of
        // racing the first load.
        idleUntil { !available.text.isNullOrEmpty() }

        // the limit raised at the server meanwhile (as from another device) is what the pull loads
        val euros = NumberFormat.getCurrencyInstance(Locale.GERMANY)
        // The limit is raised by 100 in the shared state while the page still shows the old value.
        // budget is the same object, so budget.limit below is the new limit.
        val budget = synchronized(bank.state) { InsightsRoutes.insights(bank.state).budgets.single().also { it.limit += BigDecimal(100) } }
        val monthStart = LocalDate.now().withDayOfMonth(1)
        val spent = synchronized(bank.state) {
            bank.state.transactions.filter { it.category in setOf("groceries", "restaurants") && !LocalDate.parse(it.bookingDate).isBefore(monthStart) }
                .fold(BigDecimal.ZERO) { sum, t -> sum - t.amount }
        }
        val swipe = page.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)
        main.pull(swipe)
        // Both the new available amount and the stopped spinner are required, so a value that
        // arrives while the spinner keeps spinning fails.
        idleUntil(what = { "${available.text}, spinning ${swipe.isRefreshing}" }) {
            available.text.toString() == euros.format(budget.limit - spent) && !swipe.isRefreshing
        }
    }

    @Test
    fun `a budget created with its categories, icon and limit shows what the server left of it, and edited and deleted the overview follows`() {
        val main = loginToStartPage()
        main.openPushLink("/budgets/")
        main.idleUntilScreen(BudgetOverviewFragment::class.java)

        tap(main.screen().requireView().findViewById(R.id.addFab))
        main.idleUntilScreen(BudgetCreateFragment::class.java)
        main.screen().requireView().findViewById<EditText>(R.id.budgetNameInput).setText("Freizeit")
        // The categories field opens the category selection at the lift of a touch.
        touch(main.screen().requireView().findViewById<View>(R.id.budgetCategoriesInput))
        main.idleUntilScreen(BudgetCategorySelectionFragment::class.java)
        // The picked category is the top-level one (parentId null) named Freizeit; its id is later
        // expected as the budget's only main category.
        val leisure = synchronized(bank.state) { InsightsRoutes.insights(bank.state).categories.first { it.parentId == null && it.name == "Freizeit" } }
        val title = { shown<TextView>(main.screen().requireView(), R.id.title).firstOrNull { it.text.toString() == leisure.name } }
        idleUntil(what = { main.shownTexts().toString() }) { title() != null }
        // The checkbox sits in the same parent as the category's title.
        tap((title()!!.parent as View).findViewById(R.id.checkBox))
        // The selection is saved through the sticky button view's primaryButton, after which the
        // create page is current again.
        tap(main.screen().requireView().findViewById<PrimarySecondaryStickyButtonsView>(R.id.saveButton).primaryButton)
        main.idleUntilScreen(BudgetCreateFragment::class.java)

        tap(main.screen().requireView().findViewById(R.id.budgetItem))
        main.idleUntilScreen(BudgetIconSelectionFragment::class.java)
        val icons = main.screen().requireView().findViewById<RecyclerView>(R.id.categoryRecyclerView)
        // At least two icons must be laid out, because the second one is taken. The long
        // diagnostic reports the adapter's and the list's state while waiting.
        idleUntil(what = { "icons: ${icons.adapter?.itemCount} items, ${icons.childCount} laid out in ${icons.width}x${icons.height}, attached ${icons.isAttachedToWindow}, screen ${main.destination()}, app clock ${android.os.SystemClock.uptimeMillis() / 1000} s" }) { icons.childCount > 1 }
        // The expected icon code is read from the adapter item at index 1, which the tap below
        // picks as the list's second child. This holds while the list shows its first item at the
        // top.
        val icon = ((icons.adapter as BaseDelegateAdapter).getItems()[1] as BudgetIconData).iconCode
        tap(icons.getChildAt(1))
        main.idleUntilScreen(BudgetCreateFragment::class.java)
        // The limit goes in through the Compose amount field's SetText action.
        main.typeAmount("150")
        val save = main.screen().requireView().findViewById<View>(R.id.saveButton)
        idleUntil { save.isEnabled }
        tap(save)
        main.idleUntilScreen(BudgetOverviewFragment::class.java)

        val euros = NumberFormat.getCurrencyInstance(Locale.GERMANY)
        val monthStart = LocalDate.now().withDayOfMonth(1)
        // Spent is this month's outflows in sub-categories of the picked category, own transfers
        // left out and kept negative. The row then expects limit plus spent: 150 and -40.00 give
        // 110.00.
        val spent = synchronized(bank.state) {
            val insights = InsightsRoutes.insights(bank.state)
            bank.state.transactions.filter { t ->
                insights.category(t.category).parentId == leisure.id && t.amount.signum() < 0 && t.counterpartyIban !in insights.ownIbans() &&
                    !LocalDate.parse(t.bookingDate).isBefore(monthStart)
            }.fold(BigDecimal.ZERO) { sum, t -> sum + t.amount }
        }
        idleUntil(what = { main.budgetRows().toString() }) { main.budgetRows()["Freizeit"] == euros.format(BigDecimal(150) + spent) }
        val created = synchronized(bank.state) { InsightsRoutes.insights(bank.state).budgets.single { it.name == "Freizeit" } }
        // Compares the category ids as strings and the icon code in one pair, so a mismatch in
        // either shows both in the failure.
        assertEquals(listOf(leisure.id.toString()) to icon, created.mainCategoryIds to created.iconCode)

        // The row opens the budget for editing: a new limit, saved, is what the server leaves of the month.
        tap(main.budgetRow("Freizeit"))
        main.idleUntilScreen(BudgetCreateFragment::class.java)
        // A new limit replaces the old one in the same field; the row then expects 200 plus the
        // same spent.
        main.typeAmount("200")
        val update = main.screen().requireView().findViewById<View>(R.id.saveButton)
        idleUntil { update.isEnabled }
        tap(update)
        main.idleUntilScreen(BudgetOverviewFragment::class.java)
        idleUntil(what = { main.budgetRows().toString() }) { main.budgetRows()["Freizeit"] == euros.format(BigDecimal(200) + spent) }

        // Deleted after its confirmation, the budget is gone from the server and the overview.
        tap(main.budgetRow("Freizeit"))
        main.idleUntilScreen(BudgetCreateFragment::class.java)
        tap(main.screen().requireView().findViewById(R.id.deleteButton))
        // The confirmation is the latest dialog Robolectric recorded, used only while it is an
        // AlertDialog that is showing.
        val confirm = { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        idleUntil { confirm() != null }
        tap(confirm()!!.getButton(DialogInterface.BUTTON_POSITIVE))
        main.idleUntilScreen(BudgetOverviewFragment::class.java)
        // The list must not be empty while the budget is gone, so an overview that has not
        // reloaded, or shows nothing, fails the wait.
        idleUntil(what = { main.budgetRows().toString() }) { "Freizeit" !in main.budgetRows() && main.budgetRows().isNotEmpty() }
        assertTrue(synchronized(bank.state) { InsightsRoutes.insights(bank.state).budgets.none { it.name == "Freizeit" } })
    }

    @Test
    fun `the campaign page shows the campaign's points from the server`() {
        val main = loginToStartPage()
        main.openPushLink("/campaign-info?key=multibanking")
        main.idleUntilScreen(CampaignInfoFragment::class.java)

        // The campaign is looked up by the same key the deep link carries; its title and bullet
        // points must all show.
        val campaign = InsightsRoutes.insights(bank.state).campaigns.first { it.key == "multibanking" }
        idleUntil(what = { main.shownTexts().toString() }) { main.shownTexts().containsAll(campaign.bulletPoints + campaign.title) }
    }

    @Test
    fun `the start page lists the connected bank's accounts with the balances the server computed`() {
        val main = loginToStartPage()

        val euros = NumberFormat.getCurrencyInstance(Locale.GERMANY)
        val insights = InsightsRoutes.insights(bank.state)
        // Maps each external account's name to its formatted balance. Accounts sharing a name
        // collapse to the last, since associate keeps the last pair.
        val expected = synchronized(bank.state) { insights.connections.flatMap { it.accounts }.associate { it.name to euros.format(insights.balance(it.accountNumber)) } }
        // Each external account card shows its name and its balance: the giro account's opening balance with its bookings,
        // the depot the value of its securities at their current quotes.
        val shown = {
            main.screen().view?.let { page ->
                fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
                // Names are paired with the amount view in the same parent; names without one are
                // skipped rather than failing.
                views(page).filter { it.id == R.id.accountName && it.isShown }.mapNotNull { name ->
                    val amount = (name.parent as View).findViewById<View>(R.id.amount)?.findViewById<TextView>(R.id.textViewMain) ?: return@mapNotNull null
                    (name as TextView).text.toString() to amount.text.toString()
                }.toMap()
            }.orEmpty()
        }
        // Other cards may show as well, but each expected name and balance pair must be among
        // those shown.
        idleUntil(what = { shown().toString() }) { shown().entries.containsAll(expected.entries) }
    }

    /**
     * Opens the connected bank's account [type] from its card on the start page and waits until its page's header shows
     * the balance that the server computed for it.
     */
    private fun openExternalAccount(type: String, page: Class<out androidx.fragment.app.Fragment>): MainActivity {
        val main = loginToStartPage()
        val insights = InsightsRoutes.insights(bank.state)
        // The first account of the given type across all connections is the one opened.
        val account = synchronized(bank.state) { insights.connections.flatMap { it.accounts }.first { it.type == type } }
        val balance = synchronized(bank.state) { NumberFormat.getCurrencyInstance(Locale.GERMANY).format(insights.balance(account.accountNumber)) }
        val card = { shown<TextView>(main.screen().requireView(), R.id.accountName).firstOrNull { it.text.toString() == account.name } }
        idleUntil(what = { main.shownTexts().toString() }) { card() != null }
        // the page's loading skeleton shimmers endlessly: its frames come one at a time, as on a device
        ShadowChoreographer.setPaused(true)
        // Climbs from the name label to the first ancestor containing an accountCard and taps that
        // card.
        tap(generateSequence<View>(card()!!) { it.parent as? View }.first { it.findViewById<View>(R.id.accountCard) != null }.findViewById(R.id.accountCard))
        main.idleUntilScreen(page)
        // the header rolls the balance in digit by digit; the host draws no frames that would lay out the header item that
        // came with the account: Compose lays it out before each look
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // Joins the texts of one-character Compose nodes, the header's rolling characters, into
        // one string in which the formatted balance is searched.
        val header = { views(main.window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }; main.composeNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }.filter { it.length == 1 }.joinToString("") }
        // Both the full balance and the account's name must show before the helper returns.
        idleUntil(what = { header() }) { header().replace('\u00A0', ' ').contains(balance.replace('\u00A0', ' ')) && account.name in main.shownTexts() }
        return main
    }

    @Test
    fun `a connected bank's account opens with the balance that the server computed from its bookings`() {
        // The helper's final wait is this test's whole check.
        openExternalAccount("Checking", ExternalAccountDetailFragment::class.java)
    }

    @Test
    fun `a connected bank's account lists the bookings that the server holds for it`() {
        val main = openExternalAccount("Checking", ExternalAccountDetailFragment::class.java)
        val bookings = synchronized(bank.state) {
            // The first Checking account across all connections, as in openExternalAccount, with
            // its bookings newest first.
            val account = InsightsRoutes.insights(bank.state).connections.flatMap { it.accounts }.first { it.type == "Checking" }
            bank.state.transactions.filter { it.accountNumber == account.accountNumber }.sortedByDescending { it.bookingDate }
        }
        // each booking's row names its counterparty under its booking day, newest first
        val days = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        // expected alternates each booking's day and counterparty name, newest first.
        val expected = bookings.flatMap { listOf(LocalDate.parse(it.bookingDate).format(days), it.counterpartyName) }
        // the host draws no frames that would lay out the rows that came: Compose lays them out before each look
        val shown = {
            fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            views(main.window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
            main.shownTexts().filter { it in expected }
        }
        // shown keeps the screen texts that appear in expected, in screen order, so equality needs
        // the same sequence and counts with no row missing.
        idleUntil(what = { "shown ${main.shownTexts()}, expected $expected" }) { shown() == expected }
    }

    @Test
    fun `a connected depot opens with the value that the server computed from its securities' quotes`() {
        openExternalAccount("Security", SecurityAccountDetailFragment::class.java)
    }

    @Test
    fun `a security of a connected depot opens with its value at the quote the server holds`() {
        val main = openExternalAccount("Security", SecurityAccountDetailFragment::class.java)
        // Takes the first security of the first Security account, the depot the helper opened.
        val security = synchronized(bank.state) {
            InsightsRoutes.insights(bank.state).connections.flatMap { it.accounts }.first { it.type == "Security" }.securities.first()
        }
        // the host draws no frames that would lay out the rows that came: Compose lays them out before each look
        val row = {
            fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            views(main.window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
            main.composeNodes().any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == security.name } == true && SemanticsActions.OnClick in n.config }
        }
        idleUntil(what = { main.shownTexts().toString() }) { row() }
        main.clickText(security.name)
        main.idleUntilScreen(SingleSecurityFragment::class.java)
        // Frames run again for the security's page; the pause covered only the depot page's
        // skeleton.
        ShadowChoreographer.setPaused(false)

        // The page names the security with its ISIN and WKN, and its value: its quantity at the server's current quote.
        val euros = NumberFormat.getCurrencyInstance(Locale.GERMANY)
        // The value is quote times quantity as BigDecimal, formatted as German currency with the
        // no-break space replaced.
        val value = euros.format(BigDecimal(security.quote) * BigDecimal(security.quantity)).replace('\u00A0', ' ')
        idleUntil(what = { main.shownTexts().toString() }) {
            main.shownTexts().map { it.replace('\u00A0', ' ') }.let { texts -> security.name in texts && security.isin in texts && security.wkn in texts && value in texts }
        }
    }

    @Test
    fun `the external accounts' manage link lists the bank connections that the server holds, and a connection deleted is gone from the server`() {
        val main = loginToStartPage()
        val insights = InsightsRoutes.insights(bank.state)
        // Each connection's bank name with its account count; the first pair is the connection
        // deleted later.
        val connections = synchronized(bank.state) { insights.connections.map { c -> insights.banks.first { it.id == c.bankId }.name to c.accounts.size } }
        val title = main.getString(R.string.startpage_external_accounts_label)
        idleUntil(what = { main.shownTexts().toString() }) { main.headerLink(title) != null }
        tap(main.headerLink(title)!!)
        main.idleUntilScreen(BankConnectionsOverviewFragment::class.java)
        // each connection's row names its bank and the number of its accounts
        val expected = connections.flatMap { (name, accounts) -> listOf(name, main.resources.getQuantityString(R.plurals.bankConnections, accounts, accounts)) }
        // (a row's texts show as one: the row is one tappable element)
        idleUntil(what = { "shown ${main.shownTexts()}, expected $expected" }) { main.shownTexts().flatMap { it.split(", ") }.containsAll(expected) }

        // The connection opens its page; deleted after its confirmation, it is gone from the server.
        main.clickText(connections.first().first)
        main.idleUntilScreen(BankConnectionDetailFragment::class.java)
        main.clickText(main.getString(R.string.banking_connection_management_cta_delete))
        // the confirmation shows in a dialog window of its own
        val confirm = main.getString(R.string.banking_edit_dialog_positive_button)
        // Searches only the latest showing dialog's own window, walking its Compose roots'
        // semantics trees recursively, since a dialog's window lies outside the activity's decor
        // view.
        val confirmButton = {
            fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { views(it) }.orEmpty().filterIsInstance<ViewRootForTest>()
                .flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
                .firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == confirm } == true && SemanticsActions.OnClick in node.config }
        }
        idleUntil(what = { main.shownTexts().toString() }) { confirmButton() != null }
        settle()
        // Settles, then invokes the confirm node's OnClick semantics action directly.
        confirmButton()!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The wait requires the server's connection list to be empty, not just one shorter.
        idleUntil { synchronized(bank.state) { insights.connections.isEmpty() } }
        // the app leaves the deleted connection's page, and no list shows it any more
        idleUntil(what = { main.destination() + " " + main.shownTexts() }) {
            // The deleted bank's name is checked against texts split on ", ", the separator
            // shownTexts uses within a node, and the detail page must no longer be the
            // destination.
            main.destination() != BankConnectionDetailFragment::class.java.name && connections.first().first !in main.shownTexts().flatMap { it.split(", ") }
        }
    }

    @Test
    fun `a bank picked in adding a bank starts its import at the server, which waits for the login at the bank`() {
        val main = loginToStartPage()
        main.openPushLink("/multibanking/add")
        main.idleUntilScreen(ImportBankFragment::class.java)
        main.screen().requireView().findViewById<EditText>(R.id.bankSearchEditText).setText("Spark")
        val bankName = { main.screen().requireView().findViewById<TextView>(R.id.bankName)?.takeIf { it.isShown } }
        idleUntil(what = { main.shownTexts().toString() }) { bankName()?.text?.toString() == "Sparkasse KölnBonn" }
        tap(generateSequence<View>(bankName()!!) { it.parent as? View }.first { it.hasOnClickListeners() })

        // The server opened the bank's import process, which waits for the login at the bank. (The app follows the
        // process over the KontoManager web socket, which the stand-in does not serve: the job ends here.)
        val insights = InsightsRoutes.insights(bank.state)
        // The picked bank's id ties the expected import process to it.
        val picked = synchronized(bank.state) { insights.banks.first { it.name == "Sparkasse KölnBonn" } }
        // The process must be an IMPORT_PROCESS for that bank whose current task is BANK_LOGIN.
        idleUntil { synchronized(bank.state) { insights.processes.any { it.type == "IMPORT_PROCESS" && it.bankId == picked.id && it.task == "BANK_LOGIN" } } }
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
        // The result row's second line is the app's template filled with the bank's BLZ and BIC.
        assertEquals(
            main.getString(R.string.bank_search_item_blz_and_bic_template, "37050198", "COLSDE33XXX"),
            main.screen().requireView().findViewById<TextView>(R.id.bankBlzAndBic).text.toString(),
        )

        // Changing the same field's text replaces the query without a new screen.
        search.setText("Zzz Bank")
        idleUntil(what = { main.shownTexts().toString() }) { main.shownTexts().contains(main.getString(R.string.bank_search_iban_info)) }
        // A name the server does not know must bring up the IBAN hint and leave no shown bankName,
        // so the earlier result must have been cleared.
        assertTrue(bankName() == null)
    }

    @Test
    fun `a FinAPI consent renewal that a third party asks for, approved in the app, is renewed at the server`() {
        val main = loginToStartPage()
        // A third party that reads the customer's accounts through FinAPI asks to renew its consent for 90 days.
        val until = LocalDate.now().plusDays(90)
        // The renewal request is created in the server's state under the lock; the returned SCA's
        // reference is what the link carries.
        val sca = synchronized(bank.state) { SecurityRoutes.of(bank.state).requestConsentRenewal("Finanzblick", until) }
        // The app receives the request as a VIEW intent for a web link ending in the SCA's
        // reference, the way a tapped link arrives.
        main.receive(Intent(Intent.ACTION_VIEW, Uri.parse("https://link.acme.example/sca/${sca.reference}/")))
        main.idleUntilScreen(FinapiScaOverviewFragment::class.java)
        idleUntil(what = { main.shownTexts().toString() }) { "Finanzblick" in main.shownTexts() }
        // (a consent needs no PIN: only payments go on to the verification)
        tap(main.screen().requireView().findViewById(R.id.scaAcceptButton))
        main.idleUntilScreen(FinapiScaConfirmationFragment::class.java)
        // The server must store the consent under the requesting party's name with exactly the
        // requested end date.
        assertEquals(until, synchronized(bank.state) { SecurityRoutes.of(bank.state).finapiConsents["Finanzblick"] })
    }
}
