package de.talrato.c24

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.c24.bankapp.R
import de.talrato.c24.account.idleUntilRefreshed
import de.talrato.c24.account.pages.account.detail.InternalAccountDetailFragment
import de.talrato.c24.account.serverGet
import de.talrato.c24.account.texts
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTickerTextView
import de.talrato.c24.multibanking.pages.account.external.ExternalAccountDetailFragment
import de.talrato.c24.pages.banking.startpage.StartPageFragment
import de.talrato.c24.payment.views
import de.talrato.c24.pages.login.unpaired.UnpairedLoginFragment
import bankserver.ProductRoutes
import de.talrato.c24.commonui.views.pininputview.PinInputView
import de.talrato.c24.pages.onboarding.OnBoardingFragment
import de.talrato.c24.pages.pairing.cardcode.PairingCardCodeFragment
import de.talrato.c24.pages.pairing.phonenumberverification.PairingPhoneNumberVerificationFragment
import de.talrato.c24.pages.pairing.textnecessary.PairingTextNecessaryFragment
import de.talrato.c24.signup.pages.unpairedaccountreset.textaccountreset.UnpairedAccountResetTextFragment
import java.text.NumberFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The onboarding screen's "log in on this device" job against the bank server stand-in: phone number and PIN, the
 * pairing of this device (card code, SMS code, biometrics skipped), the paired login with the PIN, and the start page
 * with the seeded current account, the balance that the server computes from its transactions and the total of the
 * accounts that it lists; its main account's tile and a connected bank's account's row, tapped as a finger does, open
 * their accounts' pages. A wrong PIN is refused with the app's message, and the server counts it; a customer whose
 * sign-up isn't finished goes on with it, and one who closed her account is unpaired again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class UnpairedLoginJobTest {

    @Test
    fun `log in on this device pairs it and shows the start page with the account's balance and the total of its accounts`() {
        val main = loginToStartPage()

        val account = bank.state.accounts.first()
        val balance = synchronized(bank.state) { bank.state.balance(account.accountNumber) }
        idleUntil { main.screen().view?.findViewById<View>(R.id.accountName) != null }
        val page = main.screen().requireView()
        assertEquals(account.name, page.findViewById<TextView>(R.id.accountName).text.toString())
        assertEquals(NumberFormat.getCurrencyInstance(Locale.GERMANY).format(balance), page.findViewById<BlurrableTickerTextView>(R.id.animatedAmount).text.toString())
        // the total of the accounts that it lists: the accounts, the pockets and the connected banks' accounts (in the header's text for a customer with a loan)
        val internal = serverGet("api/v3/user/me/accounts/internal/").asJsonObject
        val total = listOf("accounts", "pockets").flatMap { internal[it].asJsonArray }.sumOf { it.asJsonObject["total_balance"].asBigDecimal } +
            serverGet("api/v3/user/me/accounts/external/").asJsonObject["customer_external_accounts_total_balance"].asBigDecimal
        val shown = main.getString(R.string.startpage_more_account_balance_with_loans, NumberFormat.getCurrencyInstance(Locale.GERMANY).format(total)).replace('\u00a0', ' ')
        main.idleUntilRefreshed { shown in main.texts() }

        // the main account's tile, tapped as a finger does, opens that account's page
        touch(main.screen().requireView().findViewById<View>(R.id.accountBox))
        main.idleUntilScreen(InternalAccountDetailFragment::class.java)
        main.onBackPressedDispatcher.onBackPressed()
        main.idleUntilScreen(StartPageFragment::class.java)
        // back on the start page, a connected bank's account's row (the list scrolled down to it, as a user swipes), tapped as a finger does, opens that account's page
        val external = serverGet("api/v3/user/me/accounts/external/").asJsonObject["accounts"].asJsonArray.map { it.asJsonObject }
            .first { it["account_type"].asString == "Checking" }["name"].asString
        val name = { main.screen().requireView().views().firstOrNull { it.isShown && it.id == R.id.accountName && (it as TextView).text.toString() == external } }
        idleUntil(what = { main.texts().toString() }) { name() != null || main.screen().requireView().views().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 100) }.let { false } }
        // the account page's loading skeleton shimmers endlessly: its frames come one at a time, as on a device
        ShadowChoreographer.setPaused(true)
        try {
            settle()
            touch(generateSequence(name()) { it.parent as? View }.mapNotNull { it.findViewById<View>(R.id.accountCard) }.first())
            main.idleUntilScreen(ExternalAccountDetailFragment::class.java)
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    @Test
    fun `a wrong PIN is refused with the app's message and counted by the server`() {
        val main = startToOnboarding().enterUnpairedLogin("1357")

        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(main.getString(R.string.login_pin_error_invalid_user_or_pin), message)
        assertEquals(1, bank.state.customer.pinFails)
    }

    @Test
    fun `the login of a customer whose sign-up isn't finished goes on with the account reset`() {
        synchronized(bank.state) { bank.state.customer.signUpOpen = true }

        startToOnboarding().enterUnpairedLogin(bank.state.customer.pin).idleUntilScreen(UnpairedAccountResetTextFragment::class.java)
    }

    /**
     * A customer who closed her account (the server keeps it closed): the pairing loads the user, whom the server names
     * terminated, and the app unpairs the device again and goes back to the onboarding instead of the start page.
     */
    @Test
    fun `the login of a customer who closed her account unpairs the device again`() {
        synchronized(bank.state) { ProductRoutes.of(bank.state).closedAccounts += bank.state.accounts.first().accountNumber }
        val main = startToOnboarding().enterUnpairedLogin(bank.state.customer.pin)
        main.idleUntilScreen(PairingTextNecessaryFragment::class.java)
        main.click(R.id.nextButton)
        main.idleUntilScreen(PairingCardCodeFragment::class.java)
        main.screen().requireView().findViewById<EditText>(R.id.cardCodeInput).setText(bank.state.customer.cardCode)
        main.click(R.id.nextButton)
        main.idleUntilScreen(PairingPhoneNumberVerificationFragment::class.java)
        main.screen().requireView().findViewById<PinInputView>(R.id.verificationCode).setText(smsCode("pairing"))
        idleUntil(what = { "pairings: ${bank.state.pairings.size} on ${main.destination()}" }) { synchronized(bank.state) { bank.state.pairings.isEmpty() } }
        main.idleUntilScreen(OnBoardingFragment::class.java)
    }

    @Test
    fun `the login's back arrow, tapped as a finger does, goes back to the onboarding`() {
        val main = startToOnboarding()
        main.click(R.id.loginButton)
        main.idleUntilScreen(UnpairedLoginFragment::class.java)
        main.click(R.id.backButton)
        main.idleUntilScreen(OnBoardingFragment::class.java)
    }

    /** The onboarding's login: the seeded customer's phone number as typed, and [pin]. */
    private fun MainActivity.enterUnpairedLogin(pin: String) = apply {
        click(R.id.loginButton)
        idleUntilScreen(UnpairedLoginFragment::class.java)
        screen().requireView().findViewById<EditText>(R.id.phoneNumberInput).setText(typedPhoneNumber)
        screen().requireView().findViewById<EditText>(R.id.pinNumberInput).setText(pin)
        click(R.id.loginButton)
    }
}
