package de.talrato.c24.payment.cardsettings

import android.content.Intent
import bankserver.PaymentRoutes
import de.c24.bankapp.R
import de.talrato.c24.StartApplication
import de.talrato.c24.bank
import de.talrato.c24.idleUntil
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.loginToStartPage
import de.talrato.c24.pages.login.paired.PairedLoginFragment
import de.talrato.c24.startedForResult
import de.talrato.c24.typeDigits
import de.talrato.c24.payment.openLink
import de.talrato.c24.payment.views
import de.talrato.c24.payment.idleUntilTexts
import de.talrato.c24.payment.clickRow
import de.talrato.c24.payment.tapUntil
import de.talrato.c24.payment.tapUntilScreen
import de.talrato.c24.destination
import de.talrato.c24.click
import de.talrato.c24.payment.cardorder.name.CardOrderNameFragment
import de.talrato.c24.payment.cardorder.reason.CardOrderReasonFragment
import de.talrato.c24.payment.cardorder.address.CardOrderAddressFragment
import de.talrato.c24.payment.cardorder.overview.CardOrderOverviewFragment
import de.talrato.c24.payment.cardorder.confirmation.CardOrderConfirmationFragment
import org.junit.Assert.assertEquals
import de.talrato.c24.payment.views.RadioButtonCardSelectionView
import de.talrato.c24.payment.slideTo
import de.talrato.c24.payment.profile.cardlimit.CardLimitFragment
import de.talrato.c24.payment.cardsettings.CardSettingsFragment
import de.talrato.c24.commonui.views.toggleitem.ActionToggleView
import de.talrato.c24.payment.profile.cardlimit.views.CardLimitSliderView
import com.google.android.material.slider.Slider
import de.talrato.c24.screen
import de.talrato.c24.settle
import de.talrato.c24.touch
import bankserver.Card
import bankserver.CardRecord
import de.talrato.c24.windowComposeNodes
import de.talrato.c24.payment.cardpinreveal.CardPinRevealFragment
import java.time.LocalDate
import de.talrato.c24.payment.typeIntoComposeField
import de.talrato.c24.payment.cardactivation.cardcode.CardActivationCardCodeFragment
import de.talrato.c24.payment.cardactivation.newcardpin.CardActivationSetNewCardPinFragment
import de.talrato.c24.payment.cardactivation.pininput.CardActivationPinInputFragment
import de.talrato.c24.security.pages.pinchange.information.PinChangeInformationFragment
import de.talrato.c24.payment.cardactivation.paymentologyConfirmation.CardActivationConfirmationPaymentologyFragment
import de.talrato.c24.payment.cardactivation.karmapinsetsuccess.KarmaCardActivationPinSetSuccessFragment
import de.talrato.c24.clickText
import de.talrato.c24.payment.gpayverification.GooglePayAppVerificationFragment
import java.util.Base64
import de.talrato.c24.payment.profile.securitysettings.CardSecuritySettingsFragment
import android.widget.EditText
import android.view.View
import de.talrato.c24.commonui.views.pininputview.PinInputView
import de.talrato.c24.payment.cardpinchange.cardcode.CardPinChangeCardCodeFragment
import de.talrato.c24.payment.cardpinchange.newpin.CardPinChangeNewPinFragment
import androidx.viewpager2.widget.ViewPager2
import de.talrato.c24.payment.cardlabel.CardLabelChangeFragment
import de.talrato.c24.composeNodes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.platform.ViewRootForTest
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import de.talrato.c24.payment.cardInfo.CardInformationFragment
import org.junit.Assert.assertTrue
import de.talrato.c24.payment.cardsettings.viewmodel.events.ActivateGooglePayPushTokenization
import org.junit.Test
import android.widget.RadioGroup
import de.talrato.c24.MainActivity
import de.talrato.c24.payment.profile.cardcountrysettings.CardCountrySettingsFragment
import de.talrato.c24.payment.profile.magnetstripe.CardMagnetStripeFragment
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import android.widget.ImageView
import android.widget.TextView
import de.talrato.c24.payment.cardsettings.accountselection.CardAccountSelectionFragment

/**
 * Card jobs from the program's start: login, then the card settings link opens the card's settings, where the lock
 * switch locks the card at the server and the card shows as locked, and the same switch unlocks it again; the card limits link opens the card's limits, where a slid limit is saved at
 * the server; the security settings' PIN change takes the card code, which the server checks, and the new PIN twice,
 * which the server keeps; a new card's activation link takes the code of its letter, the new PIN twice and the app PIN, and the card is active;
 * the virtual card's page orders a virtual card; the add to Google Pay button hands the wallet the opaque payment card
 * that the server issued for the card; the wallet's token approval link goes up to the push provisioning SDK;
 * a virtual card's new label, typed on its label screen, is kept at the server and named on its card settings page;
 * online payments switched off in the security settings are off at the server, and the app says what that means;
 * the card information row shows the card's number, which the server sent encrypted for the app's key, and its CVC once its eye is tapped; a karma credit
 * card's activation link takes the code of its letter, the card is active and its confirmation's eye shows the card's PIN;
 * the confirmation's PIN change opens the karma card's new PIN screen, whose PIN typed twice is the PIN the server holds;
 * a karma card's security settings reveal its PIN, which the server sends once the app PIN is typed on the sheet's pad;
 * the security settings' abroad row opens the country settings, whose worldwide switch allows payments worldwide at the
 * server, and their magnet stripe row opens its screen, whose switch turns the magnetic stripe on at the server; a card
 * reordered in another design than its own is ordered at the server in that design; the linked account row opens the
 * card's account selection, where the customer's main account shows the bank's logo (not the joint account's icon).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w320dp-h1600dp")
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

    @Test
    fun `the card limits screen of a card without an online payment limit stays open and keeps a slid cash limit`() {
        val main = loginToStartPage()
        val record = PaymentRoutes.book(bank.state).cards.first()
        synchronized(bank.state) { record.limits.remove("ecommerce") }
        main.openLink("/cards/settings/security/limits/${record.logicalId}")
        main.idleUntilScreen(CardLimitFragment::class.java)
        val slider = main.screen().requireView().findViewById<CardLimitSliderView>(R.id.atmSlider).views().filterIsInstance<Slider>().single()
        idleUntil { slider.isEnabled && slider.value == record.limits["atm"]!!.toFloat() }

        slider.slideTo(500f)

        idleUntil { synchronized(bank.state) { record.limits["atm"] == 500 } }
        main.idleUntilScreen(CardLimitFragment::class.java)
    }

    @Test
    fun `the lock switch of the card settings locks the card at the server and unlocks it again`() {
        val main = loginToStartPage()
        val record = PaymentRoutes.book(bank.state).cards.first()
        main.openLink("/cards/settings/")
        main.idleUntilScreen(CardSettingsFragment::class.java)
        val title = main.getString(R.string.card_settings_block)
        fun lockRow() = main.screen().requireView().views().filterIsInstance<ActionToggleView>().firstOrNull { it.isShown && it.title == title }
        idleUntil { lockRow()?.isEnabled == true }

        touch(lockRow()!!.switchCompatItem)

        idleUntil { synchronized(bank.state) { record.card.state == "locked" } }
        val locked = main.getString(R.string.card_settings_soft_lock_blocked)
        main.idleUntilTexts { locked in it }
        idleUntil { lockRow()?.let { it.isEnabled && it.switchCompatItem.isChecked } == true }

        touch(lockRow()!!.switchCompatItem)

        idleUntil { synchronized(bank.state) { record.card.state == "active" } }
        idleUntil { lockRow()?.let { it.isEnabled && !it.switchCompatItem.isChecked } == true }
        main.idleUntilTexts { locked !in it }
    }

    @Test
    fun `a card PIN changed in the card security settings with the letter's card code is kept by the server`() {
        val main = loginToStartPage()
        val record = PaymentRoutes.book(bank.state).cards.first()
        main.openLink("/cards/settings/")
        main.idleUntilScreen(CardSettingsFragment::class.java)
        val security = main.getString(R.string.card_settings_security)
        main.idleUntilTexts { security in it }
        main.tapUntil({ main.destination() != CardSettingsFragment::class.java.name }) { main.clickRow { it == security } }
        main.idleUntilScreen(CardSecuritySettingsFragment::class.java)
        val changePin = main.getString(R.string.card_settings_change_pin)
        main.tapUntil({ main.destination() != CardSecuritySettingsFragment::class.java.name }) { runCatching { main.clickText(changePin) } }
        main.idleUntilScreen(CardPinChangeCardCodeFragment::class.java)
        main.screen().requireView().findViewById<EditText>(R.id.cardCodeInput).setText(bank.state.customer.cardCode)

        main.tapUntilScreen(R.id.nextButton, CardPinChangeNewPinFragment::class.java)
        assertEquals(listOf(record), synchronized(bank.state) { PaymentRoutes.book(bank.state).pendingPinChanges.values.toList() })
        main.screen().requireView().findViewById<PinInputView>(R.id.pinCode).setText("5937")
        settle()
        main.screen().requireView().findViewById<PinInputView>(R.id.pinConfirmationCode).setText("5937")

        idleUntil { synchronized(bank.state) { record.pin == "5937" } }
        assertTrue(synchronized(bank.state) { PaymentRoutes.book(bank.state).pendingPinChanges.isEmpty() })
        main.idleUntilScreen(CardSettingsFragment::class.java)
    }

    @Test
    fun `a new card activated with the code of its letter and a new PIN is active at the server`() {
        val book = PaymentRoutes.book(bank.state)
        val record = synchronized(bank.state) {
            val card = Card("7002", bank.state.accounts.first().accountNumber, "debit", "mastercard", "5355 •••• •••• 7310", "ERIKA MUSTERMANN", "12/30", "ordered", "", "Blue")
            bank.state.cards += card
            book.record(card, 7002, "PETAFUEL").also { it.activationCode = "4829137306"; it.orderedOn = LocalDate.now(); book.cards += it }
        }
        val main = loginToStartPage()
        main.openLink("/card-activation/${record.physicalId}")
        main.idleUntilScreen(CardActivationCardCodeFragment::class.java)
        main.screen().requireView().findViewById<EditText>(R.id.cardCodeInput).setText("4829137306")
        main.tapUntilScreen(R.id.nextButton, CardActivationSetNewCardPinFragment::class.java)
        main.screen().requireView().findViewById<PinInputView>(R.id.pinCode).setText("5937")
        settle()
        main.screen().requireView().findViewById<PinInputView>(R.id.pinConfirmationCode).setText("5937")
        main.idleUntilScreen(CardActivationPinInputFragment::class.java)
        main.typeIntoComposeField(bank.state.customer.pin)

        idleUntil { synchronized(bank.state) { record.card.state == "active" } }
        assertEquals("5937", synchronized(bank.state) { record.pin })
    }

    @Test
    fun `PIN forgotten on a new card's activation PIN screen opens the PIN change`() {
        val book = PaymentRoutes.book(bank.state)
        val record = synchronized(bank.state) {
            val card = Card("7005", bank.state.accounts.first().accountNumber, "debit", "mastercard", "5355 •••• •••• 7311", "ERIKA MUSTERMANN", "12/30", "ordered", "", "Blue")
            bank.state.cards += card
            book.record(card, 7005, "PETAFUEL").also { it.activationCode = "4829137307"; it.orderedOn = LocalDate.now(); book.cards += it }
        }
        val main = loginToStartPage()
        main.openLink("/card-activation/${record.physicalId}")
        main.idleUntilScreen(CardActivationCardCodeFragment::class.java)
        main.screen().requireView().findViewById<EditText>(R.id.cardCodeInput).setText("4829137307")
        main.tapUntilScreen(R.id.nextButton, CardActivationSetNewCardPinFragment::class.java)
        main.screen().requireView().findViewById<PinInputView>(R.id.pinCode).setText("5937")
        settle()
        main.screen().requireView().findViewById<PinInputView>(R.id.pinConfirmationCode).setText("5937")
        main.idleUntilScreen(CardActivationPinInputFragment::class.java)

        main.tapUntil({ main.destination() == PinChangeInformationFragment::class.java.name }) { runCatching { main.clickText(main.getString(R.string.pin_forgotten)) } }
        main.idleUntilScreen(PinChangeInformationFragment::class.java)
    }

    @Test
    fun `a karma credit card activated with the code of its letter is active at the server and shows the PIN that the server holds`() {
        val book = PaymentRoutes.book(bank.state)
        val record = synchronized(bank.state) {
            val card = Card("7003", bank.state.accounts.first().accountNumber, "debit", "mastercard", "5355 •••• •••• 4471", "ERIKA MUSTERMANN", "12/30", "ordered", "", "Blue")
            bank.state.cards += card
            book.record(card, 7003, "PAYMENTOLOGY").also { it.activationCode = "5172039468"; it.orderedOn = LocalDate.now(); book.cards += it }
        }
        val main = loginToStartPage()
        main.openLink("/card-activation/${record.physicalId}")
        main.idleUntilScreen(CardActivationCardCodeFragment::class.java)
        main.screen().requireView().findViewById<EditText>(R.id.cardCodeInput).setText("5172039468")
        main.tapUntilScreen(R.id.nextButton, CardActivationConfirmationPaymentologyFragment::class.java)
        idleUntil { synchronized(bank.state) { record.card.state == "active" } }

        // the eye under the hidden PIN asks the server for the card's PIN and shows it
        settle()
        val eye = main.composeNodes().first { node -> node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("hidden") == true && SemanticsActions.OnClick in node.config }
        eye.config[SemanticsActions.OnClick].action!!.invoke()
        val confirmation = main.screen() as CardActivationConfirmationPaymentologyFragment
        idleUntil(30, { "pin state: ${confirmation.viewModel.uiState.value}" }) { confirmation.viewModel.uiState.value.isPinVisible }
        assertEquals(synchronized(bank.state) { record.pin }, confirmation.viewModel.uiState.value.pin)
    }

    @Test
    fun `a new PIN set for a karma credit card from its activation's confirmation is the PIN that the server holds`() {
        val book = PaymentRoutes.book(bank.state)
        val record = synchronized(bank.state) {
            val card = Card("7004", bank.state.accounts.first().accountNumber, "debit", "mastercard", "5355 •••• •••• 4488", "ERIKA MUSTERMANN", "12/30", "ordered", "", "Blue")
            bank.state.cards += card
            book.record(card, 7004, "PAYMENTOLOGY").also { it.activationCode = "6281940357"; it.orderedOn = LocalDate.now(); book.cards += it }
        }
        val main = loginToStartPage()
        main.openLink("/card-activation/${record.physicalId}")
        main.idleUntilScreen(CardActivationCardCodeFragment::class.java)
        main.screen().requireView().findViewById<EditText>(R.id.cardCodeInput).setText("6281940357")
        main.tapUntilScreen(R.id.nextButton, CardActivationConfirmationPaymentologyFragment::class.java)
        idleUntil { synchronized(bank.state) { record.card.state == "active" } }

        // the PIN change under the done button opens the card's new PIN screen; the PIN typed twice goes to the server
        val changePin = main.getString(R.string.card_settings_change_pin)
        main.tapUntil({ main.destination() == CardActivationSetNewCardPinFragment::class.java.name }) { runCatching { main.clickText(changePin) } }
        main.screen().requireView().findViewById<PinInputView>(R.id.pinCode).setText("8316")
        settle()
        main.screen().requireView().findViewById<PinInputView>(R.id.pinConfirmationCode).setText("8316")
        main.idleUntilScreen(KarmaCardActivationPinSetSuccessFragment::class.java)
        assertEquals("8316", synchronized(bank.state) { record.pin })
        assertEquals("active", synchronized(bank.state) { record.card.state })
    }

    /** The customer's card made a karma (Paymentology) card, whose security settings reveal the PIN: its PIN reveal, opened. */
    private fun openKarmaPinReveal(): Pair<MainActivity, CardRecord> {
        val book = PaymentRoutes.book(bank.state)
        val record = synchronized(bank.state) {
            val card = book.cards.first()
            CardRecord(card.card, card.logicalId, card.physicalId, card.pan, card.cvv, card.pin, "PAYMENTOLOGY").also { book.cards[0] = it }
        }
        val main = loginToStartPage()
        main.openLink("/cards/settings/")
        main.idleUntilScreen(CardSettingsFragment::class.java)
        val security = main.getString(R.string.card_settings_security)
        main.idleUntilTexts { security in it }
        main.tapUntil({ main.destination() != CardSettingsFragment::class.java.name }) { main.clickRow { it == security } }
        main.idleUntilScreen(CardSecuritySettingsFragment::class.java)
        val revealPin = main.getString(R.string.card_settings_reveal_pin)
        main.tapUntil({ main.destination() != CardSecuritySettingsFragment::class.java.name }) { runCatching { main.clickText(revealPin) } }
        main.idleUntilScreen(CardPinRevealFragment::class.java)
        return main to record
    }

    @Test
    fun `the PIN of a karma credit card revealed in its security settings with the app PIN is the PIN that the server holds`() {
        val (main, record) = openKarmaPinReveal()
        val reveal = main.screen() as CardPinRevealFragment

        // the eye under the hidden PIN asks for the app PIN on its sheet's pad
        settle()
        val eye = main.composeNodes().first { node -> node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("hidden") == true && SemanticsActions.OnClick in node.config }
        eye.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { reveal.viewModel.state.value.securityBottomSheetState != null }
        bank.state.customer.pin.forEach { digit ->
            settle()
            val key = windowComposeNodes().first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == digit.toString() } == true && SemanticsActions.OnClick in node.config }
            key.config[SemanticsActions.OnClick].action!!.invoke()
        }

        idleUntil(30, { "pin state: ${reveal.viewModel.state.value}" }) { reveal.viewModel.state.value.isShown }
        assertEquals(synchronized(bank.state) { record.pin }, reveal.viewModel.state.value.pinCode)
    }

    @Test
    fun `a karma credit card's PIN changed from its PIN reveal with the letter's card code is kept by the server`() {
        val (main, record) = openKarmaPinReveal()
        val changePin = main.getString(R.string.card_settings_change_pin)
        main.tapUntil({ main.destination() != CardPinRevealFragment::class.java.name }) { runCatching { main.clickText(changePin) } }
        main.idleUntilScreen(CardPinChangeCardCodeFragment::class.java)
        main.screen().requireView().findViewById<EditText>(R.id.cardCodeInput).setText(bank.state.customer.cardCode)

        main.tapUntilScreen(R.id.nextButton, CardPinChangeNewPinFragment::class.java)
        main.screen().requireView().findViewById<PinInputView>(R.id.pinCode).setText("5937")
        settle()
        main.screen().requireView().findViewById<PinInputView>(R.id.pinConfirmationCode).setText("5937")
        idleUntil { synchronized(bank.state) { record.pin == "5937" } }
    }

    @Test
    fun `a card reordered from the card settings is ordered at the server`() {
        val main = loginToStartPage()
        val record = PaymentRoutes.book(bank.state).cards.first()
        main.openLink("/cards/settings/")
        main.idleUntilScreen(CardSettingsFragment::class.java)
        val order = main.getString(R.string.card_settings_order)
        main.idleUntilTexts { order in it }
        main.tapUntil({ main.destination() != CardSettingsFragment::class.java.name }) { main.clickRow { it == order } }
        main.idleUntilScreen(CardOrderNameFragment::class.java)
        main.tapUntilScreen(R.id.nextButton, CardOrderReasonFragment::class.java)
        main.screen().requireView().findViewById<RadioButtonCardSelectionView>(R.id.lostCardItem).isChecked = true
        main.tapUntilScreen(R.id.nextButton, CardOrderAddressFragment::class.java)
        main.idleUntilTexts { bank.state.customer.address.street in it }
        main.tapUntilScreen(R.id.nextButton, CardOrderOverviewFragment::class.java)
        main.idleUntilTexts { texts -> texts.any { bank.state.customer.address.street in it } }
        main.tapUntilScreen(R.id.nextButton, CardOrderConfirmationFragment::class.java)

        synchronized(bank.state) {
            assertEquals("replaced", record.card.state)
            val reordered = PaymentRoutes.book(bank.state).cards.last()
            assertEquals("ordered", reordered.card.state)
            assertEquals(record.card.accountNumber, reordered.card.accountNumber)
        }
    }

    @Test
    fun `a card reordered in another design is ordered at the server in that design`() {
        val main = loginToStartPage()
        val record = PaymentRoutes.book(bank.state).cards.first()
        main.openLink("/cards/settings/")
        main.idleUntilScreen(CardSettingsFragment::class.java)
        val order = main.getString(R.string.card_settings_order)
        main.idleUntilTexts { order in it }
        main.tapUntil({ main.destination() != CardSettingsFragment::class.java.name }) { main.clickRow { it == order } }
        main.idleUntilScreen(CardOrderNameFragment::class.java)
        // the designs that the card can have, one round button each; one other than the card's present design is picked
        val nameScreen = main.screen() as CardOrderNameFragment
        val selector = nameScreen.requireView().findViewById<RadioGroup>(R.id.colorSelectorLayout)
        idleUntil { (nameScreen.viewModel.cardColorsLiveData.value?.size ?: 0) > 1 && selector.childCount == nameScreen.viewModel.cardColorsLiveData.value!!.size }
        val colors = nameScreen.viewModel.cardColorsLiveData.value!!.map { it.color.name }
        val design = colors.first { !it.equals(record.card.design, ignoreCase = true) }
        settle()
        touch(selector.getChildAt(colors.indexOf(design)))
        settle()

        main.tapUntilScreen(R.id.nextButton, CardOrderReasonFragment::class.java)
        main.screen().requireView().findViewById<RadioButtonCardSelectionView>(R.id.lostCardItem).isChecked = true
        main.tapUntilScreen(R.id.nextButton, CardOrderAddressFragment::class.java)
        main.idleUntilTexts { bank.state.customer.address.street in it }
        main.tapUntilScreen(R.id.nextButton, CardOrderOverviewFragment::class.java)
        main.tapUntilScreen(R.id.nextButton, CardOrderConfirmationFragment::class.java)

        synchronized(bank.state) {
            assertEquals("replaced", record.card.state)
            val reordered = PaymentRoutes.book(bank.state).cards.last()
            assertEquals("ordered", reordered.card.state)
            assertEquals(design.lowercase(), reordered.card.design)
        }
    }

    @Test
    fun `a virtual card ordered from its page of the card settings is ordered at the server`() {
        val main = loginToStartPage()
        val book = PaymentRoutes.book(bank.state)
        main.openLink("/cards/settings/")
        main.idleUntilScreen(CardSettingsFragment::class.java)
        val pager = main.screen().requireView().findViewById<ViewPager2>(R.id.viewPager)
        idleUntil { (pager.adapter?.itemCount ?: 0) > 1 }
        // the user swipes to the last page, the virtual card's offer
        pager.currentItem = pager.adapter!!.itemCount - 1
        idleUntil { main.screen().requireView().findViewById<android.view.View>(R.id.cardOrderButton).isShown }

        main.tapUntil({ main.destination() != CardSettingsFragment::class.java.name }) { main.click(R.id.cardOrderButton) }
        main.idleUntilScreen(CardOrderNameFragment::class.java)
        // tapped again only while the name screen shows: the screen after it, until the confirmation, has no next button
        // (the settle before a tap may itself bring that screen); while the order is sent the button shows its spinner
        // and takes no tap, so the user waits
        main.tapUntil({ main.destination() != CardOrderNameFragment::class.java.name }) {
            settle()
            (main.screen() as? CardOrderNameFragment)?.view?.findViewById<android.view.View>(R.id.nextButton)?.takeIf { it.isClickable }?.let { touch(it) }
        }
        main.idleUntilScreen(CardOrderConfirmationFragment::class.java)

        synchronized(bank.state) {
            val ordered = book.cards.last()
            assertEquals("virtual", ordered.card.type)
            assertEquals("active", ordered.card.state)
            assertEquals(bank.state.accounts.first().accountNumber, ordered.card.accountNumber)
        }
    }

    @Test
    fun `a Google Pay token that the wallet asks the app to approve goes up to the push provisioning SDK`() {
        val running = loginToStartPage()
        val record = PaymentRoutes.book(bank.state).cards.first()
        // the wallet's flow token names the card by the last digits of its number
        val flowToken = """{"accountExpiry":"${record.card.expiry}","accountPanSuffix":"${record.card.maskedPan.takeLast(4)}","paymentAppInstanceId":"w1","paymentAppProviderId":"bank","tokenUniqueReference":"DWSPMC000000000001"}"""
        // Google Pay starts the app for a result with its approval's action and the token in EXTRA_TEXT: a new main screen
        // opens at the PIN login and goes on to the token's approval
        val approval = Intent("de.c24.bankapp.action.ACTIVATE_GPAY_TOKEN").putExtra(Intent.EXTRA_TEXT, Base64.getUrlEncoder().encodeToString(flowToken.toByteArray()))
        val main = running.startedForResult(approval, "com.google.android.gms")
        main.idleUntilScreen(PairedLoginFragment::class.java)
        main.typeDigits(bank.state.customer.pin)
        main.idleUntilScreen(GooglePayAppVerificationFragment::class.java)
        // the card that the token is for is loaded
        idleUntil { !(main.screen() as GooglePayAppVerificationFragment).viewModel.uiState.value.isLoading }

        main.clickText(main.getString(R.string.confirm))

        // the push provisioning SDK, which asks its own host for the wallet's activation code, answers with an error
        main.idleUntilTexts { main.getString(R.string.error_content) in it }
    }

    @Test
    fun `a card added to Google Pay from the card settings goes to the wallet with the opaque payment card of the server`() {
        val main = loginToStartPage()
        val record = PaymentRoutes.book(bank.state).cards.first()
        main.openLink("/cards/settings/")
        main.idleUntilScreen(CardSettingsFragment::class.java)
        val settings = main.screen() as CardSettingsFragment
        // the button shows once the wallet, which has no token of the card, and the server's token list were checked
        fun addButton() = settings.requireView().views().firstOrNull { it.id == R.id.googlePayLayout && it.isShown }
        idleUntil { addButton() != null }

        touch(addButton()!!)

        // the card settings take the tokenize request and hand it to the wallet (Tap and Pay) at once; it carries the opaque
        // payment card that the server issued for the card
        idleUntil { settings.viewModel.googlePayUseCase.cardStatusLiveData.value?.let { it.consumed && it.value is ActivateGooglePayPushTokenization } == true }
        val request = (settings.viewModel.googlePayUseCase.cardStatusLiveData.value!!.value as ActivateGooglePayPushTokenization).request
        val opc = String(Base64.getDecoder().decode(request.opaquePaymentCard))
        assertTrue(opc, "\"pan_suffix\":\"${record.pan.takeLast(4)}\"" in opc && "\"holder\":\"${record.card.holderName}\"" in opc)
        assertEquals(record.pan.takeLast(4), request.lastDigits)
    }

    @Test
    fun `a virtual card renamed on its label screen keeps the label at the server and its card settings show it`() {
        val book = PaymentRoutes.book(bank.state)
        val record = synchronized(bank.state) {
            val card = Card("7003", bank.state.accounts.first().accountNumber, "virtual", "mastercard", "5355 •••• •••• 9214", "ERIKA MUSTERMANN", "12/29", "active", "", "Blue")
            bank.state.cards += card
            book.record(card, 7003, "PETAFUEL").also { book.cards += it }
        }
        val main = loginToStartPage()
        main.openLink("/cards/settings/virtual/")
        main.idleUntilScreen(CardSettingsFragment::class.java)
        val change = main.getString(R.string.card_settings_change_card_label_title)
        main.idleUntilTexts { change in it }
        main.tapUntil({ main.destination() != CardSettingsFragment::class.java.name }) { main.clickRow { it == change } }
        main.idleUntilScreen(CardLabelChangeFragment::class.java)
        // the screen fills the input with the card's label and shows the card in its design once the card is loaded
        val labelScreen = main.screen() as CardLabelChangeFragment
        idleUntil { labelScreen.viewModel.cardColor.value != null }
        settle()
        main.screen().requireView().findViewById<EditText>(R.id.cardLabelInput).setText("Reisekarte")

        main.tapUntil({ synchronized(bank.state) { record.card.label == "Reisekarte" } }) { main.click(R.id.saveButton) }

        main.idleUntilScreen(CardSettingsFragment::class.java)
        main.idleUntilTexts { "Reisekarte" in it }
    }

    @Test
    fun `a virtual card deleted from its card settings is deleted at the server and gone from the card list`() {
        val book = PaymentRoutes.book(bank.state)
        val record = synchronized(bank.state) {
            val card = Card("7004", bank.state.accounts.first().accountNumber, "virtual", "mastercard", "5355 •••• •••• 9215", "ERIKA MUSTERMANN", "12/29", "active", "Reisekarte", "Blue")
            bank.state.cards += card
            book.record(card, 7004, "PETAFUEL").also { book.cards += it }
        }
        val main = loginToStartPage()
        main.openLink("/cards/settings/virtual/")
        main.idleUntilScreen(CardSettingsFragment::class.java)
        val delete = main.getString(R.string.card_security_settings_delete_virtual_card)
        main.idleUntilTexts { delete in it && "Reisekarte" in it }

        val settings = main.screen() as CardSettingsFragment
        main.clickRow { it == delete }
        // the confirmation dialog
        idleUntil { settings.alertDialog?.isShowing == true }
        touch((settings.alertDialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))

        idleUntil { synchronized(bank.state) { record.card.state == "deleted" } }
        main.idleUntilTexts { "Reisekarte" !in it }
    }

    @Test
    fun `online payments switched off in the card security settings are off at the server`() {
        val main = loginToStartPage()
        val record = PaymentRoutes.book(bank.state).cards.first()
        main.openLink("/cards/settings/")
        main.idleUntilScreen(CardSettingsFragment::class.java)
        val security = main.getString(R.string.card_settings_security)
        main.idleUntilTexts { security in it }
        main.tapUntil({ main.destination() != CardSettingsFragment::class.java.name }) { main.clickRow { it == security } }
        main.idleUntilScreen(CardSecuritySettingsFragment::class.java)
        val online = main.getString(R.string.card_security_settings_online_payment)
        // the switch beside the online payments title, once the card's settings show on it
        fun onlineSwitch() = main.composeNodes().let { nodes ->
            val title = nodes.first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == online } == true }.boundsInRoot
            nodes.firstOrNull { SemanticsProperties.ToggleableState in it.config && it.boundsInRoot.center.y in title.top..title.bottom }
        }
        idleUntil { onlineSwitch()?.let { it.config[SemanticsProperties.ToggleableState] == ToggleableState.On && SemanticsProperties.Disabled !in it.config } == true }

        settle()
        onlineSwitch()!!.config[SemanticsActions.OnClick].action!!.invoke()

        idleUntil { synchronized(bank.state) { record.options["ecommerce"] == false } }
        val dialog = main.getString(R.string.card_security_settings_disable_online_payment_dialog_title)
        idleUntil { dialog in composeDialogTexts() }
    }

    @Test
    fun `the card information of the card settings shows the card's number and its CVC as the server sent them`() {
        val main = loginToStartPage()
        val record = PaymentRoutes.book(bank.state).cards.first()
        main.openLink("/cards/settings/")
        main.idleUntilScreen(CardSettingsFragment::class.java)
        val info = main.getString(R.string.card_info_title)
        main.idleUntilTexts { info in it }

        main.tapUntil({ main.destination() != CardSettingsFragment::class.java.name }) { main.clickRow { it == info } }

        main.idleUntilScreen(CardInformationFragment::class.java)
        main.idleUntilTexts { record.pan.chunked(4).joinToString(" ") in it }

        // the CVC shows only once the eye beside it is tapped (a debounced tap, the user's next after the row's)
        settle()
        touch(main.screen().requireView().findViewById<View>(R.id.cardCvc).findViewById<View>(R.id.valueToggle))

        main.idleUntilTexts { record.cvv in it }
    }

    @Test
    fun `payments outside Europe switched on in the card's country settings are allowed at the server`() {
        val main = loginToStartPage()
        val record = PaymentRoutes.book(bank.state).cards.first()
        main.openCardSecuritySettings()
        val abroad = main.getString(R.string.card_security_settings_card_abroad)
        main.tapUntil({ main.destination() != CardSecuritySettingsFragment::class.java.name }) { runCatching { main.clickText(abroad) } }
        main.idleUntilScreen(CardCountrySettingsFragment::class.java)
        val world = main.getString(R.string.card_country_security_settings_toggle_world)
        // the worldwide switch, off as the server keeps it, once the card's settings are loaded
        idleUntil { main.switchBeside(world)?.let { it.config[SemanticsProperties.ToggleableState] == ToggleableState.Off && SemanticsProperties.Disabled !in it.config } == true }

        settle()
        main.switchBeside(world)!!.config[SemanticsActions.OnClick].action!!.invoke()

        idleUntil { synchronized(bank.state) { record.options["payment_world"] == true } }
        assertEquals(true, synchronized(bank.state) { record.options["payment_europe"] })
        val risk = main.getString(R.string.risk_countries_dialog_title)
        idleUntil { risk in composeDialogTexts() }
    }

    @Test
    fun `the magnetic stripe switched on in the card security settings is on at the server`() {
        val main = loginToStartPage()
        val record = PaymentRoutes.book(bank.state).cards.first()
        main.openCardSecuritySettings()
        val magnetStripe = main.getString(R.string.card_security_settings_magnet_stripe)
        main.tapUntil({ main.destination() != CardSecuritySettingsFragment::class.java.name }) { runCatching { main.clickText(magnetStripe) } }
        main.idleUntilScreen(CardMagnetStripeFragment::class.java)
        val toggle = main.getString(R.string.card_magnet_stripe_toggle)
        idleUntil { main.switchBeside(toggle)?.let { it.config[SemanticsProperties.ToggleableState] == ToggleableState.Off && SemanticsProperties.Disabled !in it.config } == true }

        settle()
        main.switchBeside(toggle)!!.config[SemanticsActions.OnClick].action!!.invoke()

        idleUntil { synchronized(bank.state) { record.options["magstripe"] == true } }
        idleUntil { main.switchBeside(toggle)?.let { it.config[SemanticsProperties.ToggleableState] == ToggleableState.On && SemanticsProperties.Disabled !in it.config } == true }
    }

    @Test
    fun `the account selection of the card's linked account shows the customer's main account with the bank's logo`() {
        val main = loginToStartPage()
        val account = synchronized(bank.state) { bank.state.accounts.first() }
        main.openLink("/cards/settings/")
        main.idleUntilScreen(CardSettingsFragment::class.java)
        val linked = main.getString(R.string.card_settings_linked_account_title)
        main.idleUntilTexts { linked in it }

        main.tapUntil({ main.destination() != CardSettingsFragment::class.java.name }) { main.clickRow { it == linked } }

        main.idleUntilScreen(CardAccountSelectionFragment::class.java)
        // the main account's row (its title is the account's name); it is the customer's own account, not a joint one
        fun image() = main.screen().requireView().views().filterIsInstance<TextView>()
            .firstOrNull { it.isShown && it.id == R.id.title && it.text.toString() == account.name }
            ?.let { (it.parent as View).findViewById<ImageView>(R.id.accountImage)?.drawable }
        main.idleUntilTexts { account.name in it }
        idleUntil { image() != null }
        assertEquals("ic_c24_logo_round", main.resources.getResourceEntryName(shadowOf(image()!!).createdFromResId))
    }

    /** From the start page: the card settings link, then the security settings row of the card. */
    private fun MainActivity.openCardSecuritySettings() {
        openLink("/cards/settings/")
        idleUntilScreen(CardSettingsFragment::class.java)
        val security = getString(R.string.card_settings_security)
        idleUntilTexts { security in it }
        tapUntil({ destination() != CardSettingsFragment::class.java.name }) { clickRow { it == security } }
        idleUntilScreen(CardSecuritySettingsFragment::class.java)
    }

    /** The Compose switch in the row of the text [title], once the row shows. */
    private fun MainActivity.switchBeside(title: String): SemanticsNode? = composeNodes().let { nodes ->
        val row = nodes.firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == title } == true }?.boundsInRoot
            ?: return null
        nodes.firstOrNull { SemanticsProperties.ToggleableState in it.config && it.boundsInRoot.center.y in row.top..row.bottom }
    }

    /** The texts of the shown Compose dialog (its own window, beside the activity's). */
    private fun composeDialogTexts(): List<String> {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        val window = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window ?: return emptyList()
        return window.decorView.views().filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }
}
