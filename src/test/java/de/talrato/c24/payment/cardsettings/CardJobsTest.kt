package de.talrato.c24.payment.cardsettings

import bankserver.PaymentRoutes
import de.c24.bankapp.R
import de.talrato.c24.StartApplication
import de.talrato.c24.bank
import de.talrato.c24.idleUntil
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.loginToStartPage
import de.talrato.c24.payment.openLink
import de.talrato.c24.payment.views
import de.talrato.c24.payment.slideTo
import de.talrato.c24.payment.profile.cardlimit.CardLimitFragment
import de.talrato.c24.payment.profile.cardlimit.views.CardLimitSliderView
import com.google.android.material.slider.Slider
import de.talrato.c24.screen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Card jobs from the program's start: login, then the card limits link opens the card's limits, where a slid limit is
 * saved at the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class CardJobsTest {

    @Test
    fun `a lower cash withdrawal limit slid on the card limits screen is kept by the server`() {
        val main = loginToStartPage()
        val record = PaymentRoutes.book(bank.state).cards.first()
        main.openLink("/cards/settings/security/limits/${record.logicalId}")
        main.idleUntilScreen(CardLimitFragment::class.java)
        val slider = main.screen().requireView().findViewById<CardLimitSliderView>(R.id.atmSlider).views().filterIsInstance<Slider>().single()
        idleUntil { slider.isEnabled && slider.value == record.limits["atm"]!!.toFloat() }

        slider.slideTo(500f)

        idleUntil { synchronized(bank.state) { record.limits["atm"] == 500 } }
    }
}
