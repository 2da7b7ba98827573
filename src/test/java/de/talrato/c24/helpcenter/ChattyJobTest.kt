package de.talrato.c24.helpcenter

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import bankserver.JointAccountHelpRoutes
import de.c24.bankapp.R
import de.talrato.c24.StartApplication
import de.talrato.c24.bank
import de.talrato.c24.click
import de.talrato.c24.clickText
import de.talrato.c24.helpcenter.page.chatty.ChattyWebViewFragment
import de.talrato.c24.helpcenter.page.overview.HelpCenterFragment
import de.talrato.c24.idleUntil
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.investmentoffering.elements
import de.talrato.c24.loginToStartPage
import de.talrato.c24.pages.more.MoreTabFragment
import de.talrato.c24.screen
import de.talrato.c24.settle
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The support chatbot, from the login with the seeded customer, who has no chat session yet (the start page's chat
 * button shows only while one runs): from the start page, the More tab's message icon opens help and contact, whose
 * chat button (right of its title, while the customer hasn't seen the chat) opens the chat, which asks the server for a
 * chat session and loads the chat page of that session in its web view (the chat's web app can't be had: the page is
 * the server's stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ChattyJobTest {

    @Test
    fun `the customer opens the chat and the chat page of the server's new session loads`() {
        val main = loginToStartPage()
        main.clickText(main.getString(R.string.bottom_nav_more))
        main.idleUntilScreen(MoreTabFragment::class.java)
        main.click(R.id.messageIcon)
        main.idleUntilScreen(HelpCenterFragment::class.java)

        // the chat button right of the help's title in its toolbar, shown once the help has its categories
        val title = main.getString(R.string.help_center_toolbar_title)
        fun chatButton() = main.elements().let { shown ->
            shown.firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == title } == true }?.boundsInRoot?.let { bar ->
                shown.firstOrNull { SemanticsActions.OnClick in it.config && it.boundsInRoot.left >= bar.right && it.boundsInRoot.top < bar.bottom && it.boundsInRoot.bottom > bar.top }
            }
        }
        idleUntil { chatButton() != null }
        settle()
        chatButton()!!.config[SemanticsActions.OnClick].action!!.invoke()
        main.idleUntilScreen(ChattyWebViewFragment::class.java)

        fun webView(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { webView(it) }
        fun loaded(): String? = shadowOf(webView(main.screen().requireView())).lastLoadedUrl
        idleUntil(what = { "loaded: ${loaded()}" }) { loaded() != null }
        val sessions = synchronized(bank.state) { JointAccountHelpRoutes.of(bank.state).chatSessions.keys.toList() }
        check(sessions.size == 1 && loaded()!!.contains("chatbot/?session=${sessions.single()}")) { "${loaded()} for $sessions" }
    }
}
