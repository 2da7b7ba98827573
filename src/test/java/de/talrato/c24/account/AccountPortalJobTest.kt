package de.talrato.c24.account

import de.c24.bankapp.R
import de.talrato.c24.StartApplication
import de.talrato.c24.account.pages.accountOverview.AccountOverviewFragment
import de.talrato.c24.account.pages.goldClub.main.GoldClubInformationFragment
import de.talrato.c24.bank
import de.talrato.c24.commonui.listeners.DebouncedClickListener
import de.talrato.c24.destination
import de.talrato.c24.idleUntil
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.investmentoffering.elements
import de.talrato.c24.loginToStartPage
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import de.talrato.c24.account.pages.cashback.main.CashbackMainFragment
import de.talrato.c24.account.pages.cashback.month.CashbackMonthDetailFragment
import de.talrato.c24.account.pages.cashback.partnerDetail.CashbackPartnerDetailFragment
import com.google.android.material.tabs.TabLayout
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import de.talrato.c24.clickText
import de.talrato.c24.account.pages.cashback.activation.onboarding.CashbackOnboardingFragment
import de.talrato.c24.account.pages.cashback.activation.consent.CashbackConsentFragment
import android.widget.EditText
import bankserver.ProfileRoutes
import de.talrato.c24.settle
import de.talrato.c24.touch
import de.talrato.c24.screen
import de.talrato.c24.sso.pages.auth.intro.SsoIntroFragment
import de.talrato.c24.sso.pages.auth.login.SsoLoginFragment
import de.talrato.c24.sso.pages.auth.result.SsoResultFragment
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatToCardNumber
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The account products' jobs that go through the customer's portal account (SSO): each from the login, then the job's entry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class AccountPortalJobTest {

    @Test
    fun `the travel gold club of a Max customer shows the membership that the server issued`() {
        synchronized(bank.state) { bank.state.accounts.first().plan = "max" }
        val main = loginToStartPage()
        main.openPush("/account/overview/")
        main.idleUntilScreen(AccountOverviewFragment::class.java)
        val gold = main.getString(R.string.account_overview_gold_club)
        main.clickOverviewRow("title=$gold,", gold)
        // without a portal link the page leads to the link's introduction; its button goes on to the portal's login
        main.idleUntilScreen(SsoIntroFragment::class.java, 60)
        val page = { main.screen().requireView() }
        idleUntil { page().findViewById<View>(R.id.nextButton).let { it.isShown && it.isEnabled } }
        settle()
        // the button is debounced: a tap within 500 ms of the app clock's last tap (a static time, left by earlier tests in this JVM) is dropped
        DebouncedClickListener.lastClickTime = 0
        touch(page().findViewById<View>(R.id.nextButton))
        main.idleUntilScreen(SsoLoginFragment::class.java)
        val login = { page().findViewById<EditText>(R.id.authenticationInput) }
        idleUntil(what = { "${login().text}" }) { login().text.toString() == bank.state.customer.email }
        page().findViewById<EditText>(R.id.securityPassword).setText("Portal2026!")
        touch(page().findViewById<View>(R.id.connectButton))
        val linked = { synchronized(bank.state) { ProfileRoutes.profile(bank.state).ssoLinked } }
        idleUntil(what = { "linked ${linked()?.login}, screen ${main.destination()}" }) { linked() != null }
        main.idleUntilScreen(SsoResultFragment::class.java)
        idleUntil { page().findViewById<View>(R.id.nextButton).isShown }
        settle()
        touch(page().findViewById<View>(R.id.nextButton))
        // back on the page, the card shows the membership that the server issued to the customer
        main.idleUntilScreen(GoldClubInformationFragment::class.java)
        val membership = serverGet("api/user/me/goldclub/info/").asJsonObject["goldclub_info"].asJsonObject
        val since = java.time.LocalDate.parse(membership["valid_from"].asString).format(java.time.format.DateTimeFormatter.ofPattern("MM/yy"))
        val card = listOf("${bank.state.customer.firstName} ${bank.state.customer.lastName}".uppercase(), membership["number"].asString.formatToCardNumber(),
            main.getString(R.string.gold_club_valid_since) + "  " + since)
        val texts = { main.elements().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } } }
        idleUntil(30, { "card $card, texts: ${texts()}" }) { texts().containsAll(card) }
    }
}

/** The cashback: activated from the account overview, then the overview of the points that the server computed, a month's bookings, the partners and a partner's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class CashbackJobTest {

    @Test
    fun `the cashback activated from the account overview shows the server's points per month, a month's bookings, its partners and a partner's detail`() {
        // the customer on the Max plan linked the portal account earlier, without its points programme
        synchronized(bank.state) {
            bank.state.accounts.first().plan = "max"
            ProfileRoutes.profile(bank.state).let { it.ssoLinked = it.portalAccount }
        }
        val main = loginToStartPage()
        main.openPush("/account/overview/")
        main.idleUntilScreen(AccountOverviewFragment::class.java)
        val title = main.getString(R.string.account_overview_cashback_title)
        // the benefits page's partner row shimmers endlessly: its frames come one at a time, as on a device (running freely,
        // each frame would move the app's clock on at once, up to the automatic logout)
        ShadowChoreographer.setPaused(true)
        main.clickOverviewRow("title=$title,", title)
        main.idleUntilScreen(CashbackOnboardingFragment::class.java, 60)
        main.clickText(main.getString(R.string.next))
        main.idleUntilScreen(CashbackConsentFragment::class.java)
        val page = { main.screen().requireView() }
        settle()
        touch(page().findViewById<ViewGroup>(R.id.cashbackActivationCheckBox).children().first { it is CheckBox })
        settle()
        touch(page().findViewById<View>(R.id.button))
        // the server made the linked portal account a points user, and the overview lists the points that it counted per month
        val points = { synchronized(bank.state) { ProfileRoutes.profile(bank.state).let { p -> p.ssoLinked?.login in p.pointsUsers } } }
        idleUntil(what = { "points user ${points()}, screen ${main.destination()}" }) { points() }
        main.idleUntilScreen(CashbackMainFragment::class.java)
        val months = serverGet("api/v2/cashback/transactions/overview/").asJsonArray.map { it.asJsonObject["points"].asInt }
        check(months.any { it > 0 })
        // each month's row, newest first, names the points that the server counted ("+70, 0,7 %")
        val rows = { main.texts().filter { it.startsWith("Cashback monthly points") }.map { it.substringAfter(": ").substringBefore(",").filter { c -> c.isDigit() }.toIntOrNull() } }
        idleUntil(what = { "rows ${rows()}, server $months" }) { rows() == months }
        // the newest month with points opens its detail: the card payments that the server counted for it, with their points
        val at = months.indexOfFirst { it > 0 }
        val monthId = serverGet("api/v2/cashback/transactions/overview/").asJsonArray[at].asJsonObject["id"].asInt
        // each booking's row: its key, its day and its points ("+70, 0,7 %")
        val bookings = serverGet("api/v3/cashback/transactions/month/$monthId/").asJsonObject["transactions"].asJsonArray.map { it.asJsonObject }
        check(bookings.isNotEmpty())
        val shown = bookings.map { b -> Triple(b["key"].asString, LocalDate.parse(b["date"].asString).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")), "+${b["points"].asInt},") }
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // the finger lands on the month's text; its clickable row takes the touch
        touch(views(main.window.decorView).filter { it.isShown && (it as? android.widget.TextView)?.text?.toString()?.replace('\u00a0', ' ')?.startsWith("Cashback monthly points") == true }[at])
        main.idleUntilScreen(CashbackMonthDetailFragment::class.java)
        val texts = { main.elements().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } } }
        idleUntil(30, { "bookings $shown, texts: ${texts()}" }) {
            main.layOut()
            val all = texts()
            shown.all { (key, day, points) -> key in all && day in all && all.any { it.startsWith("Cashback month details points: $points") } }
        }
        // back on the overview, the partners tab lists the server's partners; one of them opens its detail with the server's text
        main.onBackPressedDispatcher.onBackPressed()
        main.idleUntilScreen(CashbackMainFragment::class.java)
        val partners = serverGet("api/cashback/partners/").asJsonArray.map { it.asJsonObject }
        val tabs = main.screen().requireView().findViewById<TabLayout>(R.id.tabLayout)
        idleUntil { tabs.tabCount > 1 }
        tabs.getTabAt(tabs.tabCount - 1)!!.select() // the partners tab follows the overview
        settle()
        main.idleUntilTexts { listed -> partners.all { it["name"].asString in listed } }
        val partner = partners[1]
        // the server sets the partner no limit of bookings, so its row shows its cashback percentage ("5 %"), not the max-reached icon
        val percentage = partner["rule"].asJsonObject["cashback_percentage"].asString.toBigDecimal().stripTrailingZeros().toPlainString().replace('.', ',') + " %"
        main.idleUntilTexts { percentage in it }
        main.clickView(partner["name"].asString)
        main.idleUntilScreen(CashbackPartnerDetailFragment::class.java)
        idleUntil(30, { "partner $partner, texts: ${texts()} ${main.texts()}" }) { partner["text"].asString in texts() + main.texts() }
        // its page has loaded: the button to the partner names it (it no longer spins)
        val forward = main.getString(R.string.cashback_partner_forward_button, partner["name"].asString)
        idleUntil(30, { "button $forward, texts: ${main.texts()}" }) { forward in main.texts() }
    }

    private fun ViewGroup.children(): List<View> = (0 until childCount).map { getChildAt(it) }.flatMap { listOf(it) + ((it as? ViewGroup)?.children() ?: emptyList()) }
}
