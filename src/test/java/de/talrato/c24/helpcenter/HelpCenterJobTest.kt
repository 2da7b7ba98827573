package de.talrato.c24.helpcenter

import bankserver.JointAccountHelpRoutes
import de.talrato.c24.MainActivity
import de.talrato.c24.StartApplication
import de.talrato.c24.bank
import de.talrato.c24.helpcenter.page.overview.HelpCenterFragment
import de.talrato.c24.helpcenter.page.sections.HelpCenterSectionsAndArticlesFragment
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.investmentoffering.idleUntilText
import de.talrato.c24.investmentoffering.openLink
import de.talrato.c24.investmentoffering.tap
import de.talrato.c24.investmentoffering.texts
import de.talrato.c24.loginToStartPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Help and contact, from the login with the seeded customer: the profile's contact link opens the help center, which
 * lists the help categories that the server sends, in the server's order, and the support's service hours from the
 * server's support information. A category opens its sections, a section lists its articles (sections and articles
 * come from the help desk's stand-in). (The screen is tall enough to show the whole list.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h1600dp")
class HelpCenterJobTest {

    @Test
    fun `the customer opens help and contact, browses the help's sections and articles`() {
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
        main.touch("Karte")
        main.idleUntilText("Neue Karte bestellen")
        assertTrue("Karte sperren" in main.texts())
    }

    /** Taps the element that shows [text], as a user's touch (which counts as activity: no automatic logout). */
    private fun MainActivity.touch(text: String) {
        onUserInteraction()
        tap(text)
    }
}
