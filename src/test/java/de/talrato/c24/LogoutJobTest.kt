/*
 * Ends a logged-in session in two ways, both through the activity that loginToStartPage returns.
 * One test moves the main looper's clock on by five minutes and waits for the paired login. The
 * other reads the session token from the Koin TokenHolder and checks that bank.state holds its
 * session. It then opens the More tab, clicks the avatar that it finds through Compose semantics,
 * and taps the logout row until a dialog shows a clickable sign-out node, which it clicks. Once
 * the paired login shows, bank.state must no longer know that token.
 */
package de.talrato.c24

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import de.c24.bankapp.R
import de.talrato.c24.base.util.TokenHolder
import de.talrato.c24.pages.login.paired.PairedLoginFragment
import de.talrato.c24.pages.more.MoreTabFragment
import de.talrato.c24.pages.profile.main.ProfileFragment
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The end of a session: five minutes without use end it by themselves (the session timer that the login starts), and
 * the app goes back to the paired login; or the user logs out from the profile, which ends the session on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class LogoutJobTest {

    @Test
    fun `five minutes without use end the session and show the paired login`() {
        val main = loginToStartPage()

        // idleFor moves the main looper's clock on and runs each task that falls due within the
        // five minutes, with no real waiting; tasks on other threads aren't run by it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))

        main.idleUntilScreen(PairedLoginFragment::class.java)
    }

    @Test
    fun `the logout confirmed in the profile ends the server's session and shows the paired login`() {
        val main = loginToStartPage()
        // The token is read before the logout, so the server's session can still be looked up
        // after the logout.
        val token = GlobalContext.get().get<TokenHolder>().getToken()
        assertNotNull(synchronized(bank.state) { bank.state.session(token) })

        main.clickText(main.getString(R.string.bottom_nav_more))
        main.idleUntilScreen(MoreTabFragment::class.java)
        // Flattens a semantics tree depth first, each node before its children.
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        // Yields null until the ComposeView's first child is a ViewRootForTest with a clickable
        // node; the first clickable node in its tree is the avatar.
        val avatar = { (main.screen().requireView().findViewById<ComposeView>(R.id.profile).getChildAt(0) as? ViewRootForTest)
            ?.let { nodes(it.semanticsOwner.rootSemanticsNode) }?.firstOrNull { SemanticsActions.OnClick in it.config } }
        idleUntil { avatar() != null }
        avatar()!!.config[SemanticsActions.OnClick].action!!.invoke()
        main.idleUntilScreen(ProfileFragment::class.java)

        // Dialog windows lie outside the activity's views, so their decor views are walked to
        // reach the Compose roots inside them.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())
        // The confirm node is a clickable node, in a dialog that is showing, whose text includes
        // the sign_out string.
        val confirm = { ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { dialog -> dialog.window?.decorView?.let { views(it) }.orEmpty() }
            .filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == main.getString(R.string.sign_out) } == true && SemanticsActions.OnClick in node.config } }
        // The row takes its click once the profile has its data: tapped again (every 2 s) until the dialog shows.
        var tapped = 0L
        idleUntil {
            // tapped starts at 0, so the first pass taps at once; runCatching keeps a failed tap
            // from ending the wait.
            if (confirm() == null && System.currentTimeMillis() - tapped > 2000) {
                runCatching { main.clickText(main.getString(R.string.logout)) }
                tapped = System.currentTimeMillis()
            }
            confirm() != null
        }
        confirm()!!.config[SemanticsActions.OnClick].action!!.invoke()

        main.idleUntilScreen(PairedLoginFragment::class.java)
        // The session of that token is gone from bank.state, so the logout reached the server.
        assertNull(synchronized(bank.state) { bank.state.session(token) })
    }
}
