package de.talrato.c24.security

import de.c24.bankapp.R
import de.talrato.c24.StartApplication
import de.talrato.c24.bank
import de.talrato.c24.click
import de.talrato.c24.destination
import de.talrato.c24.clickText
import de.talrato.c24.idleUntil
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.loginToStartPage
import de.talrato.c24.pages.banking.startpage.StartPageFragment
import de.talrato.c24.pages.login.paired.PairedLoginFragment
import de.talrato.c24.pages.onboarding.OnBoardingFragment
import de.talrato.c24.pages.profile.personaldata.PersonalDataFragment
import de.talrato.c24.security.pages.phonenumberchange.newphonenumber.PhoneNumberChangeNewPhoneNumberFragment
import de.talrato.c24.security.pages.phonenumberchange.phonenumberverification.PhoneNumberChangeVerificationFragment
import de.talrato.c24.security.pages.phonenumberchange.pininput.PhoneNumberChangePinInputFragment
import de.talrato.c24.commonui.views.pininputview.PinInputView
import de.talrato.c24.smsCode
import android.view.View
import de.talrato.c24.pages.profile.security.ProfileSecurityFragment
import de.talrato.c24.MainActivity
import de.talrato.c24.restartApp
import de.talrato.c24.screen
import de.talrato.c24.settle
import de.talrato.c24.touch
import de.talrato.c24.security.pages.passwordchange.cardcode.PasswordChangeCardCodeFragment
import de.talrato.c24.security.pages.passwordchange.newpassword.PasswordChangeNewPasswordFragment
import de.talrato.c24.security.pages.passwordreset.confirmation.PasswordResetConfirmationFragment
import de.talrato.c24.security.pages.passwordreset.information.PasswordResetInformationFragment
import de.talrato.c24.security.pages.passwordreset.newpassword.PasswordResetNewPasswordFragment
import de.talrato.c24.security.pages.passwordreset.videoident.loading.VideoIdentLoadingFragment
import de.talrato.c24.security.pages.passwordreset.videoident.loading.viewmodel.VideoIdentLoadingViewModel
import de.talrato.c24.security.pages.passwordreset.videoident.reset.PasswordResetVideoIdentFragment
import de.talrato.c24.security.pages.passwordchange.passwordinput.PasswordChangePasswordInputFragment
import de.talrato.c24.security.pages.pinchange.cardcode.PinChangeCardCodeFragment
import de.talrato.c24.security.pages.pinchange.information.PinChangeInformationFragment
import de.talrato.c24.security.pages.pinchange.newpin.PinChangeNewPinFragment
import de.talrato.c24.security.pages.pinchange.newpinconfirmation.PinChangeNewPinConfirmationFragment
import de.talrato.c24.typeDigits
import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import de.talrato.c24.weblogin.camera.BarcodeResultHandler
import de.talrato.c24.weblogin.camera.WebLoginCameraFragment
import de.talrato.c24.weblogin.pin.WebLoginPinFragment
import de.talrato.c24.weblogin.success.WebLoginSuccessFragment
import java.lang.reflect.Proxy
import android.widget.EditText
import de.talrato.c24.pages.login.unpaired.UnpairedLoginFragment
import de.talrato.c24.security.pages.deviceLock.information.UnlockDeviceLockInformationFragment
import de.talrato.c24.security.pages.deviceLock.biometrics.UnlockDeviceLockBiometricsFragment
import de.talrato.c24.security.pages.deviceLock.legitimation.videoident.UnlockDeviceLockVideoIdentLoadingFragment
import de.talrato.c24.security.pages.unpairedpinreset.autoident.UnpairedPinResetAutoIdentFragment
import de.talrato.c24.security.pages.unpairedpinreset.biometrics.UnpairedPinResetBiometricsFragment
import de.talrato.c24.security.pages.unpairedpinreset.cardcode.UnpairedPinResetCardCodeFragment
import de.talrato.c24.security.pages.unpairedpinreset.info.UnpairedPinResetInfoFragment
import de.talrato.c24.security.pages.unpairedpinreset.newpin.UnpairedPinResetNewPinFragment
import de.talrato.c24.security.pages.unpairedpinreset.newpinconfirmation.UnpairedPinResetNewPinConfirmationFragment
import de.talrato.c24.security.pages.unpairedpinreset.phonenumber.UnpairedPinResetPhoneNumberFragment
import de.talrato.c24.security.pages.unpairedpinreset.phonenumberverification.UnpairedPinResetPhoneNumberVerificationFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.autoident.UnpairedPhoneNumberChangeAutoIdentFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.cardcode.UnpairedPhoneNumberChangeCardCodeFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.newphonenumberinput.UnpairedPhoneNumberChangeNewNumberFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.oldphonenumberinput.UnpairedPhoneNumberChangeOldNumberFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.phonenumberverification.UnpairedPhoneNumberChangeVerificationFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.success.UnpairedPhoneNumberChangeSuccessFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.textnecessary.UnpairedPhoneNumberChangeTextNecessaryFragment
import de.talrato.c24.startToOnboarding
import de.talrato.c24.typedPhoneNumber
import org.robolectric.Shadows.shadowOf
import android.net.Uri
import de.talrato.c24.receive
import de.talrato.c24.sca.pages.petafuel.confirmation.PetafuelScaConfirmationFragment
import de.talrato.c24.sca.pages.petafuel.overview.PetafuelScaOverviewFragment
import de.talrato.c24.sca.pages.petafuel.verification.PetafuelScaVerificationFragment
import de.talrato.c24.sca.pages.webapp.overview.WebAppScaOverviewFragment
import de.talrato.c24.sca.pages.webapp.verification.WebAppScaVerificationFragment
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import android.provider.Settings
import android.net.ConnectivityManager
import bankserver.SecurityRoutes
import de.talrato.c24.security.pages.pinreset.autoident.PinResetAutoIdentFragment
import de.talrato.c24.security.pages.pinreset.confirmation.PinResetConfirmationFragment
import de.talrato.c24.commonui.views.termsandconditions.TermsAndConditionsView
import de.valvidex.core.IDnowOrchestrator
import de.valvidex.sdk.Activities.Activities_EntryActivity
import org.robolectric.Robolectric
import de.valvidex.core.IDnowResult
import de.talrato.c24.security.pages.pinreset.confirmationpin.PinResetConfirmationPinFragment
import de.talrato.c24.security.pages.pinreset.information.PinResetInformationFragment
import de.talrato.c24.security.pages.pinreset.newpin.PinResetNewPinFragment
import de.talrato.c24.security.securitylock.information.SecurityLockInformationFragment
import de.talrato.c24.security.securitylock.legitimation.verification.confirmation.UnlockSecurityConfirmationFragment
import java.math.BigDecimal
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The security jobs from the login with the seeded customer, each from the profile's security settings as a user
 * reaches them, each ending on what the server computed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class SecurityJobsTest {

    /**
     * Change the app PIN: the card code, a new PIN (one with too few different digits is refused with the validator's
     * message) and its confirmation; the server keeps the new PIN: after a restart the old PIN is refused and counted,
     * the new one opens the start page.
     */
    @Test
    fun `a changed PIN is the PIN of the next login`() {
        val main = loginToStartPage().openSecuritySettings()
        val oldPin = bank.state.customer.pin
        main.clickText(main.getString(R.string.profile_security_change_pin_title))
        main.idleUntilScreen(PinChangeInformationFragment::class.java)
        main.click(R.id.nextButton)
        main.idleUntilScreen(PinChangeCardCodeFragment::class.java)
        main.type(R.id.cardCodeInput, bank.state.customer.cardCode)
        main.click(R.id.nextButton)
        main.idleUntilScreen(PinChangeNewPinFragment::class.java)

        main.typeCompose("1121")
        main.clickText(main.getString(R.string.next))
        main.idleUntilText(main.getString(R.string.multiple_enter_pin_error_min_distinct_char_count))
        main.typeCompose("1357")
        main.clickText(main.getString(R.string.next))
        main.idleUntilScreen(PinChangeNewPinConfirmationFragment::class.java)
        main.typeCompose("1357")
        main.clickText(main.getString(R.string.next))
        main.idleUntilScreen(ProfileSecurityFragment::class.java)
        assertEquals("1357", bank.state.customer.pin)

        val next = main.restartApp()
        next.idleUntilScreen(PairedLoginFragment::class.java)
        val login = (next.screen() as PairedLoginFragment).viewModel
        next.typeDigits(oldPin)
        idleUntil { bank.state.customer.pinFails == 1 && login.uiState.value.let { it.isLoginError && it.pin.isEmpty() } }
        next.typeDigits("1357")
        next.idleUntilScreen(StartPageFragment::class.java)
    }

    /**
     * Reset a forgotten PIN on a new install, from the login's "PIN forgotten": the phone number, the SMS code that the
     * server sent, the card code, the new PIN twice; the server keeps the new PIN for the reset and starts its AutoIdent,
     * which the app hands to the ident SDK (the old PIN holds till then). The ident agent's verdict (the SDK stand-in's,
     * set by the test) is FINISHED and the provider reports the ident successful to the server; the app asks the server
     * for the ident's status and then completes the reset: the server sets the new PIN given before the ident and pairs
     * the device, and the app goes on to the biometrics setup.
     */
    @Test
    fun `a forgotten PIN's reset on a new install holds after the ident`() {
        val main = startToOnboarding()
        val oldPin = bank.state.customer.pin
        main.click(R.id.loginButton)
        main.idleUntilScreen(UnpairedLoginFragment::class.java)
        main.screen().requireView().findViewById<EditText>(R.id.phoneNumberInput).setText(typedPhoneNumber)
        main.click(R.id.pinForgotten)
        main.idleUntilScreen(UnpairedPinResetInfoFragment::class.java)
        main.click(R.id.nextButton)
        main.idleUntilScreen(UnpairedPinResetPhoneNumberFragment::class.java)
        main.click(R.id.nextButton)
        main.idleUntilScreen(UnpairedPinResetPhoneNumberVerificationFragment::class.java)
        main.screen().requireView().findViewById<PinInputView>(R.id.verificationCode).setText(smsCode("unpairedpinreset"))
        main.idleUntilScreen(UnpairedPinResetCardCodeFragment::class.java)
        main.type(R.id.cardCodeInput, bank.state.customer.cardCode)
        main.click(R.id.nextButton)
        main.idleUntilScreen(UnpairedPinResetNewPinFragment::class.java)
        main.typeCompose("1357")
        main.clickText(main.getString(R.string.next))
        main.idleUntilScreen(UnpairedPinResetNewPinConfirmationFragment::class.java)
        main.typeCompose("1357")
        main.clickText(main.getString(R.string.next))
        main.idleUntilScreen(UnpairedPinResetAutoIdentFragment::class.java)
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        IDnowOrchestrator.agentVerdict = IDnowResult.ResultType.FINISHED
        try {
            val process = synchronized(bank.state) { SecurityRoutes.of(bank.state).processes.values.single { it.kind == "unpairedpinreset" } }
            assertEquals(true, process.smsVerified && process.cardCodeVerified)
            assertEquals("1357", process.newPin)
            // the provider's verdict reaches the server as the ident ends, before the app asks for it (a first answer
            // "Created" would send the app to the pending ident's page)
            synchronized(bank.state) { SecurityRoutes.of(bank.state).providerVerdict = "Successful" }
            assertEquals(oldPin, bank.state.customer.pin)
            main.acceptIdentTerms()
            main.click(R.id.nextButton)
            main.idleUntilScreen(UnpairedPinResetBiometricsFragment::class.java)
            assertEquals(true, synchronized(bank.state) { process.completed })
        } finally {
            IDnowOrchestrator.agentVerdict = IDnowResult.ResultType.ERROR
        }
        assertEquals("1357", bank.state.customer.pin)
    }

    /**
     * Unlock a locked device: three wrong card codes in the PIN reset lock the device on the server (for the card code);
     * the app shows the device lock, and its unlock goes on to the identification, which the server starts for the
     * unlock; the app's loading screen hands that ident to the video-ident SDK, whose call screen (the stand-in entry
     * screen, which the test runs as Android would and whose result it hands back) ends with the ident agent's verdict,
     * FINISHED as the test set it; the provider reports the ident successful to the server. The app asks the server for
     * the ident's status and completes the unlock: the server lifts the lock, and the app goes on to the biometrics setup.
     */
    @Test
    fun `a locked device's unlock holds after the ident`() {
        val main = startToOnboarding()
        main.click(R.id.loginButton)
        main.idleUntilScreen(UnpairedLoginFragment::class.java)
        main.screen().requireView().findViewById<EditText>(R.id.phoneNumberInput).setText(typedPhoneNumber)
        main.click(R.id.pinForgotten)
        main.idleUntilScreen(UnpairedPinResetInfoFragment::class.java)
        main.click(R.id.nextButton)
        main.idleUntilScreen(UnpairedPinResetPhoneNumberFragment::class.java)
        main.click(R.id.nextButton)
        main.idleUntilScreen(UnpairedPinResetPhoneNumberVerificationFragment::class.java)
        main.screen().requireView().findViewById<PinInputView>(R.id.verificationCode).setText(smsCode("unpairedpinreset"))
        main.idleUntilScreen(UnpairedPinResetCardCodeFragment::class.java)
        repeat(2) {
            main.type(R.id.cardCodeInput, "1111111111")
            main.click(R.id.nextButton)
            main.idleUntilText(main.getString(R.string.card_number_error_text))
            main.type(R.id.cardCodeInput, "")
        }
        main.type(R.id.cardCodeInput, "1111111111")
        main.click(R.id.nextButton)
        main.idleUntilScreen(UnlockDeviceLockInformationFragment::class.java)
        assertEquals("CardCode", synchronized(bank.state) { SecurityRoutes.of(bank.state).deviceLockReason })
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        main.click(R.id.nextButton)
        idleUntil { runCatching { main.destination().endsWith("UnlockDeviceLockVideoIdentFragment") && main.screen().view != null }.getOrDefault(false) }
        repeat(5) { settle() }
        main.acceptIdentTerms()
        main.click(R.id.nextButton)
        main.idleUntilScreen(UnlockDeviceLockVideoIdentLoadingFragment::class.java)
        val loading = (main.screen() as VideoIdentLoadingFragment<*>).viewModel as VideoIdentLoadingViewModel
        val process = synchronized(bank.state) { SecurityRoutes.of(bank.state).processes.values.single { it.kind == "deviceunlock" } }
        assertEquals(loading.transactionId, process.ident?.transactionId)
        assertEquals("CardCode", synchronized(bank.state) { SecurityRoutes.of(bank.state).deviceLockReason })
        synchronized(bank.state) { SecurityRoutes.of(bank.state).finishIdent(process.ident!!.transactionId, "Successful") }
        IDnowOrchestrator.agentVerdict = IDnowResult.ResultType.FINISHED
        try {
            val call = shadowOf(main).nextStartedActivityForResult
            val entry = Robolectric.buildActivity(Activities_EntryActivity::class.java, call.intent).setup()
            shadowOf(main).receiveResult(call.intent, shadowOf(entry.get()).resultCode, shadowOf(entry.get()).resultIntent)
            entry.destroy()
        } finally {
            IDnowOrchestrator.agentVerdict = IDnowResult.ResultType.ERROR
        }
        main.idleUntilScreen(UnlockDeviceLockBiometricsFragment::class.java)
        assertEquals(null, synchronized(bank.state) { SecurityRoutes.of(bank.state).deviceLockReason })
        assertEquals(true, synchronized(bank.state) { process.completed })
    }

    /**
     * Change the phone number on a new install when the old phone is gone, from the unpaired login's "phone number
     * changed": the old number (confirmed by the app), the new number, the SMS code that the server sent to it, the card
     * code, the AutoIdent (the ident agent's verdict FINISHED, set by the test, and the provider's report "Successful");
     * the app asks the server for the ident's status and completes the change: the server holds the new number and pairs
     * the device (the customer has a card, so no new PIN is asked: that is the account reset's path), and the success
     * page leads to the paired login.
     */
    @Test
    fun `a phone number changed without the old phone holds after the ident`() {
        val main = startToOnboarding()
        val newNumber = "+491701234567"
        main.click(R.id.loginButton)
        main.idleUntilScreen(UnpairedLoginFragment::class.java)
        main.click(R.id.changePhoneNumber)
        main.idleUntilScreen(UnpairedPhoneNumberChangeTextNecessaryFragment::class.java)
        main.click(R.id.nextButton)
        main.idleUntilScreen(UnpairedPhoneNumberChangeOldNumberFragment::class.java)
        // both number screens have the prefix +49 chosen beside the number field
        main.screen().requireView().findViewById<EditText>(R.id.phoneNumberInput).setText(bank.state.customer.phoneNumber.removePrefix("+49"))
        main.click(R.id.nextButton)
        main.idleUntilScreen(UnpairedPhoneNumberChangeNewNumberFragment::class.java)
        main.screen().requireView().findViewById<EditText>(R.id.phoneNumberInput).setText("170 1234567")
        main.click(R.id.nextButton)
        main.idleUntilScreen(UnpairedPhoneNumberChangeVerificationFragment::class.java)
        main.screen().requireView().findViewById<PinInputView>(R.id.verificationCode).setText(smsCode("unpairedphonenumberchange"))
        main.idleUntilScreen(UnpairedPhoneNumberChangeCardCodeFragment::class.java)
        main.type(R.id.cardCodeInput, bank.state.customer.cardCode)
        main.click(R.id.nextButton)
        main.idleUntilScreen(UnpairedPhoneNumberChangeAutoIdentFragment::class.java)
        val process = synchronized(bank.state) { SecurityRoutes.of(bank.state).processes.values.single { it.kind == "unpairedphonenumberchange" } }
        assertEquals(newNumber, process.newPhoneNumber)
        assertEquals(true, process.smsVerified && process.cardCodeVerified)
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        IDnowOrchestrator.agentVerdict = IDnowResult.ResultType.FINISHED
        try {
            synchronized(bank.state) { SecurityRoutes.of(bank.state).providerVerdict = "Successful" }
            main.acceptIdentTerms()
            main.click(R.id.nextButton)
            main.idleUntilScreen(UnpairedPhoneNumberChangeSuccessFragment::class.java)
        } finally {
            IDnowOrchestrator.agentVerdict = IDnowResult.ResultType.ERROR
        }
        assertEquals(true, synchronized(bank.state) { process.completed })
        assertEquals(newNumber, bank.state.customer.phoneNumber)
        assertEquals(true, synchronized(bank.state) { bank.state.pairings.values.any { it.completed && it.phoneNumber == newNumber } })
        main.idleUntilText(main.getString(R.string.unpaired_change_phonenumber_success_title))
        main.clickText(main.getString(R.string.unpaired_change_phonenumber_success_button))
        main.idleUntilScreen(PairedLoginFragment::class.java)
    }

    /**
     * Ask for a new SMS code in the phone number change on a new install: the code page offers "resend"; a tap makes
     * the server send a new code to the new number, and that code takes the change on to the card code.
     */
    @Test
    fun `a resent SMS code carries the phone number change on`() {
        val main = startToOnboarding()
        main.click(R.id.loginButton)
        main.idleUntilScreen(UnpairedLoginFragment::class.java)
        main.click(R.id.changePhoneNumber)
        main.idleUntilScreen(UnpairedPhoneNumberChangeTextNecessaryFragment::class.java)
        main.click(R.id.nextButton)
        main.idleUntilScreen(UnpairedPhoneNumberChangeOldNumberFragment::class.java)
        main.screen().requireView().findViewById<EditText>(R.id.phoneNumberInput).setText(bank.state.customer.phoneNumber.removePrefix("+49"))
        main.click(R.id.nextButton)
        main.idleUntilScreen(UnpairedPhoneNumberChangeNewNumberFragment::class.java)
        main.screen().requireView().findViewById<EditText>(R.id.phoneNumberInput).setText("170 1234567")
        main.click(R.id.nextButton)
        main.idleUntilScreen(UnpairedPhoneNumberChangeVerificationFragment::class.java)
        val code = main.screen().requireView().findViewById<PinInputView>(R.id.verificationCode)
        val resend = main.screen().requireView().findViewById<View>(R.id.resendButton)
        idleUntil { resend.isShown }
        touch(resend)
        idleUntil { synchronized(bank.state) { bank.state.sms.count { it.purpose == "unpairedphonenumberchange" } == 2 } }
        code.setText(smsCode("unpairedphonenumberchange"))
        main.idleUntilScreen(UnpairedPhoneNumberChangeCardCodeFragment::class.java)
    }

    /**
     * Change the online-banking password: card code, the old password, the new one twice (a confirmation that differs
     * is refused with its message); the server keeps the new password and the app returns to the security settings.
     */
    @Test
    fun `the new password replaces the old one`() {
        val main = loginToStartPage().openSecuritySettings()
        main.clickText(main.getString(R.string.profile_security_change_password_title))
        main.idleUntilScreen(PasswordChangeCardCodeFragment::class.java)
        main.type(R.id.cardCodeInput, bank.state.customer.cardCode)
        main.click(R.id.nextButton)
        main.idleUntilScreen(PasswordChangePasswordInputFragment::class.java)
        main.type(R.id.securityPassword, bank.state.customer.password)
        main.click(R.id.nextButton)
        main.idleUntilScreen(PasswordChangeNewPasswordFragment::class.java)

        main.type(R.id.password, "Herbst2027!")
        main.type(R.id.confirmSecurityPassword, "Herbst2027?")
        main.click(R.id.nextButton)
        main.idleUntilText(main.getString(R.string.account_security_password_error_no_match))
        main.type(R.id.confirmSecurityPassword, "Herbst2027!")
        main.click(R.id.nextButton)
        main.idleUntilScreen(ProfileSecurityFragment::class.java)
        assertEquals("Herbst2027!", bank.state.customer.password)
    }

    @Test
    fun `a new password shorter than eight characters gets its error`() {
        val main = loginToStartPage().openSecuritySettings()
        main.clickText(main.getString(R.string.profile_security_change_password_title))
        main.idleUntilScreen(PasswordChangeCardCodeFragment::class.java)
        main.type(R.id.cardCodeInput, bank.state.customer.cardCode)
        main.click(R.id.nextButton)
        main.idleUntilScreen(PasswordChangePasswordInputFragment::class.java)
        main.type(R.id.securityPassword, bank.state.customer.password)
        main.click(R.id.nextButton)
        main.idleUntilScreen(PasswordChangeNewPasswordFragment::class.java)

        main.type(R.id.password, "Herbst")
        main.type(R.id.confirmSecurityPassword, "Herbst")

        main.idleUntilText(main.getString(R.string.account_security_password_error_password_to_short, 8))
    }

    /**
     * Reset a forgotten online-banking password from the password change's "password forgotten": the new password twice,
     * then the identification; the server starts the reset with the new password and its ident, which the app hands to
     * the ident SDK (the old password holds till then). The ident agent's verdict (the SDK stand-in's, set by the test)
     * is FINISHED and the provider reports the ident successful to the server; the app asks the server to complete the
     * reset, the server sets the new password, and the app shows the reset's confirmation.
     */
    @Test
    fun `a forgotten password's reset holds after the ident`() {
        val main = loginToStartPage().openSecuritySettings()
        val oldPassword = bank.state.customer.password
        main.clickText(main.getString(R.string.profile_security_change_password_title))
        main.idleUntilScreen(PasswordChangeCardCodeFragment::class.java)
        main.type(R.id.cardCodeInput, bank.state.customer.cardCode)
        main.click(R.id.nextButton)
        main.idleUntilScreen(PasswordChangePasswordInputFragment::class.java)
        main.click(R.id.passwordForgotten)
        main.idleUntilScreen(PasswordResetInformationFragment::class.java)
        main.click(R.id.nextButton)
        main.idleUntilScreen(PasswordResetNewPasswordFragment::class.java)
        main.type(R.id.password, "Winter2027!")
        main.type(R.id.confirmSecurityPassword, "Winter2027!")
        main.click(R.id.nextButton)
        main.idleUntilScreen(PasswordResetVideoIdentFragment::class.java)
        main.acceptIdentTerms()
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        val process = synchronized(bank.state) { SecurityRoutes.of(bank.state).processes.values.single { it.kind == "passwordreset" } }
        assertEquals("Winter2027!", process.newPassword)
        assertEquals(oldPassword, bank.state.customer.password)
        IDnowOrchestrator.agentVerdict = IDnowResult.ResultType.FINISHED
        try {
            // the button drops a tap within half a second (real time) of the last one: a fast machine taps again
            var tapped = 0L
            idleUntil {
                // the provider's verdict reaches the server as the ident ends (before the app asks for it)
                synchronized(bank.state) { process.ident?.let { if (it.status == "Created") SecurityRoutes.of(bank.state).finishIdent(it.transactionId, "Successful") } }
                runCatching { main.screen() is VideoIdentLoadingFragment<*> && main.screen().view != null }.getOrDefault(false) ||
                    (System.currentTimeMillis() - tapped > 1000 && main.screen() is PasswordResetVideoIdentFragment)
                        .also { if (it) { main.click(R.id.nextButton); tapped = System.currentTimeMillis() } }.let { false }
            }
            main.idleUntilScreen(PasswordResetConfirmationFragment::class.java)
        } finally {
            IDnowOrchestrator.agentVerdict = IDnowResult.ResultType.ERROR
        }
        assertEquals(true, synchronized(bank.state) { process.completed })
        assertEquals("Winter2027!", bank.state.customer.password)
    }

    /**
     * Reset the app (unpair this device) from the security settings and confirm the question: the server drops the
     * device's pairing, and the app starts over at the onboarding.
     */
    @Test
    fun `the reset app unpairs the device`() {
        val main = loginToStartPage().openSecuritySettings()
        assertEquals(1, bank.state.pairings.size)
        main.clickText(main.getString(R.string.profile_security_reset_app))
        main.idleUntilText(main.getString(R.string.profile_settings_unpair_device_dialog_positive))
        main.clickShownText(main.getString(R.string.profile_settings_unpair_device_dialog_positive))
        main.idleUntilScreen(OnBoardingFragment::class.java)
        assertEquals(0, synchronized(bank.state) { bank.state.pairings.size })
    }

    /**
     * Change the phone number from the profile's personal data: an empty number is refused with its message; the new
     * number gets the server's SMS code, the PIN confirms, and the server keeps the new number.
     */
    @Test
    fun `a changed phone number is the customer's number`() {
        val main = loginToStartPage().openProfile()
        main.clickText(main.getString(R.string.profile_personal_data))
        main.idleUntilScreen(PersonalDataFragment::class.java)
        touch(main.screen().requireView().findViewById<View>(R.id.phoneNumber).findViewById<View>(R.id.personalDataItemEditButton))
        main.idleUntilScreen(PhoneNumberChangeNewPhoneNumberFragment::class.java)

        main.click(R.id.nextButton)
        main.idleUntilText(main.getString(R.string.change_phonenumber_new_phonenumber_error_format))
        main.type(R.id.phoneNumberInput, "15112345678")
        main.click(R.id.nextButton)
        main.idleUntilScreen(PhoneNumberChangeVerificationFragment::class.java)
        main.screen().requireView().findViewById<PinInputView>(R.id.verificationCode).setText(smsCode("phonenumberchange"))
        main.idleUntilScreen(PhoneNumberChangePinInputFragment::class.java)
        main.typeCompose(bank.state.customer.pin)
        idleUntil { bank.state.customer.phoneNumber == "+4915112345678" }
    }

    /**
     * Approve a web-banking order: its link opens the overview of the order that the server holds, the approval asks
     * for the PIN, and the server carries the order out (the account's balance falls by its amount).
     */
    @Test
    fun `an approved web banking order is carried out`() {
        val main = loginToStartPage()
        val (sca, before) = synchronized(bank.state) {
            SecurityRoutes.of(bank.state).requestSca(BigDecimal("42.50"), "Erika Mustermann", "DE02120300000000202051", "Miete Dezember") to
                bank.state.balance(bank.state.accounts.first().accountNumber)
        }
        main.receive(Intent(Intent.ACTION_VIEW, Uri.parse("https://link.acme.example/sca/${sca.reference}/")))
        main.idleUntilScreen(WebAppScaOverviewFragment::class.java)
        main.idleUntilText("Erika Mustermann")
        main.click(R.id.scaAcceptButton)
        main.idleUntilScreen(WebAppScaVerificationFragment::class.java)
        // the PIN page says what it confirms: a single transfer
        main.idleUntilText(main.getString(R.string.sca_verification_title_pin))
        main.idleUntilText(main.getString(R.string.sca_verification_toolbar_title_single))
        main.idleUntilText(main.getString(R.string.sca_verification_hint_text_pin_webapp_single))
        main.screen().requireView().findViewById<PinInputView>(R.id.scaVerificationPinCodeView).setText(bank.state.customer.pin)
        idleUntil { synchronized(bank.state) { sca.approved == true } }
        assertEquals(before - BigDecimal("42.50"), synchronized(bank.state) { bank.state.balance(bank.state.accounts.first().accountNumber) })
    }

    /**
     * Approve a card payment (3-D Secure): its link opens the overview of the payment that the server holds, with the
     * card and the merchant; the approval asks for the PIN, and the server books the payment on the card's account.
     */
    @Test
    fun `an approved card payment is booked`() {
        val main = loginToStartPage()
        val (sca, before) = synchronized(bank.state) {
            SecurityRoutes.of(bank.state).requestSca(BigDecimal("19.99"), "Buchladen Mitte", "DE02100100100006820101", "Online-Einkauf", source = "Petafuel", merchant = "Buchladen Mitte") to
                bank.state.balance(bank.state.accounts.first().accountNumber)
        }
        main.receive(Intent(Intent.ACTION_VIEW, Uri.parse("https://link.acme.example/sca/${sca.reference}/")))
        main.idleUntilScreen(PetafuelScaOverviewFragment::class.java)
        main.idleUntilText("Buchladen Mitte")
        main.click(R.id.scaAcceptButton)
        main.idleUntilScreen(PetafuelScaVerificationFragment::class.java)
        main.screen().requireView().findViewById<PinInputView>(R.id.scaVerificationPinCodeView).setText(bank.state.customer.pin)
        main.idleUntilScreen(PetafuelScaConfirmationFragment::class.java)
        assertEquals(true, synchronized(bank.state) { sca.approved })
        assertEquals(before - BigDecimal("19.99"), synchronized(bank.state) { bank.state.balance(bank.state.accounts.first().accountNumber) })
    }

    /**
     * An order that waits while the bank locks the customer: its approval by PIN is refused with the lock, so the app
     * shows the lock dialog, declines the order, and its OK closes the app.
     */
    @Test
    fun `the approval of a locked customer shows the lock and closes the app`() {
        val main = loginToStartPage()
        val sca = synchronized(bank.state) { SecurityRoutes.of(bank.state).requestSca(BigDecimal("42.50"), "Erika Mustermann", "DE02120300000000202051", "Miete Dezember") }
        main.receive(Intent(Intent.ACTION_VIEW, Uri.parse("https://link.acme.example/sca/${sca.reference}/")))
        main.idleUntilScreen(WebAppScaOverviewFragment::class.java)
        main.idleUntilText("Erika Mustermann")
        main.click(R.id.scaAcceptButton)
        main.idleUntilScreen(WebAppScaVerificationFragment::class.java)
        synchronized(bank.state) { SecurityRoutes.of(bank.state).securityLocked = true }
        main.screen().requireView().findViewById<PinInputView>(R.id.scaVerificationPinCodeView).setText(bank.state.customer.pin)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(main.getString(R.string.sca_verification_dialog_lock_message), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        idleUntil { synchronized(bank.state) { sca.approved == false } }
        touch(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1))
        idleUntil { main.isFinishing }
    }

    /**
     * An order approved in flight mode: the PIN isn't sent, and the app says that there is no network.
     */
    @Test
    fun `an approval without network says so`() {
        val main = loginToStartPage()
        val sca = synchronized(bank.state) { SecurityRoutes.of(bank.state).requestSca(BigDecimal("42.50"), "Erika Mustermann", "DE02120300000000202051", "Miete Dezember") }
        main.receive(Intent(Intent.ACTION_VIEW, Uri.parse("https://link.acme.example/sca/${sca.reference}/")))
        main.idleUntilScreen(WebAppScaOverviewFragment::class.java)
        main.idleUntilText("Erika Mustermann")
        main.click(R.id.scaAcceptButton)
        main.idleUntilScreen(WebAppScaVerificationFragment::class.java)
        Settings.Global.putInt(main.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 1)
        shadowOf(main.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        main.screen().requireView().findViewById<PinInputView>(R.id.scaVerificationPinCodeView).setText(bank.state.customer.pin)
        main.idleUntilText(main.getString(R.string.network_error))
        assertEquals(null, synchronized(bank.state) { sca.approved })
    }

    /**
     * Log in to web banking: the online-banking link opens the camera screen; the host has no camera (the screen asks for
     * its permission, which stays unanswered), so the code that web banking shows reaches the app as the scanner hands it
     * on. The app shows the PIN that the server gave for the code, with its 60 s countdown (animations off, so the
     * countdown's progress bar doesn't run the clock through its minute at once); the browser takes that PIN, and the
     * app, asking the server each second, shows the success.
     */
    @Test
    fun `a scanned web banking code logs the browser in`() {
        val main = loginToStartPage()
        val token = synchronized(bank.state) { SecurityRoutes.of(bank.state).openWebBanking("Firefox on Linux") }
        main.receive(Intent(Intent.ACTION_VIEW, Uri.parse("https://link.acme.example/profile/online-banking")))
        main.idleUntilScreen(WebLoginCameraFragment::class.java)
        val scanned = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
            when (method.name) { "getRawValue", "getDisplayValue" -> token; "getFormat", "getValueType" -> 0; else -> null }
        } as BarcodeSource
        val durationScale = ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType)
        durationScale.invoke(null, 0f)
        try {
            BarcodeResultHandler(main.screen() as WebLoginCameraFragment).invoke(listOf(Barcode(scanned)))
            main.idleUntilScreen(WebLoginPinFragment::class.java)
            val shown = (main.screen() as WebLoginPinFragment).viewModel.pin.value!!
            main.idleUntilText(shown)
            assertEquals(true, synchronized(bank.state) { SecurityRoutes.of(bank.state).enterWebLoginPin(token, shown.replace(" ", "")) })
            main.idleUntilScreen(WebLoginSuccessFragment::class.java)
        } finally {
            durationScale.invoke(null, 1f)
        }
    }

    /**
     * Share the profile photo: the security settings' switch asks in a sheet, and its confirmation gives the consent,
     * which the server keeps under its name.
     */
    @Test
    fun `the photo-share switch gives the consent`() {
        val main = loginToStartPage().openSecuritySettings()
        main.idleUntilText(main.getString(R.string.profile_security_share_photo))
        main.clickToggleOf(main.getString(R.string.profile_security_share_photo))
        main.idleUntilText(main.getString(R.string.accepting_consent_photo_primary_button_text))
        main.clickShownText(main.getString(R.string.accepting_consent_photo_primary_button_text))
        idleUntil { synchronized(bank.state) { SecurityRoutes.of(bank.state).consents["userimage_shared"]?.accepted == true } }
    }

    /**
     * Biometric login off: the host's biometric stand-in (Robolectric's biometric manager) can authenticate, so the
     * security settings show the biometrics row, switched on; switching it off asks, and the confirmation has the server
     * drop the customer's biometric token (one of an earlier setup).
     */
    @Test
    fun `switching biometric login off drops the server's biometric token`() {
        val main = loginToStartPage()
        synchronized(bank.state) { bank.state.customer.biometricToken = "token-of-an-earlier-setup" }
        main.openSecuritySettings()
        main.idleUntilText(main.getString(R.string.profile_security_biometrics))
        main.clickToggleOf(main.getString(R.string.profile_security_biometrics))
        main.idleUntilText(main.getString(R.string.profile_settings_biometric_disable_button))
        main.clickShownText(main.getString(R.string.profile_settings_biometric_disable_button))
        idleUntil { synchronized(bank.state) { bank.state.customer.biometricToken == null } }
    }

    /**
     * Reset a forgotten PIN on the paired device, from the paired login's "PIN forgotten": the new PIN twice; the server
     * starts the reset with the new PIN, which it holds until the ident completes the reset (the old PIN holds till then).
     * The ident with its terms ticked: the ident agent's verdict (the SDK stand-in's, set by the test) is FINISHED and the
     * provider reports the ident successful to the server; the app asks the server for the ident's status, shows the PIN
     * changed, and its button completes the reset: the server's PIN is the new one, and the app is on the start page.
     */
    @Test
    fun `a forgotten PIN's reset from the paired login holds after the ident`() {
        val main = loginToStartPage().restartApp()
        val oldPin = bank.state.customer.pin
        main.idleUntilScreen(PairedLoginFragment::class.java)
        main.idleUntilText(main.getString(R.string.pin_forgotten))
        main.clickText(main.getString(R.string.pin_forgotten))
        main.idleUntilScreen(PinResetInformationFragment::class.java)
        main.click(R.id.nextButton)
        main.idleUntilScreen(PinResetNewPinFragment::class.java)
        main.typeCompose("1357")
        main.clickText(main.getString(R.string.next))
        main.idleUntilScreen(PinResetConfirmationPinFragment::class.java)
        main.typeCompose("1357")
        main.clickText(main.getString(R.string.next))
        main.idleUntilScreen(PinResetAutoIdentFragment::class.java)
        val process = synchronized(bank.state) { SecurityRoutes.of(bank.state).processes.values.single { it.kind == "pinreset" } }
        assertEquals("1357", process.newPin)
        assertEquals(oldPin, bank.state.customer.pin)

        IDnowOrchestrator.agentVerdict = IDnowResult.ResultType.FINISHED
        try {
            val terms = { main.screen().requireView().findViewById<TermsAndConditionsView>(R.id.termsAndConditions) }
            idleUntil { terms().isShown }
            settle()
            touch(terms().checkBox)
            idleUntil { main.screen().requireView().findViewById<View>(R.id.nextButton).isEnabled }
            shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
            // the provider's verdict reaches the server as the ident ends, before the app asks for it (a first answer
            // "Created" would send the app to the pending ident's page)
            synchronized(bank.state) { SecurityRoutes.of(bank.state).providerVerdict = "Successful" }
            main.click(R.id.nextButton)
            main.idleUntilScreen(PinResetConfirmationFragment::class.java)
            main.idleUntilText(main.getString(R.string.security_device_unlocked_button))
            main.clickText(main.getString(R.string.security_device_unlocked_button))
            main.idleUntilScreen(StartPageFragment::class.java)
        } finally {
            IDnowOrchestrator.agentVerdict = IDnowResult.ResultType.ERROR
        }
        assertEquals(true, process.completed)
        assertEquals("1357", bank.state.customer.pin)
    }

    /**
     * Lift a security lock that the bank put on the customer: after a restart the paired login's lock check (as the
     * screen resumes) gets the lock from the server and shows the security lock; its next leads to the identification's
     * page, the AutoIdent as the app config (which names no AutoIdent feature) chooses it. The server starts the unlock
     * and its ident, which the app's loading screen hands to the ident SDK; the ident agent's verdict (the SDK
     * stand-in's, set by the test) is FINISHED and the provider reports the ident successful to the server. The app asks
     * the server to complete the unlock: the server lifts the lock, and the app shows the unlock's confirmation.
     */
    @Test
    fun `a security lock that the bank put on is lifted after the ident`() {
        val paired = loginToStartPage()
        synchronized(bank.state) { SecurityRoutes.of(bank.state).securityLocked = true }
        val main = paired.restartApp()
        main.idleUntilScreen(SecurityLockInformationFragment::class.java)
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        main.click(R.id.nextButton)
        idleUntil { runCatching { main.destination().endsWith("UnlockSecurityVideoIdentFragment") && main.screen().view != null }.getOrDefault(false) }
        repeat(5) { settle() }
        IDnowOrchestrator.agentVerdict = IDnowResult.ResultType.FINISHED
        try {
            // the provider's verdict reaches the server as the ident ends, before the app asks for it
            synchronized(bank.state) { SecurityRoutes.of(bank.state).providerVerdict = "Successful" }
            main.click(R.id.nextButton)
            main.idleUntilScreen(UnlockSecurityConfirmationFragment::class.java)
        } finally {
            IDnowOrchestrator.agentVerdict = IDnowResult.ResultType.ERROR
        }
        val process = synchronized(bank.state) { SecurityRoutes.of(bank.state).processes.values.single { it.kind == "securitylock" } }
        assertEquals("idnow_autoident", process.ident?.provider)
        assertEquals(false, synchronized(bank.state) { SecurityRoutes.of(bank.state).securityLocked })
        assertEquals(true, synchronized(bank.state) { process.completed })
    }

    /**
     * Renew a residence permit that runs out, from the start page: the bank holds the customer's permit as ending in
     * three weeks, so the user status says Renew and the start page shows the permit's tile with its last day; the
     * tile's button opens the permit's update ident (the AutoIdent), whose next starts the ident at the server, and the
     * loading screen hands it to the ident SDK; the ident agent's verdict (the SDK stand-in's, set by the test) is
     * FINISHED and the provider reports the ident successful to the server. The app completes the ident: the server
     * holds the new permit for its term (the status is Valid again), and the app shows the update's status page.
     */
    @Test
    fun `a residence permit that runs out is renewed by the update ident`() {
        val lastDay = LocalDate.now().plusDays(21)
        synchronized(bank.state) { SecurityRoutes.of(bank.state).residentPermitValidUntil = lastDay }
        val main = loginToStartPage()
        main.idleUntilText(main.getString(R.string.resident_permit_renew_title, lastDay.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))))
        settle()
        touch(main.screen().requireView().findViewById<View>(R.id.updateDocumentsButton))
        idleUntil { runCatching { main.destination().endsWith("ResidentPermitUpdateIdentFragment") && main.screen().view != null }.getOrDefault(false) }
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        repeat(5) { settle() }
        IDnowOrchestrator.agentVerdict = IDnowResult.ResultType.FINISHED
        try {
            // the provider's verdict reaches the server as the ident ends, before the app asks for it
            synchronized(bank.state) { SecurityRoutes.of(bank.state).providerVerdict = "Successful" }
            main.acceptIdentTerms()
            main.click(R.id.nextButton)
            idleUntil { runCatching { main.destination().endsWith("ResidentPermitUpdateStatusFragment") && main.screen().view != null }.getOrDefault(false) }
        } finally {
            IDnowOrchestrator.agentVerdict = IDnowResult.ResultType.ERROR
        }
        main.idleUntilText(main.getString(R.string.resident_permit_update_status_title))
        val ident = synchronized(bank.state) { SecurityRoutes.of(bank.state).residentPermitIdent!! }
        assertEquals("idnow_autoident", ident.provider)
        assertEquals("Successful", ident.status)
        assertEquals(LocalDate.now(ZoneId.of("Europe/Berlin")).plusYears(2), synchronized(bank.state) { SecurityRoutes.of(bank.state).residentPermitValidUntil })
        assertEquals("Valid", synchronized(bank.state) { SecurityRoutes.residentPermitStatus(bank.state)!!["status"] })
    }

    /** Ticks the ident's terms on the ident screen, as the user must before its next starts the ident, and waits until next takes a tap. */
    private fun MainActivity.acceptIdentTerms() {
        val terms = { screen().requireView().findViewById<TermsAndConditionsView>(R.id.termsAndConditions) }
        idleUntil { terms().isShown }
        settle()
        touch(terms().checkBox)
        idleUntil(what = { "next stays off with the terms ticked" }) { screen().requireView().findViewById<View>(R.id.nextButton).isEnabled }
    }
}
