/*
 * Walks the investment jobs through the app's screens under Robolectric against the bank server,
 * whose state (bank.state) the tests seed and read; each test asserts both what the screens show
 * and what that state holds afterwards. Every test first logs in to the start page, then uses the
 * screen helpers (clickTile, tap, enter, idleUntilText) to go through a flow. The SofortIdent test
 * runs the SDK's own activity through runSofortIdent. That helper sends the SDK's HTTPS through a
 * tunnel to the bank's port and lets frames advance only with the looper clock. It restores the
 * system properties it set, and endSdkRuns tears down any SDK activity still alive after each
 * test.
 */
package de.talrato.c24.investmentoffering

import bankserver.InvestmentLoanRoutes
import bankserver.InvestmentOfferProcess
import bankserver.ScaRequest
import bankserver.SecurityRoutes
import de.c24.bankapp.R
import de.talrato.c24.StartApplication
import de.talrato.c24.click
import de.talrato.c24.bank
import de.talrato.c24.idleUntil
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.investmentoffering.pages.investmentamount.InvestmentAmountFragment
import de.talrato.c24.investmentoffering.pages.investmentlegiselection.InvestmentLegiSelectionFragment
import de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payOut.InvestmentOfferingPayOutAccountSelectionFragment
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payout.InvestmentOfferingPayOutAmountFragment
import de.talrato.c24.investmentoffering.pages.postident.PostIdentFragment
import de.talrato.c24.investmentoffering.pages.videoident.LegitimationVerificationSuccessFragment
import de.talrato.c24.investmentoffering.pages.videoident.VideoIdentIntroFragment
import de.talrato.c24.investmentoffering.pages.videoident.VideoIdentLoadingFragment
import de.valvidex.core.IDnowOrchestrator
import de.valvidex.core.IDnowResult
import de.valvidex.sdk.Activities.Activities_EntryActivity
import android.Manifest
import android.view.View
import de.talrato.c24.investmentoffering.pages.termination.pin.TerminationPinFragment
import de.talrato.c24.loginToStartPage
import de.talrato.c24.screen
import de.talrato.c24.destination
import de.talrato.c24.settle
import de.talrato.c24.touch
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import bankserver.HttpsTunnel
import bankserver.SofortIdentCaseRoutes
import de.talrato.android.sofortident.core.pages.entry.presentation.state.State as EntryState
import de.talrato.android.sofortident.core.shared.qes.presentation.QesViewModel
import de.talrato.android.sofortident.core.shared.qes.presentation.components.resendsms.v2.ResendSmsState
import de.talrato.android.sofortident.core.theme.compose.OtpText
import de.talrato.android.sofortident.sdk.contract.HostUrl
import de.talrato.android.sofortident.sdk.ui.eid.qes.ExternalQesFragment
import de.talrato.android.sofortident.sdk.ui.entry.ExternalEntryFragment
import java.time.Duration
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.Shadows.shadowOf
import de.talrato.c24.sso.pages.auth.intro.SsoIntroFragment
import de.talrato.c24.sso.pages.auth.login.SsoLoginFragment
import de.talrato.c24.sso.pages.auth.result.SsoResultFragment
import de.talrato.c24.commonui.listeners.DebouncedClickListener
import de.talrato.c24.commonui.views.termsandconditions.TermsAndConditionsView
import de.talrato.c24.investmentoffering.pages.creationstatus.InvestmentOfferingCreationStatusFragment
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import bankserver.ProfileRoutes
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The investment jobs against the bank server stand-in, each from the login: the investment's account opens from the
 * start page's tile of the customer's call-money investment (seeded: 5.000 € at Nordlicht Bank).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InvestmentJobsTest {

    /**
     * Account number of the seeded call-money investment; its balance starts at 5.000 €, and the
     * pay-in and pay-out tests assert on the result.
     */
    private val investmentAccount = "1000123470"
    /**
     * A getter, so it reads the first account of the current bank.state at each use rather than
     * once when the test class is built.
     */
    private val mainAccount get() = bank.state.accounts.first().accountNumber

    /**
     * Reads the balance while holding the lock on bank.state, so the read does not interleave with
     * other code that synchronizes on the same state object.
     */
    private fun balance(accountNumber: String) = synchronized(bank.state) { bank.state.balance(accountNumber) }

    @Test
    fun `pay out of an investment moves the amount to the current account after the PIN, a wrong PIN is refused`() {
        val main = loginToStartPage()
        val before = balance(mainAccount)
        main.clickTile("Nordlicht Bank Tagesgeld", R.id.accountCard)
        main.tap(main.getString(R.string.account_detail_quick_action_pay_out))
        main.idleUntilScreen(InvestmentOfferingPayOutAccountSelectionFragment::class.java)
        main.idleUntilText("Girokonto")
        main.tap(main.getString(R.string.next))
        main.idleUntilScreen(InvestmentOfferingPayOutAmountFragment::class.java)
        main.enter("250")
        main.tap(main.getString(R.string.investment_account_pay_weiter))
        main.idleUntilText("250,00 €")
        main.tap(main.getString(R.string.investment_pay_out_overview_next_button))

        // The first PIN is one the test expects the bank to refuse; the wait on pinFails == 1
        // confirms the server counted exactly one failure before the error text is checked.
        main.enter("1357")
        idleUntil { bank.state.customer.pinFails == 1 }
        main.idleUntilText(main.getString(R.string.verification_error))
        // The customer's real PIN from the bank state then completes the same pay-out, with no
        // need to restart the flow.
        main.enter(bank.state.customer.pin)

        main.idleUntilText(main.getString(R.string.verification_pay_out_success_description, "250,00 €", "Girokonto"))
        assertEquals(BigDecimal("4750.00"), balance(investmentAccount))
        assertEquals(before + BigDecimal("250.00"), balance(mainAccount))
    }

    @Test
    fun `terminate an investment pays its balance out to the current account and closes its account`() {
        val main = loginToStartPage()
        val before = balance(mainAccount)
        main.clickTile("Nordlicht Bank Tagesgeld", R.id.accountCard)
        main.tap(main.getString(R.string.settings))
        // The row takes its click once the screen has bound its data: tapped again (every 2 s) until the selection shows.
        val termination = main.getString(R.string.banking_edit_termination)
        // Zero, so the first check taps at once if the row already shows; after that, taps stay at
        // least 2000 ms apart on the wall clock.
        var tapped = 0L
        idleUntil(30, { "no account selection among ${main.texts()}" }) {
            if (termination in main.texts() && System.currentTimeMillis() - tapped > 2000) {
                main.clickView(termination)
                tapped = System.currentTimeMillis()
            }
            "Girokonto" in main.texts()
        }
        main.tap(main.getString(R.string.terminate_account_selection_submit_button_text))
        main.idleUntilScreen(TerminationPinFragment::class.java)
        main.enter(bank.state.customer.pin)

        main.idleUntilText(main.getString(R.string.terminate_account_success_title, "Nordlicht Bank Tagesgeld"))
        assertEquals(before + BigDecimal("5000.00"), balance(mainAccount))
        // The investment is looked up by its identifier at the bank, so the check is independent
        // of what the app still shows.
        assertEquals("Terminated", InvestmentLoanRoutes.of(bank.state).investment("INV-TG-4711").status)
    }

    @Test
    fun `open an investment from its link, the amount checked by the bank, with consent and the portal account linked, creates it at the bank`() {
        val main = loginToStartPage()
        main.openLink("https://link.bank.example/investment-offering/create/202/")
        main.idleUntilText("Baltic Credit")
        main.tap("0,00 €")
        main.idleUntilScreen(InvestmentAmountFragment::class.java)
        main.enter("500")
        main.tap(main.getString(R.string.save))
        main.idleUntilText(main.getString(R.string.investment_amount_min_1000_not_reached_error_message))
        main.enter("2000")
        main.tap(main.getString(R.string.save))
        main.idleUntilText("2.000,00 €")
        // the consent box starts unticked: the customer ticks it before confirming
        main.elements().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        main.tap(main.getString(R.string.investment_offering_creation_summary_confirm_button_text))

        // the customer's portal account is not linked: the app asks to link it, its button goes on to the portal's login
        main.idleUntilScreen(SsoIntroFragment::class.java, 60)
        // single() fails the test if the confirmation created no offer or more than one.
        val offer = InvestmentLoanRoutes.of(bank.state).offers.values.single()
        // compareTo ignores scale, so 2000 and 2000.00 count as equal, where equals would not.
        assertEquals(0, BigDecimal(2000).compareTo(offer.amount))
        assertEquals(202L, offer.product.id)
        assertTrue(offer.consent)
        val page = { main.screen().requireView() }
        idleUntil { page().findViewById<View>(R.id.nextButton).let { it.isShown && it.isEnabled } }
        settle()
        // the button is debounced: a tap within 500 ms of the app clock's last tap (a static time) is dropped
        DebouncedClickListener.lastClickTime = 0
        touch(page().findViewById<View>(R.id.nextButton))
        main.idleUntilScreen(SsoLoginFragment::class.java)
        val login = { page().findViewById<EditText>(R.id.authenticationInput) }
        // The login field must be prefilled with the customer's e-mail; on timeout, the field's
        // current text is shown in the failure message.
        idleUntil(what = { "${login().text}" }) { login().text.toString() == bank.state.customer.email }
        page().findViewById<EditText>(R.id.securityPassword).setText("Portal2026!")
        touch(page().findViewById<View>(R.id.connectButton))
        // Waits, under the lock on bank.state, until the bank's profile records the portal account
        // as linked, before expecting the result screen.
        idleUntil { synchronized(bank.state) { ProfileRoutes.profile(bank.state).ssoLinked } != null }
        main.idleUntilScreen(SsoResultFragment::class.java)
        idleUntil { page().findViewById<View>(R.id.nextButton).isShown }
        settle()
        touch(page().findViewById<View>(R.id.nextButton))

        // linked, the creation completes: the bank holds the investment, to open once legitimated, and the status
        // page names the bank that the server answered
        main.idleUntilScreen(InvestmentOfferingCreationStatusFragment::class.java)
        // investmentIdentifier is set on the offer only once the bank has created the investment;
        // !! fails the test if it never was.
        val investment = InvestmentLoanRoutes.of(bank.state).investment(offer.investmentIdentifier!!)
        assertEquals("Pending" to 202L, investment.status to investment.productId)
        assertEquals(0, BigDecimal(2000).compareTo(investment.amount))
        main.idleUntilText(main.getString(R.string.investment_offering_creation_status_nearly_done_title, "Baltic Credit"))
    }

    @Test
    fun `pay into an investment moves the amount from the current account after the PIN`() {
        val main = loginToStartPage()
        // Worked numbers: 300 € paid in turns the investment's 5.000 € into 5.300,00, and the
        // current account ends 300,00 below its balance before.
        val before = balance(mainAccount)
        main.clickTile("Nordlicht Bank Tagesgeld", R.id.accountCard)
        main.tap(main.getString(R.string.account_detail_quick_action_pay_in))
        main.idleUntilText("Girokonto")
        main.tap(main.getString(R.string.next))
        main.enter("300")
        main.tap(main.getString(R.string.investment_account_pay_weiter))
        main.idleUntilText("300,00 €")
        main.tap(main.getString(R.string.investment_pay_in_overview_next_button))
        main.enter(bank.state.customer.pin)

        // The investment's balance is polled, because the transfer lands at the bank after the PIN
        // screen, with no screen to wait for.
        idleUntil { balance(investmentAccount) == BigDecimal("5300.00") }
        assertEquals(before - BigDecimal("300.00"), balance(mainAccount))
    }

    @Test
    fun `legitimation for an investment from the bank's link starts a PostIdent with the bank`() {
        val main = loginToStartPage()
        // the bank asks for a legitimation of a created offer (202: Baltic Credit, 2.000 €) through its link
        val area = InvestmentLoanRoutes.of(bank.state)
        val offer = InvestmentOfferProcess("OFFER-LEGI-1", area.product(202)!!, BigDecimal(2000), true)
        area.offers[offer.offerId] = offer
        SecurityRoutes.of(bank.state).scaRequests += ScaRequest(offer.offerId, "WebApp", "RelegiNeeded", null,
            mainAccount, offer.amount!!, "Baltic Credit", "", "Legitimation", null, bank.state.nowMillis())
        main.openLink("https://link.bank.example/investment-offering/sca/${offer.offerId}/")
        main.idleUntilText("2.000,00 €")
        main.tap(main.getString(R.string.next))
        main.idleUntilScreen(InvestmentLegiSelectionFragment::class.java)
        main.click(R.id.postIdentSelection)
        main.click(R.id.nextButton)
        main.idleUntilScreen(PostIdentFragment::class.java)
        // The coupon button is what makes the bank start the PostIdent; the test waits for the
        // transaction id, then checks the provider and status recorded on the offer.
        main.click(R.id.couponButton)

        idleUntil { offer.identTransactionId != null }
        assertEquals("postident", offer.identProvider)
        assertEquals("Created", offer.identStatus)
    }

    @Test
    fun `legitimation for an investment by SofortIdent signs in the SofortIdent SDK the case that the bank opened for the IBAN`() {
        val main = loginToStartPage()
        // The helper drives the app up to the SDK's start and returns the offer together with the
        // intent that starts the SDK.
        val (offer, sdk) = main.legitimateBySofortIdent("OFFER-LEGI-2", "DE02120300000000202051")
        assertEquals("DE02120300000000202051", offer.identIban)

        // The SDK runs the case that the bank opened on its case server: the customer signs with the TAN it sent.
        val case = SofortIdentCaseRoutes.cases.getValue(offer.offerId)
        val (code, data) = runSofortIdent(sdk) { activity ->
            val entry = activity.await(ExternalEntryFragment::class.java).viewModel
            sdkIdleUntil { entry.uiState.value !is EntryState.Loading }
            entry.onSuccessButtonClicked()
            val qes = activity.await(ExternalQesFragment::class.java).viewModel
            // Signing is possible only once the SDK's QES screen is in its success state and
            // reports the SMS as sent; single() requires that exactly one TAN was issued for the
            // case.
            sdkIdleUntil { (qes.uiState.value as? QesViewModel.Companion.UiState.Success)?.resendSmsState is ResendSmsState.Sent }
            qes.setOtpText(OtpText(case.qesTans.single(), 5))
            qes.signIdentCaseDocuments()
        }
        // The SDK's result code and data are delivered to the app as the result of the activity it
        // started, just as returning from the SDK would.
        shadowOf(main).receiveResult(sdk, code, data)

        // Waits until the app has reported the SDK's outcome to the bank, moving the offer's
        // status off "Created".
        idleUntil { offer.identStatus != "Created" }
        assertEquals("sofortident" to "Successful", offer.identProvider to offer.identStatus)
        assertTrue(case.signed)
    }

    @Test
    fun `legitimation for an investment by video ident goes to the success page with the provider's verdict`() {
        val main = loginToStartPage()
        val area = InvestmentLoanRoutes.of(bank.state)
        val offer = InvestmentOfferProcess("OFFER-LEGI-3", area.product(202)!!, BigDecimal(2000), true)
        area.offers[offer.offerId] = offer
        SecurityRoutes.of(bank.state).scaRequests += ScaRequest(offer.offerId, "WebApp", "RelegiNeeded", null,
            mainAccount, offer.amount!!, "Baltic Credit", "", "Legitimation", null, bank.state.nowMillis())
        main.openLink("https://link.bank.example/investment-offering/sca/${offer.offerId}/")
        main.idleUntilText("2.000,00 €")
        main.tap(main.getString(R.string.next))
        main.idleUntilScreen(InvestmentLegiSelectionFragment::class.java)
        main.click(R.id.videoIdentSelection)
        main.click(R.id.nextButton)
        main.idleUntilScreen(VideoIdentIntroFragment::class.java)
        // Camera permission is granted up front, so the ident start is not held up by a permission
        // request.
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        touch(main.screen().requireView().findViewById<TermsAndConditionsView>(R.id.termsAndConditions).checkBox)
        // The button starts the ident once the screen has the support hours, and a tap sooner than the app's
        // half-second debounce after the last is dropped: tapped again (a second apart) until the loading screen shows.
        idleUntil(30, { "no loading screen: ${main.destination()}" }) {
            // A failing screen lookup counts as "not loaded yet" rather than failing the wait.
            val loading = runCatching { main.screen() is VideoIdentLoadingFragment }.getOrDefault(false)
            if (!loading) {
                // Settles three times before each tap, so the screen can finish binding what it
                // loaded before the button is pressed.
                repeat(3) { settle() }
                main.screen().view?.findViewById<View>(R.id.nextButton)?.let { touch(it) }
            }
            loading
        }
        main.idleUntilScreen(VideoIdentLoadingFragment::class.java)
        // The loading screen hands the ident that the bank started to the video-ident SDK.
        val call = generateSequence { settle(); shadowOf(main).nextStartedActivityForResult }.take(100).firstOrNull { it != null }!!
        assertEquals("idnow" to "Created", offer.identProvider to offer.identStatus)

        // The call with the agent (the video-ident SDK's stand-in) ends with the agent's verdict; the provider reports
        // the ident successful to the bank.
        synchronized(bank.state) { area.finishIdent(offer.offerId, "Successful") }
        // The SDK's agent verdict is a static value, so it is set only for this run and set back
        // to ERROR in finally, even if the run throws.
        IDnowOrchestrator.agentVerdict = IDnowResult.ResultType.FINISHED
        try {
            // Runs the SDK's entry activity on the intent the app built, then hands its result
            // code and result intent back to the app.
            val entry = Robolectric.buildActivity(Activities_EntryActivity::class.java, call.intent).setup()
            shadowOf(main).receiveResult(call.intent, shadowOf(entry.get()).resultCode, shadowOf(entry.get()).resultIntent)
            entry.destroy()
        } finally {
            IDnowOrchestrator.agentVerdict = IDnowResult.ResultType.ERROR
        }

        main.idleUntilScreen(LegitimationVerificationSuccessFragment::class.java)
        assertEquals("Successful", offer.identStatus)
    }

    /**
     * Controllers of the SDK activities that are running; runSofortIdent adds to it and clears it,
     * and endSdkRuns destroys whatever is still in it.
     */
    private val sdkRuns = mutableListOf<ActivityController<*>>()

    @After
    fun endSdkRuns() {
        // Each teardown sits in runCatching, so one activity failing to stop does not keep the
        // others from being destroyed.
        sdkRuns.forEach { runCatching { it.pause().stop().destroy() } }
        // The SDK keeps its graphs for its process; the next test is a new process of the app.
        listOf("bankComponent", "eidComponent").forEach { SofortIdentMainActivity::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
    }

    /**
     * Runs the SofortIdent SDK's screen from [intent] until it finishes: it reaches the case server stand-in by its host
     * names through this machine's proxy and trust store settings (HttpsTunnel), with the frames coming with the clock
     * only (its screens run endless animations). Gives its result code and data.
     */
    private fun runSofortIdent(intent: Intent, steps: (SofortIdentMainActivity) -> Unit): Pair<Int, Intent?> {
        // The system properties that the tunnel overrides; their previous values are saved so that
        // finally can put each back, or clear it if it was unset.
        val keys = listOf("https.proxyHost", "https.proxyPort", "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")
        val saved = keys.associateWith { System.getProperty(it) }
        // The tunnel answers for the hosts of every HostUrl value plus the reports host,
        // forwarding to the bank's port.
        val tunnel = HttpsTunnel(bank.port, HostUrl.values().map { it.host } + "sentry.reports.example").start()
        // zip pairs values with keys in order: proxy host, proxy port, trust store path, its
        // password, then its type.
        listOf("localhost", tunnel.port.toString(), tunnel.trustStore.path, HttpsTunnel.PASSWORD, "PKCS12").zip(keys).forEach { (value, key) -> System.setProperty(key, value) }
        // With the choreographer paused, frames come only as sdkIdleUntil advances the looper
        // clock.
        ShadowChoreographer.setPaused(true)
        try {
            val activity = Robolectric.buildActivity(SofortIdentMainActivity::class.java, intent).also { sdkRuns += it }.setup().get()
            steps(activity)
            // The SDK is done once its activity is finishing; only then are its result code and
            // intent read.
            sdkIdleUntil { activity.isFinishing }
            return shadowOf(activity).resultCode to shadowOf(activity).resultIntent
        } finally {
            sdkRuns.forEach { runCatching { it.pause().stop().destroy() } }
            sdkRuns.clear()
            ShadowChoreographer.setPaused(false)
            tunnel.stop()
            saved.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
        }
    }

    /**
     * Each round advances the main looper's clock by 50 ms and then sleeps 25 ms of wall time for
     * background work; 600 rounds allow 30 s of looper time before it fails.
     */
    private fun sdkIdleUntil(done: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(25)
        }
        error("the SofortIdent SDK did not get there")
    }

    /** The SDK's screen on top once it is an [screen] (a dialog of a screen stands in the screen's own fragments). */
    private fun <F : Fragment> SofortIdentMainActivity.await(screen: Class<F>): F {
        var shown: F? = null
        sdkIdleUntil {
            // Takes the top fragment and looks among its child fragments for the last one of the
            // wanted type, else the top fragment itself if it has that type.
            shown = supportFragmentManager.fragments.lastOrNull()?.let { top -> top.childFragmentManager.fragments.filterIsInstance(screen).lastOrNull() ?: top.takeIf { screen.isInstance(it) }?.let(screen::cast) }
            shown != null
        }
        return shown!!
    }
}
