package de.talrato.c24.helpcenter

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import bankserver.JointAccountHelpRoutes
import de.c24.bankapp.R
import de.talrato.c24.StartApplication
import de.talrato.c24.bank
import de.talrato.c24.helpcenter.page.chatty.ChattyWebViewFragment
import de.talrato.c24.idleUntil
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.loginToStartPage
import de.talrato.c24.screen
import de.talrato.c24.settle
import de.talrato.c24.touch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The support chatbot, from the login with the seeded customer: the chat button opens the chat, which asks the server
 * for a chat session and loads the chat page of that session in its web view (the chat's web app can't be had: the
 * page is the server's stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ChattyJobTest {

    @Test
    fun `the customer opens the chat and the chat page of the server's new session loads`() {
        val main = loginToStartPage()
        settle()
        touch(main.findViewById<View>(R.id.chattyButton))
        main.idleUntilScreen(ChattyWebViewFragment::class.java)

        fun webView(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { webView(it) }
        fun loaded(): String? = shadowOf(webView(main.screen().requireView())).lastLoadedUrl
        idleUntil(what = { "loaded: ${loaded()}" }) { loaded() != null }
        val sessions = synchronized(bank.state) { JointAccountHelpRoutes.of(bank.state).chatSessions.keys.toList() }
        check(sessions.size == 1 && loaded()!!.contains("chatbot/?session=${sessions.single()}")) { "${loaded()} for $sessions" }
    }
}
