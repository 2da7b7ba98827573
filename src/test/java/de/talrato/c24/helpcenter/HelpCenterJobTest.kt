package de.talrato.c24.helpcenter

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import de.c24.bankapp.R
import de.talrato.c24.click
import de.talrato.c24.commonui.views.pininputview.PinInputView
import de.talrato.c24.helpcenter.page.contact.ContactBottomSheetFragment
import de.talrato.c24.pages.login.unpaired.UnpairedLoginFragment
import de.talrato.c24.pages.pairing.biometrics.PairingBiometricsFragment
import de.talrato.c24.pages.pairing.cardcode.PairingCardCodeFragment
import de.talrato.c24.pages.pairing.phonenumberverification.PairingPhoneNumberVerificationFragment
import de.talrato.c24.pages.pairing.textnecessary.PairingTextNecessaryFragment
import de.talrato.c24.settle
import de.talrato.c24.smsCode
import de.talrato.c24.startToOnboarding
import de.talrato.c24.touch
import de.talrato.c24.typedPhoneNumber
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import bankserver.JointAccountHelpRoutes
import bankserver.ProfileRoutes
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import de.talrato.c24.MainActivity
import de.talrato.c24.StartApplication
import de.talrato.c24.bank
import de.talrato.c24.helpcenter.page.article.HelpCenterArticleFragment
import de.talrato.c24.helpcenter.page.overview.HelpCenterFragment
import de.talrato.c24.helpcenter.page.sections.HelpCenterSectionsAndArticlesFragment
import de.talrato.c24.pages.profile.messagecenter.messagecenter.MessageCenterFragment
import de.talrato.c24.platform.pages.feedback.FeedbackFragment
import de.talrato.c24.idleUntil
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.investmentoffering.enter
import de.talrato.c24.investmentoffering.idleUntilText
import de.talrato.c24.investmentoffering.openLink
import de.talrato.c24.investmentoffering.tap
import de.talrato.c24.investmentoffering.texts
import de.talrato.c24.loginToStartPage
import de.talrato.c24.screen
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import zendesk.support.Article
import zendesk.support.Support

/**
 * Help and contact, from the login with the seeded customer: the profile's contact link opens the help center, which
 * lists the help categories that the server sends, in the server's order, and the support's service hours from the
 * server's support information. A category opens its sections, a section lists its articles (sections and articles
 * come from the help desk's stand-in); an article opens with the help desk's text in its web view, and its thumb up
 * counts at the help desk. A search lists the help desk's articles that match the typed words. The contact sheet, opened
 * from the login's pairing, shows the server's service hours and writes to the server's e-mail address. (The screen is
 * tall enough to show the whole list.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h1600dp")
class HelpCenterJobTest {

    @After
    fun runFramesAgain() = ShadowChoreographer.setPaused(false)

    @Test
    fun `the customer opens help and contact, browses the help's sections and reads an article`() {
        val main = loginToStartPage()
        main.openLink("https://link.bank.example/profile/contact")
        main.idleUntilScreen(HelpCenterFragment::class.java)
        val categories = synchronized(bank.state) { JointAccountHelpRoutes.of(bank.state).categories.sortedBy { it.position }.map { it.name } }

        main.idleUntilText(categories.last())
        assertEquals(categories, main.texts().filter { it in categories })
        // the support's hours as the server's support information gives them
        assertTrue(main.texts().any { it.contains("weekdaysWorkingHours=08:00 - 22:00") && it.contains("sundayWorkingHours=10:00 - 18:00") })

        main.touch("Karte und Bargeld")
        main.idleUntilScreen(HelpCenterSectionsAndArticlesFragment::class.java)
        main.idleUntilText("Bargeld")
        // The app drops a navigation that repeats the last one within 500 ms (the section's articles open by the same
        // action as the category's sections did): the user's look at the sections lets that time pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        main.touch("Karte")
        main.idleUntilText("Neue Karte bestellen")
        assertTrue("Karte sperren" in main.texts())

        // the article's skeleton shimmers until the web view's page shows: its frames come one at a time, as on a device
        // (running freely, each frame would move the app's clock on at once, up to the automatic logout)
        ShadowChoreographer.setPaused(true)
        main.touch("Karte sperren")
        main.idleUntilScreen(HelpCenterArticleFragment::class.java)
        val body = helpDeskArticle(51001L).body
        idleUntil(what = { "web view's page: ${main.articlePage()?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }}" }) {
            main.articlePage()?.let { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains(body) } == true
        }
        // the host has no web engine: the page shows as the engine tells it, and the article's title takes the skeleton's place
        main.articlePage()!!.let { shadowOf(it).webViewClient.onPageCommitVisible(it, null) }
        main.idleUntilText("Karte sperren")

        // the thumb up under the article (the first button after the question): the help desk counts the vote
        val votes = helpDeskArticle(51001L).voteSum
        main.onUserInteraction()
        main.tap(main.getString(R.string.help_center_article_voting_title))
        idleUntil(what = { "the help desk's votes: ${helpDeskArticle(51001L).voteSum}" }) { helpDeskArticle(51001L).voteSum == votes + 1 }
    }

    @Test
    fun `the customer searches the help and finds the help desk's articles`() {
        val main = loginToStartPage()
        main.openLink("https://link.bank.example/profile/contact")
        main.idleUntilScreen(HelpCenterFragment::class.java)
        main.idleUntilText("Karte und Bargeld")

        main.enter("bargeld")
        main.idleUntilText("Bargeld abheben")
        // the help desk's article on cash; the categories give way to the results
        assertTrue("Karte und Bargeld" !in main.texts())
    }

    @Test
    fun `the start page's message icon opens the help, whose search without hits offers the contact with the server's count of unread tickets`() {
        val main = helpSearchWithoutHits()
        val unread = synchronized(bank.state) { ProfileRoutes.profile(bank.state).tickets.count { it.unread() > 0 } }
        // the contact sheet under the empty result shows the unread tickets' count as its badge
        main.idleUntilText("$unread")
    }

    @Test
    fun `the help's contact sheet's message row opens the message center with the server's tickets`() {
        val main = helpSearchWithoutHits()
        val ticket = synchronized(bank.state) { ProfileRoutes.profile(bank.state).tickets.first { it.status == "Open" }.name }
        main.touch(main.getString(R.string.help_center_contact_sheet_action_message))
        main.idleUntilScreen(MessageCenterFragment::class.java)
        main.idleUntilText(ticket)
    }

    @Test
    fun `the help's contact sheet's feedback row opens the feedback`() {
        val main = helpSearchWithoutHits()
        main.touch(main.getString(R.string.help_center_contact_sheet_action_feedback))
        main.idleUntilScreen(FeedbackFragment::class.java)
    }

    @Test
    fun `on the way in, the customer opens the contact sheet with the server's service hours and writes to its address`() {
        // the login of a new install up to the pairing's biometrics screen, whose toolbar has the contact button
        val main = startToOnboarding()
        main.click(R.id.loginButton)
        main.idleUntilScreen(UnpairedLoginFragment::class.java)
        main.screen().requireView().findViewById<EditText>(R.id.phoneNumberInput).setText(typedPhoneNumber)
        main.screen().requireView().findViewById<EditText>(R.id.pinNumberInput).setText(bank.state.customer.pin)
        main.click(R.id.loginButton)
        main.idleUntilScreen(PairingTextNecessaryFragment::class.java)
        main.click(R.id.nextButton)
        main.idleUntilScreen(PairingCardCodeFragment::class.java)
        main.screen().requireView().findViewById<EditText>(R.id.cardCodeInput).setText(bank.state.customer.cardCode)
        main.click(R.id.nextButton)
        main.idleUntilScreen(PairingPhoneNumberVerificationFragment::class.java)
        main.screen().requireView().findViewById<PinInputView>(R.id.verificationCode).setText(smsCode("pairing"))
        main.idleUntilScreen(PairingBiometricsFragment::class.java)

        settle()
        touch(main.screen().requireView().findViewById<Toolbar>(R.id.customToolbar).findViewById<View>(R.id.actionPhone))
        idleUntil(what = { "the screen is ${main.screen()}" }) { (main.screen() as? ContactBottomSheetFragment)?.view != null }
        val sheet = main.screen().requireView()
        // the service hours of the server's support information, in the app's words
        val hours = listOf(
            main.getString(R.string.help_center_service_time_week_days, "08:00", "22:00"),
            main.getString(R.string.help_center_service_time_saturday, "09:00", "20:00"),
            main.getString(R.string.help_center_service_time_sunday, "10:00", "18:00"),
        ).joinToString("\n")
        idleUntil(what = { "service hours: ${sheet.findViewById<TextView>(R.id.service_time).text}" }) {
            sheet.findViewById<TextView>(R.id.service_time).text.toString() == hours
        }

        settle()
        touch(sheet.findViewById<View>(R.id.email_container))
        val mail = shadowOf(main.application).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:service@bank.example?subject=", mail.data.toString())
    }

    /** From the start page's message icon to the help's sections, where a search without hits shows the contact sheet. */
    private fun helpSearchWithoutHits(): MainActivity {
        val main = loginToStartPage()
        main.click(R.id.messageIcon)
        main.idleUntilScreen(HelpCenterFragment::class.java)
        main.idleUntilText("Karte und Bargeld")
        main.touch("Karte und Bargeld")
        main.idleUntilScreen(HelpCenterSectionsAndArticlesFragment::class.java)
        main.idleUntilText("Bargeld")
        main.enter("Xylophon")
        main.idleUntilText(main.getString(R.string.help_center_search_empty_tile))
        return main
    }

    /** The article [id] as the help desk's stand-in holds it. */
    private fun helpDeskArticle(id: Long): Article {
        var article: Article? = null
        Support.INSTANCE.provider()!!.helpCenterProvider()!!.getArticle(id, object : ZendeskCallback<Article>() {
            override fun onSuccess(result: Article) { article = result }
            override fun onError(error: ErrorResponse) = Unit
        })
        return article!!
    }

    /** The article screen's web view. */
    private fun MainActivity.articlePage(): WebView? {
        fun webView(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { webView(it) }
        return webView(screen().requireView())
    }

    /** Taps the element that shows [text], as a user's touch (which counts as activity: no automatic logout). */
    private fun MainActivity.touch(text: String) {
        onUserInteraction()
        tap(text)
    }
}
