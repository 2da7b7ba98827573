package de.talrato.c24

import android.Manifest
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.view.View
import android.widget.EditText
import bankserver.BankState
import bankserver.ProductRoutes
import bankserver.SecurityRoutes
import de.c24.bankapp.R
import androidx.compose.ui.semantics.SemanticsActions
import de.talrato.c24.commonui.views.pininputview.PinInputView
import de.talrato.c24.commonui.views.termsandconditions.TermsAndConditionsView
import de.talrato.c24.pages.login.unpaired.UnpairedLoginFragment
import de.talrato.c24.pages.pairing.biometrics.PairingBiometricsFragment
import de.talrato.c24.pages.pairing.cardcode.PairingCardCodeFragment
import de.talrato.c24.pages.pairing.phonenumberverification.PairingPhoneNumberVerificationFragment
import de.talrato.c24.pages.pairing.textnecessary.PairingTextNecessaryFragment
import de.talrato.c24.pages.pairing.textphonelinked.PairingTextPhoneLinkedFragment
import de.talrato.c24.pages.banking.startpage.StartPageFragment
import de.talrato.c24.pages.login.paired.PairedLoginFragment
import de.talrato.c24.pages.login.pendingaccountchangeblock.PendingAccountChangeFragment
import de.talrato.c24.pages.login.temporaryBlocked.TemporaryBlockedFragment
import de.talrato.c24.security.idleUntilText
import de.talrato.c24.security.pages.pinreset.autoident.PinResetAutoIdentFragment
import de.talrato.c24.security.pages.pinreset.confirmation.PinResetConfirmationFragment
import de.talrato.c24.security.pages.pinreset.confirmationpin.PinResetConfirmationPinFragment
import de.talrato.c24.security.pages.pinreset.newpin.PinResetNewPinFragment
import de.talrato.c24.signup.pages.pairedaccountreset.textchangepin.PairedAccountResetTextChangePinFragment
import de.talrato.c24.security.typeCompose
import de.valvidex.core.IDnowOrchestrator
import de.valvidex.core.IDnowResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * The paired device's login after a restart of the app: the launcher opens the paired login, the PIN opens a new
 * session on the server and the start page. Wrong PINs in a row block the login for a while: the server refuses the
 * last of them with its temporary block, and the app shows the blocked screen. Wrong PINs that go on after it block the
 * login until an ident; a change of the account that the bank carries out holds the login until it is done. A sign-up
 * still open takes "PIN forgotten" to the sign-up's PIN reset. Biometrics switched on in the pairing log the device in
 * by fingerprint.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class PairedLoginJobTest {

    @Test
    fun `after a restart the paired device logs in with the PIN`() {
        val main = loginToStartPage().restartApp()
        main.idleUntilScreen(PairedLoginFragment::class.java)
        val sessions = bank.state.sessions.size

        main.typeDigits(bank.state.customer.pin)

        main.idleUntilScreen(StartPageFragment::class.java)
        assertEquals(sessions + 1, bank.state.sessions.size)
    }

    @Test
    fun `wrong PINs in a row block the login for a while`() {
        val main = loginToStartPage().restartApp()
        main.idleUntilScreen(PairedLoginFragment::class.java)

        val login = (main.screen() as PairedLoginFragment).viewModel
        repeat(3) { attempt ->
            main.typeDigits("1357")
            idleUntil { bank.state.customer.pinFails == attempt + 1 && (attempt == 2 || login.uiState.value.let { it.isLoginError && it.pin.isEmpty() }) }
        }

        main.idleUntilScreen(TemporaryBlockedFragment::class.java)
        assertTrue(bank.state.customer.blockedUntil!! > bank.state.nowSeconds())
    }

    /**
     * The login block: the server holds five wrong PINs in a row (the temporary block of the third is over), and a sixth
     * wrong one blocks the login until the customer identifies. The app shows the locked login's page; its button leads to
     * the PIN reset (no ident pending): the new PIN twice, then the AutoIdent, whose agent's verdict (the SDK stand-in's,
     * set by the test) is FINISHED and whose provider reports it successful to the server. The reset's completion sets the
     * new PIN and lifts the block; after a restart the new PIN logs in.
     */
    @Test
    fun `a login blocked by more wrong PINs is unlocked by the PIN reset's ident and the next login works`() {
        val main = loginToStartPage().restartApp()
        main.idleUntilScreen(PairedLoginFragment::class.java)
        synchronized(bank.state) { bank.state.customer.pinFails = 2 * BankState.MAX_PIN_FAILS - 1 }

        main.typeDigits("1357")
        idleUntil(30, { "on ${main.destination()}" }) { runCatching { main.destination().endsWith("UnlockLoginInformationFragment") && main.screen().view != null }.getOrDefault(false) }
        assertEquals(2 * BankState.MAX_PIN_FAILS, bank.state.customer.pinFails)
        main.click(R.id.nextButton)
        main.idleUntilScreen(PinResetNewPinFragment::class.java)
        main.typeCompose("1470")
        main.clickText(main.getString(R.string.next))
        main.idleUntilScreen(PinResetConfirmationPinFragment::class.java)
        main.typeCompose("1470")
        main.clickText(main.getString(R.string.next))
        main.idleUntilScreen(PinResetAutoIdentFragment::class.java)
        IDnowOrchestrator.agentVerdict = IDnowResult.ResultType.FINISHED
        try {
            val terms = { main.screen().requireView().findViewById<TermsAndConditionsView>(R.id.termsAndConditions) }
            idleUntil { terms().isShown }
            settle()
            touch(terms().checkBox)
            idleUntil { main.screen().requireView().findViewById<View>(R.id.nextButton).isEnabled }
            shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
            synchronized(bank.state) { SecurityRoutes.of(bank.state).providerVerdict = "Successful" }
            main.click(R.id.nextButton)
            main.idleUntilScreen(PinResetConfirmationFragment::class.java)
            main.idleUntilText(main.getString(R.string.security_device_unlocked_button))
            main.clickText(main.getString(R.string.security_device_unlocked_button))
            main.idleUntilScreen(StartPageFragment::class.java)
        } finally {
            IDnowOrchestrator.agentVerdict = IDnowResult.ResultType.ERROR
        }
        assertEquals("1470", bank.state.customer.pin)
        assertEquals(0, bank.state.customer.pinFails)

        val next = main.restartApp()
        next.idleUntilScreen(PairedLoginFragment::class.java)
        val sessions = bank.state.sessions.size
        next.typeDigits("1470")
        next.idleUntilScreen(StartPageFragment::class.java)
        assertEquals(sessions + 1, bank.state.sessions.size)
    }

    /**
     * A pending account change: while the bank carries out a change of the customer's account, the server's lock state
     * (device status) reports it, and the paired login's check as the screen resumes shows the waiting page instead of
     * the PIN pad. The page asks the server again every five seconds; once the bank is done it goes back to the login,
     * whose PIN opens the start page.
     */
    @Test
    fun `while the bank carries out a change of the account the login waits on its page till it is done`() {
        val paired = loginToStartPage()
        synchronized(bank.state) { ProductRoutes.of(bank.state).accountChangePending = true }
        val main = paired.restartApp()
        main.idleUntilScreen(PendingAccountChangeFragment::class.java)
        main.idleUntilText(main.getString(R.string.pending_account_change_close_button))
        // the page's next questions (every five seconds) still get the change as pending
        idle(12)
        assertTrue(main.screen() is PendingAccountChangeFragment)

        synchronized(bank.state) { ProductRoutes.of(bank.state).accountChangePending = false }
        main.idleUntilScreen(PairedLoginFragment::class.java)
        main.typeDigits(bank.state.customer.pin)
        main.idleUntilScreen(StartPageFragment::class.java)
    }

    /** A sign-up still open: the server's lock state names it, and "PIN forgotten" goes to the sign-up's PIN reset, not the ident's. */
    @Test
    fun `the PIN forgotten of a customer whose sign-up isn't finished goes to the sign-up's PIN reset`() {
        val paired = loginToStartPage()
        synchronized(bank.state) { bank.state.customer.signUpOpen = true }
        val main = paired.restartApp()
        main.idleUntilScreen(PairedLoginFragment::class.java)
        main.idleUntilText(main.getString(R.string.pin_forgotten))
        main.clickText(main.getString(R.string.pin_forgotten))
        main.idleUntilScreen(PairedAccountResetTextChangePinFragment::class.java)
    }

    /**
     * Biometric login: this phone has a sensor with a fingerprint enrolled. The pairing's biometrics step is taken (its
     * button opens the system prompt, the finger on the sensor is taken): the app registers its biometric token with the
     * server (PUT api/user/me/biometric-token/), and the pairing goes on to the PIN login. After a restart the paired
     * login's fingerprint button opens the prompt; the finger on the sensor releases the stored token, and the app logs in
     * with it (POST api/login/phonenumber/ with the biometric token): the server, which checks it against the token the
     * pairing registered, opens a session, and the app shows the start page.
     */
    @Test
    fun `biometrics switched on in the pairing log the paired device in by fingerprint`() {
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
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
        main.click(R.id.nextButton)
        fingerOnSensor()
        main.idleUntilScreen(PairingTextPhoneLinkedFragment::class.java)
        val token = synchronized(bank.state) { bank.state.customer.biometricToken }
        assertTrue(token != null)
        main.clickText(main.getString(R.string.next))
        main.idleUntilScreen(PairedLoginFragment::class.java)
        main.typeDigits(bank.state.customer.pin)
        main.idleUntilScreen(StartPageFragment::class.java)

        val next = main.restartApp()
        next.idleUntilScreen(PairedLoginFragment::class.java)
        val sessions = bank.state.sessions.size
        next.clickFingerprintButton()
        fingerOnSensor()
        next.idleUntilScreen(StartPageFragment::class.java)
        assertEquals(sessions + 1, bank.state.sessions.size)
        assertEquals(token, bank.state.customer.biometricToken)
    }
}

/**
 * The enrolled finger on the sensor, as the device reports it: the system prompt that the app opened (Robolectric's
 * prompt keeps its session) ends with a biometric result carrying the crypto object that the app asked for (none: its
 * prompts ask for a weak biometric without one). Robolectric's own success carries no authentication type, which the
 * app's setup takes for no biometric result.
 */
fun fingerOnSensor() {
    idleUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
    settle()
    val field = ShadowBiometricPrompt::class.java.getDeclaredField("currentAuthenticateSession").apply { isAccessible = true }
    val session = field.get(null)
    field.set(null, null)
    fun <T> member(name: String) = session.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(session) as T
    val callback = member<BiometricPrompt.AuthenticationCallback>("callback")
    val result = BiometricPrompt.AuthenticationResult::class.java
        .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
    member<java.util.concurrent.Executor>("executor").execute { callback.onAuthenticationSucceeded(result) }
    settle()
}

/** Taps the paired login's fingerprint button: the first of the two buttons in the row under the PIN pad (fingerprint, close). */
fun MainActivity.clickFingerprintButton() {
    settle()
    idleUntil { (screen() as PairedLoginFragment).viewModel.uiState.value.isBiometricsButtonVisible }
    settle()
    val row = composeNodes().filter { SemanticsActions.OnClick in it.config }.groupBy { it.boundsInRoot.top }.values.first { it.size == 2 }
    row.minBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
}
