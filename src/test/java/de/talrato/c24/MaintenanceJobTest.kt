/*
 * Sets a feature's entry in bank.state.features to "Maintenance" before the login, and then
 * reaches that feature through its tab or through openPush with a link path. The tab case checks
 * that the page shows the maintenance fallback title. The push cases close the fullscreen
 * maintenance page with its cancel button and expect the start page. The last one also presses
 * back and waits for the activity to finish.
 */
package de.talrato.c24

import android.widget.TextView
import de.c24.bankapp.R
import de.talrato.c24.account.openPush
import de.talrato.c24.base.maintenance.MaintenanceFullscreenFragment
import de.talrato.c24.pages.banking.startpage.StartPageFragment
import de.talrato.c24.pages.maintenance.MaintenanceWithNavBarFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A feature that the app config (from the server) puts in maintenance: its tab opens the maintenance page instead; a
 * push to it opens the maintenance page alone, whose close leads to the start page alone (its back closes the app).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class MaintenanceJobTest {

    @Test
    fun `a tab whose feature is in maintenance shows the maintenance page`() {
        // The feature's state is written before loginToStartPage, so it is already set when the
        // app reads its config during the start.
        synchronized(bank.state) { bank.state.features["AnalysisTab"] = "Maintenance" }
        val main = loginToStartPage()

        main.clickText(main.getString(R.string.bottom_nav_analysis))

        main.idleUntilScreen(MaintenanceWithNavBarFragment::class.java)
        assertEquals(main.getString(R.string.feature_maintenance_fallback_title), main.screen().requireView().findViewById<TextView>(R.id.header).text.toString())
    }

    @Test
    fun `the portal link's maintenance page that a push opens while the portal is in maintenance closes to the start page`() {
        synchronized(bank.state) { bank.state.features["SSO"] = "Maintenance" }
        val main = loginToStartPage()
        main.openPush("/sso-link/")
        main.idleUntilScreen(MaintenanceFullscreenFragment::class.java)
        main.click(R.id.cancelButton)
        main.idleUntilScreen(StartPageFragment::class.java)
    }

    @Test
    fun `the push settings' maintenance page that a push opened closes to the start page, whose back then closes the app`() {
        synchronized(bank.state) { bank.state.features["PushSettings"] = "Maintenance" }
        val main = loginToStartPage()
        main.openPush("/profile/push-notifications")
        main.idleUntilScreen(MaintenanceFullscreenFragment::class.java)
        main.click(R.id.cancelButton)
        main.idleUntilScreen(StartPageFragment::class.java)
        // Sent through the dispatcher as the system back press would be; the what lambda names the
        // screen still shown if the activity never finishes.
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil(what = { "the screen: ${main.destination()}" }) { main.isFinishing }
    }
}
