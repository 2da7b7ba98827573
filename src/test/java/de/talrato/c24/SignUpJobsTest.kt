package de.talrato.c24

import android.hardware.biometrics.BiometricManager
import android.Manifest
import androidx.fragment.app.Fragment
import bankserver.HttpsTunnel
import bankserver.SofortIdentCaseRoutes
import de.talrato.android.sofortident.core.pages.entry.presentation.state.State as EntryState
import de.talrato.android.sofortident.sdk.contract.HostUrl
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity
import de.talrato.android.sofortident.sdk.ui.entry.ExternalEntryFragment
import de.talrato.android.sofortident.sdk.ui.error.generic.ExternalGenericErrorFragment
import de.talrato.c24.base.pdf.PDFFragment
import de.talrato.c24.commonui.views.stickybottom.PrimarySecondaryStickyButtonsView
import de.talrato.c24.commonui.views.termsandconditions.TermsAndConditionsView
import de.talrato.c24.signup.pages.account.sofortident.iban.AccountSofortIdentIbanFragment
import de.talrato.c24.signup.pages.account.sofortident.information.AccountSofortIdentInformationFragment
import de.talrato.c24.signup.pages.autoident.AutoIdentFragment
import de.valvidex.core.IDnowOrchestrator
import de.valvidex.core.IDnowResult
import org.robolectric.Robolectric
import android.os.Looper
import android.view.View
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.core.view.children
import android.widget.EditText
import android.text.method.PasswordTransformationMethod
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import bankserver.Prospect
import bankserver.PaymentRoutes
import bankserver.SignUpRoutes
import de.c24.bankapp.R
import de.talrato.c24.commonui.views.pininputview.PinInputView
import de.talrato.c24.signup.pages.account.address.AccountAddressFragment
import de.talrato.c24.signup.pages.account.email.AccountEmailFragment
import de.talrato.c24.signup.pages.account.name.AccountNameFragment
import de.talrato.c24.signup.pages.account.taxinformation.TaxInformationFragment
import de.talrato.c24.signup.pages.account.employmentinformation.EmploymentInformationFragment
import de.talrato.c24.signup.pages.account.personalinformation.AccountPersonalInformationFragment
import de.talrato.c24.commonui.views.dateinput.DateInputView
import de.talrato.c24.signup.pages.account.progress.AccountProgressInCreationFragment
import de.talrato.c24.signup.pages.account.progress.AccountProgressInCreationAccountPlanFragment
import de.talrato.c24.signup.pages.account.plan.AccountPlanFragment
import de.talrato.c24.signup.pages.account.promotions.AccountPromotionsFragment
import de.talrato.c24.signup.pages.account.nameoncard.AccountNameOnCardFragment
import de.talrato.c24.signup.pages.account.biometrics.AccountSecurityBiometricsFragment
import de.talrato.c24.signup.pages.account.legiselection.AccountLegiSelectionFragment
import de.talrato.c24.signup.pages.account.videoident.AccountVideoIdentFragment
import de.talrato.c24.signup.pages.account.videoident.AccountVideoIdentLoadingFragment
import de.talrato.c24.signup.pages.account.progress.AccountProgressInCreationLegitimationFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import de.talrato.c24.signup.pages.account.prefilling.sso.SsoPreFillingDataFragment
import de.talrato.c24.signup.pages.account.prefilling.sso.SsoPreFillingLoginFragment
import de.talrato.c24.signup.pages.account.prefilling.sso.viewmodel.SsoPrefillingViewModel
import com.google.gson.JsonParser
import de.talrato.c24.pages.login.paired.PairedLoginFragment
import de.talrato.c24.pages.login.unpaired.UnpairedLoginFragment
import de.talrato.c24.signup.pages.unpairedaccountreset.textaccountreset.UnpairedAccountResetTextFragment
import de.talrato.c24.signup.pages.shortenedsignup.welcome.ShortenedSignUpWelcomeFragment
import de.talrato.c24.signup.pages.account.prefilling.lead.LeadPreFillingDataFragment
import de.talrato.c24.signup.pages.shortenedsignup.phonenumberinput.ShortenedSignUpPhoneNumberFragment
import bankserver.Lead
import android.net.Uri
import android.widget.TextView
import de.talrato.c24.signup.pages.pairedaccountreset.newpin.PairedAccountResetNewPinFragment
import de.talrato.c24.signup.pages.pairedaccountreset.newpinconfirmation.PairedAccountResetNewPinConfirmationFragment
import de.talrato.c24.signup.pages.pairedaccountreset.textaccountcreationpinreset.PairedAccountResetTextFragment
import de.talrato.c24.signup.pages.pairedaccountreset.textchangepin.PairedAccountResetTextChangePinFragment
import de.talrato.c24.signup.pages.unpairedaccountreset.biometrics.UnpairedAccountResetBiometricsFragment
import de.talrato.c24.signup.pages.unpairedaccountreset.phonenumberverification.UnpairedAccountResetPhoneNumberVerificationFragment
import android.content.Intent
import de.talrato.c24.commonui.views.newPasswordInput.NewPasswordInputFieldView
import de.talrato.c24.signup.pages.account.newpassword.AccountNewPasswordFragment
import de.talrato.c24.signup.pages.account.progress.AccountProgressInCreationSecurityFragment
import de.talrato.c24.signup.pages.account.personalconfirmation.AccountPersonalConfirmationFragment
import de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen.PhoneNumberInputScreenState
import de.talrato.c24.signup.pages.signup.phonenumber.SignUpPhoneNumberFragment
import de.talrato.c24.signup.pages.signup.phonenumberverification.SignUpPhoneNumberVerificationFragment
import de.talrato.c24.signup.pages.signup.pin.SignUpPinFragment
import de.talrato.c24.signup.pages.signup.pinConfirmation.SignupPinConfirmationFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import java.time.Duration
import org.junit.Assert.assertTrue
import de.talrato.c24.pages.digitalinfo.viewmodel.DigitalInfoViewModel
import de.talrato.c24.pages.banking.startpage.StartPageFragment
import de.talrato.c24.pages.banking.startpage.delegates.StartPageMainAccountData
import java.math.BigDecimal
import de.talrato.c24.pages.digitalinfo.DigitalInfoFragment
import de.talrato.c24.signup.pages.account.done.AccountDoneSuccessFragment
import de.talrato.c24.helpcenter.page.contact.ContactBottomSheetFragment
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config
import de.talrato.c24.base.data.AccountRepository
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext

/**
 * The sign-up jobs against the bank server stand-in, each from the launcher: the onboarding screen's "open an
 * account", the registration (phone number, SMS code, PIN), then the account opening's personal data steps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class SignUpJobsTest {

    /** The frames come with the clock only: the screens' spinners animate endlessly, so a frame would else be due at once. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun `register with phone number, SMS code and PIN creates the prospective customer`() {
        val main = register()

        main.idleUntilScreen(AccountProgressInCreationFragment::class.java)
        val prospect = prospect()
        assertEquals("4826", prospect.pin)
        assertEquals("InCreationPersonalData", prospect.status)
    }

    @Test
    fun `a phone with a fingerprint sensor is offered biometric login after the PIN, whose prompt opens, and the sign-up goes on to the personal data`() {
        val phone = openSignUp()
        // This phone has a sensor with a fingerprint enrolled (the host's biometric stand-in).
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val main = registerFrom(phone, "4826")
        main.idleUntilScreen(AccountSecurityBiometricsFragment::class.java)
        assertEquals("4826", prospect().pin)
        main.tap(R.id.nextButton)
        // The system's prompt opens on the host's stand-in, whose answer carries no authentication type (0): the screen
        // takes it as no biometric result and stays; the user goes on without biometric login.
        idleUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        settle()
        main.idleUntilScreen(AccountSecurityBiometricsFragment::class.java)
        main.tap(R.id.skipButton)
        main.idleUntilScreen(AccountProgressInCreationFragment::class.java)
        assertEquals("InCreationPersonalData", prospect().status)
    }

    @Test
    fun `personal data from e-mail to their confirmation take the sign-up to the account plan stage, where the plan and the name on the card chosen are stored, a mistyped e-mail confirmation is shown`() {
        val main = register()
        main.idleUntilScreen(AccountProgressInCreationFragment::class.java)
        main.clickWindowText(main.getString(R.string.next))
        main.idleUntilScreen(AccountEmailFragment::class.java)
        main.type(R.id.emailInput, "lena.probe@mail.example")
        main.type(R.id.emailConfirmInput, "lena.probe@mail.exmaple")
        main.tap(R.id.nextButton)
        idleUntil { main.screen().requireView().findViewById<TextInputLayout>(R.id.emailConfirmContainer).error != null }
        assertEquals(main.getString(R.string.account_email_error_confirm), main.screen().requireView().findViewById<TextInputLayout>(R.id.emailConfirmContainer).error)
        main.type(R.id.emailConfirmInput, "lena.probe@mail.example")
        main.tap(R.id.nextButton)
        main.nameToEmploymentStep()
        // The screen first reads the stored user, which sets its choice (a choice made before is overwritten); then
        // its button waits for a choice.
        val employment = (main.screen() as EmploymentInformationFragment).viewModel
        idleUntil { employment.uiStateFlow.value.isButtonLoading }
        main.clickWindowText(main.getString(R.string.tax_type_of_job))
        // The type-of-work row shows "employed" before a choice too: once the sheet is shown, its option is the last of
        // that text.
        val selfEmployed = main.getString(R.string.tax_type_of_job_self_employed)
        idleUntil { windowComposeNodes().any { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == selfEmployed } == true } }
        main.clickWindowText(main.getString(R.string.tax_type_of_job_employed), last = true)
        idleUntil { !employment.uiStateFlow.value.isButtonLoading }
        main.clickWindowText(main.getString(R.string.next))
        main.idleUntilScreen(TaxInformationFragment::class.java)
        // The tax countries come from the server's mandatory tax number countries.
        val tax = (main.screen() as TaxInformationFragment).viewModel
        idleUntil { !tax.uiState.value.isFullScreenLoading && tax.uiState.value.germanTax != null }
        main.clickWindowText(main.getString(R.string.tax_liable_in_germany))
        main.clickWindowText(main.getString(R.string.tax_information_bottom_sheet_option_only_germany))
        main.clickWindowText(main.getString(R.string.next))
        main.idleUntilScreen(AccountPersonalConfirmationFragment::class.java)
        val confirmation = (main.screen() as AccountPersonalConfirmationFragment).viewModel
        // The screen shows what the steps stored on this device, each step's change taken into it.
        idleUntil(what = { "the name, shown: ${confirmation.nameState.value}" }) { confirmation.nameState.value == "Lena Probe" }
        assertTrue(confirmation.dateAndPlaceOfBirthState.value!!, confirmation.dateAndPlaceOfBirthState.value!!.endsWith(", Leipzig"))
        main.tap(R.id.primaryButton)
        // The sign-up goes on to its progress, at the stage that the server computed.
        main.idleUntilScreen(AccountProgressInCreationAccountPlanFragment::class.java)
        assertEquals("InCreationAccountPlan", prospect().status)

        val stored = prospect().data
        assertEquals(
            listOf("lena.probe@mail.example", "Lena", "Probe", "Female", "Invalidenstraße", "12", "10115", "Berlin", "1992-03-14", "Leipzig", "DE", "Employed"),
            listOf("email", "first_name", "last_name", "gender", "street", "street_number", "zip_code", "city", "date_of_birth", "place_of_birth", "nationality", "employment")
                .map { stored.get(it)?.asString },
        )
        assertEquals("""{"DE":""}""", stored.get("tax_information").toString())

        // The plan stage: the server offers the Basis plan, which the plan screen shows alone; picking its card chooses it.
        main.clickWindowText(main.getString(R.string.next))
        main.idleUntilScreen(AccountPlanFragment::class.java)
        val cards = main.screen().requireView().findViewById<RecyclerView>(R.id.accountPlanCardsRecyclerView)
        idleUntil { cards.childCount > 0 }
        main.onUserInteraction()
        touch(cards.getChildAt(0).findViewById(R.id.title))
        idleUntil(what = { "the plan, stored: ${prospect().data}" }) { prospect().text("initial_account_plan") == "1" }

        // The name on the card: the server's suggestions, the first taken; the sign-up goes on to its legitimation stage.
        main.idleUntilScreen(AccountNameOnCardFragment::class.java)
        val nameOnCard = (main.screen() as AccountNameOnCardFragment).viewModel
        idleUntil { nameOnCard.cardLiveData.value?.cardOwnerName == "LENA PROBE" }
        // The app drops a navigation that repeats the last one within 500 ms (the next account step, as the plan's
        // was): the user's look at the card lets that time pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        main.tap(R.id.nextButton)
        main.idleUntilScreen(AccountProgressInCreationLegitimationFragment::class.java)
        assertEquals("LENA PROBE", prospect().text("initial_card_name"))
        assertEquals("InCreationLegitimation", prospect().status)
    }

    @Test
    fun `a sign-up at its legitimation stage, continued after the app's restart, ends its video ident and sets the online-banking password, and the bank opens the new customer's account and card`() {
        // The legitimation: the methods that the server offers the prospect, the video ident chosen; its start opens
        // the ident provider's session (the provider's own app is a stand-in here).
        val main = legitimationChoice()
        main.tap(R.id.videoIdentSelection)
        main.tap(R.id.nextButton)
        main.idleUntilScreen(AccountVideoIdentFragment::class.java)
        // the ident's terms ticked, as the user does before the start
        val terms = { main.screen().requireView().findViewById<TermsAndConditionsView>(R.id.termsAndConditions) }
        idleUntil { terms().isShown }
        touch(terms().checkBox)
        main.tap(R.id.nextButton)
        main.idleUntilScreen(AccountVideoIdentLoadingFragment::class.java)
        assertEquals(listOf("idnow", "Created"), prospect().run { listOf(identProvider, identStatus) })
        assertEquals(prospect().identTransactionId, main.screen().requireArguments().getString("transactionId"))
        // The provider's app ends the video call, which took its time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        idleUntil { shadowOf(main).peekNextStartedActivityForResult()?.requestCode == 2 }
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, 2, Intent())
        main.idleUntilScreen(AccountProgressInCreationSecurityFragment::class.java)
        assertEquals("InCreationSecurity", prospect().status)

        // The online-banking password, typed twice.
        main.clickWindowText(main.getString(R.string.next))
        main.idleUntilScreen(AccountNewPasswordFragment::class.java)
        main.screen().requireView().findViewById<NewPasswordInputFieldView>(R.id.password).inputField.setText("Probe2026!Konto")
        main.type(R.id.confirmSecurityPassword, "Probe2026!Konto")
        main.tap(R.id.nextButton)
        idleUntil(what = { "the status: ${prospect().status}" }) { prospect().status == "ActiveVerified" }
        assertEquals("Probe2026!Konto", prospect().password)
        // The bank opened the account: the done screen, whose start shows the card that is on its way.
        main.idleUntilScreen(AccountDoneSuccessFragment::class.java)
        main.clickWindowText(main.getString(R.string.start))
        main.idleUntilScreen(DigitalInfoFragment::class.java)
        // The card preview shows the design that the server stored for the sign-up.
        val digitalInfo = main.screen().let { (it as DigitalInfoFragment).viewModel as DigitalInfoViewModel }
        idleUntil { digitalInfo.cardIcon.value == R.drawable.card_design_basic }
        val customer = prospect().bank!!.state
        assertEquals(listOf(prospect().iban, "LENA PROBE", "ordered"), listOf(customer.accounts.first().iban, customer.cards.single().holderName, customer.cards.single().state))

        // The new customer's login after a restart opens the start page with the new account.
        val next = main.restartApp()
        next.idleUntilScreen(PairedLoginFragment::class.java)
        next.typeDigits("4826")
        next.idleUntilScreen(StartPageFragment::class.java)
        // Its main account: the new current account, with nothing on it yet.
        val startPage = (next.screen() as StartPageFragment).viewModel
        fun mainAccount() = startPage.bankingDataStateRef.value.filterIsInstance<StartPageMainAccountData>().firstOrNull()
        idleUntil(what = { "the main account: ${mainAccount()}" }) { mainAccount()?.amount?.replace('\u00a0', ' ') == "0,00 €" }
        assertEquals(BigDecimal.ZERO, synchronized(customer) { customer.balance(customer.accounts.first().accountNumber) })
    }

    @Test
    fun `a sign-up at its account plan stage, continued after the app's restart, stores the plan picked on the plan screen`() {
        // The sign-up's personal data as an earlier session left them, no plan nor card chosen yet.
        seedSignUpAtLegitimation(without = listOf("initial_account_plan", "initial_card_name", "initial_card_design"))
        val first = register()
        first.idleUntilScreen(AccountProgressInCreationFragment::class.java)
        val main = first.restartApp()
        main.idleUntilScreen(PairedLoginFragment::class.java)
        main.typeDigits("4826")
        main.idleUntilScreen(AccountProgressInCreationAccountPlanFragment::class.java)
        assertEquals("InCreationAccountPlan", prospect().status)

        // The plan screen shows the server's Basis plan; picking its card chooses it, and the name on the card comes next.
        main.clickWindowText(main.getString(R.string.next))
        main.idleUntilScreen(AccountPlanFragment::class.java)
        val cards = main.screen().requireView().findViewById<RecyclerView>(R.id.accountPlanCardsRecyclerView)
        idleUntil { cards.childCount > 0 }
        main.onUserInteraction()
        touch(cards.getChildAt(0).findViewById(R.id.title))
        idleUntil(what = { "the plan, stored: ${prospect().data}" }) { prospect().text("initial_account_plan") == "1" }
        main.idleUntilScreen(AccountNameOnCardFragment::class.java)
        assertEquals("InCreationAccountPlan", prospect().status)
    }

    @Test
    fun `a sign-up continued at its account plan stage stores the name picked from the server's suggestions and the colour swiped to for the card and goes on to its legitimation stage`() {
        seedSignUpAtLegitimation(without = listOf("initial_account_plan", "initial_card_name", "initial_card_design"))
        val first = register()
        first.idleUntilScreen(AccountProgressInCreationFragment::class.java)
        val main = first.restartApp()
        main.idleUntilScreen(PairedLoginFragment::class.java)
        main.typeDigits("4826")
        main.idleUntilScreen(AccountProgressInCreationAccountPlanFragment::class.java)
        main.clickWindowText(main.getString(R.string.next))
        main.idleUntilScreen(AccountPlanFragment::class.java)
        val cards = main.screen().requireView().findViewById<RecyclerView>(R.id.accountPlanCardsRecyclerView)
        idleUntil { cards.childCount > 0 }
        main.onUserInteraction()
        touch(cards.getChildAt(0).findViewById(R.id.title))

        // The name field's list holds the server's suggestions for Lena Probe; the second, "L. PROBE", picked.
        main.idleUntilScreen(AccountNameOnCardFragment::class.java)
        val nameOnCard = (main.screen() as AccountNameOnCardFragment).viewModel
        idleUntil { nameOnCard.cardLiveData.value?.cardOwnerName == "LENA PROBE" }
        val names = main.screen().requireView().findViewById<AutoCompleteTextView>(R.id.name)
        main.onUserInteraction()
        names.showDropDown()
        settle()
        val list = (AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(names) as ListPopupWindow).listView!!
        assertEquals(listOf("LENA PROBE", "L. PROBE", "LENA P."), (0 until list.adapter.count).map { list.adapter.getItem(it) })
        touch(list.getChildAt(1))
        idleUntil { nameOnCard.cardLiveData.value?.cardOwnerName == "L. PROBE" }
        assertEquals("L. PROBE", names.text.toString())
        // The card's colour: the cards of the plan's designs, swiped to the third, yellow.
        val pager = main.screen().requireView().findViewById<ViewPager2>(R.id.pager)
        idleUntil { (pager.adapter?.itemCount ?: 0) > 2 }
        main.onUserInteraction()
        pager.currentItem = 2
        // The app drops a navigation that repeats the last one within 500 ms (the plan's next account step).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        main.tap(R.id.nextButton)
        main.idleUntilScreen(AccountProgressInCreationLegitimationFragment::class.java)
        assertEquals(listOf("L. PROBE", "1062"), listOf(prospect().text("initial_card_name"), prospect().text("initial_card_design")))
        assertEquals("InCreationLegitimation", prospect().status)
    }

    @Test
    fun `a sign-up at its security stage, continued after the app's restart, shows a mistyped password confirmation, then takes the online-banking password and the bank opens the account, whose done screen's back logs out`() {
        // The legitimation was done on the web: the server holds the sign-up's IBAN, the password is still missing.
        seedSignUpAtLegitimation()
        synchronized(bank.state) { prospect().iban = PaymentRoutes.iban("10050000", "1000209999") }
        val first = register()
        first.idleUntilScreen(AccountProgressInCreationFragment::class.java)
        val main = first.restartApp()
        main.idleUntilScreen(PairedLoginFragment::class.java)
        main.typeDigits("4826")
        main.idleUntilScreen(AccountProgressInCreationSecurityFragment::class.java)
        assertEquals("InCreationSecurity", prospect().status)

        main.clickWindowText(main.getString(R.string.next))
        main.idleUntilScreen(AccountNewPasswordFragment::class.java)
        val view = main.screen().requireView()
        view.findViewById<NewPasswordInputFieldView>(R.id.password).inputField.setText("Probe2026!Konto")
        main.type(R.id.confirmSecurityPassword, "Probe2026!Kontp")
        main.tap(R.id.nextButton)
        val confirmation = view.findViewById<TextInputLayout>(R.id.confirmSecurityPasswordContainer)
        idleUntil { confirmation.error != null }
        assertEquals(main.getString(R.string.account_security_password_error_no_match), confirmation.error)
        assertEquals(null, prospect().password)

        main.type(R.id.confirmSecurityPassword, "Probe2026!Konto")
        main.tap(R.id.nextButton)
        idleUntil(what = { "the status: ${prospect().status}" }) { prospect().status == "ActiveVerified" }
        assertEquals("Probe2026!Konto", prospect().password)
        main.idleUntilScreen(AccountDoneSuccessFragment::class.java)
        assertEquals("1000209999", prospect().bank!!.state.accounts.first().accountNumber)
        // The system's back on the done screen logs out, not back to the password.
        main.onBackPressedDispatcher.onBackPressed()
        main.idleUntilScreen(PairedLoginFragment::class.java)
    }

    @Test
    fun `a sign-up whose PIN was forgotten on this device starts anew with a new PIN, which the server holds`() {
        val first = register()
        first.idleUntilScreen(AccountProgressInCreationFragment::class.java)
        val main = first.restartApp()
        main.idleUntilScreen(PairedLoginFragment::class.java)
        // The paired login's "PIN forgotten": the server's lock state names a sign-up to continue.
        main.clickWindowText(main.getString(R.string.pin_forgotten))
        main.idleUntilScreen(PairedAccountResetTextChangePinFragment::class.java)
        main.tap(R.id.nextButton)
        // The reset screen has the server reset the sign-up (its data and PIN go) and keeps the token for the new PIN.
        main.idleUntilScreen(PairedAccountResetTextFragment::class.java)
        val reset = (main.screen() as PairedAccountResetTextFragment).viewModel
        idleUntil { reset.resetResponse != null }
        assertEquals(null, prospect().pin)
        main.tap(R.id.nextButton)
        main.idleUntilScreen(PairedAccountResetNewPinFragment::class.java)
        main.enterText("1357")
        main.clickWindowText(main.getString(R.string.next))
        main.idleUntilScreen(PairedAccountResetNewPinConfirmationFragment::class.java)
        main.enterText("1357")
        main.clickWindowText(main.getString(R.string.next))
        idleUntil(what = { "the PIN: ${prospect().pin}" }) { prospect().pin == "1357" }
        // The new PIN's session goes on into the account opening, which the server begins anew.
        idleUntil { main.destination() != PairedAccountResetNewPinConfirmationFragment::class.java.name }
        assertEquals("InCreationPersonalData", prospect().status)
    }

    @Test
    fun `a shortened sign-up from a partner's link welcomes the lead by name and registers the sign-up under the lead`() {
        synchronized(bank.state) { SignUpRoutes.of(bank.state).leads["LEAD-4711"] = Lead("LEAD-4711", "+49$SIGN_UP_NUMBER", listOf("C24Basis")) }
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val main = startToOnboarding()
        main.receive(Intent(Intent.ACTION_VIEW, Uri.parse("https://link.acme.example/shortenOnboarding/?fullname=Lena%20Probe&phonenumber=%2B49$SIGN_UP_NUMBER&origin=partner&token=LEAD-4711")))
        // The link's screen opens in a new task of the main screen (the navigation's deep link).
        val welcome = main.continueInStartedActivity()
        welcome.idleUntilScreen(ShortenedSignUpWelcomeFragment::class.java)
        idleUntil { welcome.screen().requireView().findViewById<TextView>(R.id.personalWelcome).text.contains("Lena Probe") }
        welcome.tap(R.id.nextButton)
        welcome.idleUntilScreen(ShortenedSignUpPhoneNumberFragment::class.java)
        welcome.type(R.id.phoneNumberInput, SIGN_UP_NUMBER)
        welcome.tap(R.id.nextButton)
        welcome.idleUntilScreen(SignUpPhoneNumberVerificationFragment::class.java)
        welcome.screen().requireView().findViewById<PinInputView>(R.id.verificationCode).setText(smsCode("sign-up"))
        welcome.idleUntilScreen(SignUpPinFragment::class.java)
        welcome.enterText("4826")
        welcome.clickWindowText(welcome.getString(R.string.next))
        welcome.idleUntilScreen(SignupPinConfirmationFragment::class.java)
        welcome.enterText("4826")
        welcome.clickWindowText(welcome.getString(R.string.next))
        welcome.idleUntilScreen(AccountProgressInCreationFragment::class.java)
        // The server registered the sign-up under the partner's lead.
        assertEquals(listOf("LEAD-4711", "4826", "InCreationPersonalData"), prospect().run { listOf(leadToken, pin, status) })
    }

    @Test
    fun `a partner's generic link of an energy lead welcomes with its contract and partner, and the registered sign-up goes on to the data overview of the server's energy lead, whose back closes the app`() {
        // The energy partner handed over the name, e-mail and address of its customer; the rest of the personal data is missing.
        val partnerData = mapOf(
            "gender" to "Female", "first_name" to "Lena", "last_name" to "Probe", "email" to "lena.probe@mail.example",
            "address" to mapOf("street" to "Invalidenstraße", "street_number" to "12", "zip_code" to "10115", "city" to "Berlin", "country" to "DE"),
        )
        synchronized(bank.state) { SignUpRoutes.of(bank.state).leads["LEAD-0815"] = Lead("LEAD-0815", "+49$SIGN_UP_NUMBER", listOf("energy"), userData = partnerData) }
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val main = startToOnboarding()
        // The generic link names the lead's kind, contract and partner; it carries no phone number, which the user types.
        main.receive(Intent(Intent.ACTION_VIEW, Uri.parse("https://link.acme.example/onboardingGeneric/?fullname=Lena%20Probe&origin=partner&token=LEAD-0815&lead=energy&contract_type=Strom&external_partner_name=Stadtwerke%20Musterstadt")))
        val welcome = main.continueInStartedActivity()
        welcome.idleUntilScreen(ShortenedSignUpWelcomeFragment::class.java)
        val energyWelcome = welcome.getString(R.string.shortened_sign_up_welcome_message_energy, "Strom", "Stadtwerke Musterstadt", "Stadtwerke Musterstadt")
        idleUntil { welcome.screen().requireView().findViewById<TextView>(R.id.welcomeMessage).text.toString() == energyWelcome }
        welcome.tap(R.id.nextButton)
        welcome.idleUntilScreen(ShortenedSignUpPhoneNumberFragment::class.java)
        welcome.type(R.id.phoneNumberInput, SIGN_UP_NUMBER)
        welcome.tap(R.id.nextButton)
        welcome.idleUntilScreen(SignUpPhoneNumberVerificationFragment::class.java)
        welcome.screen().requireView().findViewById<PinInputView>(R.id.verificationCode).setText(smsCode("sign-up"))
        welcome.idleUntilScreen(SignUpPinFragment::class.java)
        welcome.enterText("4826")
        welcome.clickWindowText(welcome.getString(R.string.next))
        welcome.idleUntilScreen(SignupPinConfirmationFragment::class.java)
        welcome.enterText("4826")
        welcome.clickWindowText(welcome.getString(R.string.next))
        welcome.idleUntilScreen(AccountProgressInCreationFragment::class.java)
        assertEquals(listOf("LEAD-0815", "4826"), prospect().run { listOf(leadToken, pin) })
        // The server's user names the sign-up's lead, an energy lead with part of the personal data: the lead's data overview opens.
        welcome.clickWindowText(welcome.getString(R.string.next))
        welcome.idleUntilScreen(LeadPreFillingDataFragment::class.java)
        val overview = (welcome.screen() as LeadPreFillingDataFragment).viewModel
        idleUntil(what = { "the overview: ${overview.exposedState.value}" }) {
            overview.exposedState.value.description == welcome.getString(R.string.account_lead_pre_filling_data_description_energy)
        }
        // The system's back closes the app, as the overview's back button does.
        welcome.onBackPressedDispatcher.onBackPressed()
        idleUntil(what = { "the app closed, the screen: ${welcome.destination()}" }) { welcome.isFinishing }
    }

    @Test
    fun `a promo code given with the phone number is checked by the server and redeemed for the new sign-up`() {
        // The promo code entry under the number: the code, checked by the server, is kept for the sign-up.
        val phone = openSignUp()
        phone.clickWindowText(phone.getString(R.string.promo_screen_button_promo_and_friend_referral))
        phone.idleUntilScreen(AccountPromotionsFragment::class.java)
        phone.type(R.id.promoCodeInput, "welcome50")
        phone.tap(R.id.addButton)
        phone.idleUntilScreen(SignUpPhoneNumberFragment::class.java)
        val main = registerFrom(phone, "4826")

        main.idleUntilScreen(AccountProgressInCreationFragment::class.java)
        idleUntil(what = { "redeemed: ${SignUpRoutes.of(bank.state).redeemed}" }) {
            synchronized(bank.state) { SignUpRoutes.of(bank.state).redeemed["+49$SIGN_UP_NUMBER"]?.map { it.voucher } == listOf("WELCOME50") }
        }
    }

    @Test
    fun `a promo code typed one letter too long and corrected with the delete key can still be added`() {
        val phone = openSignUp()
        phone.clickWindowText(phone.getString(R.string.promo_screen_button_promo_and_friend_referral))
        phone.idleUntilScreen(AccountPromotionsFragment::class.java)
        phone.type(R.id.promoCodeInput, "welcome500")
        // the last letter taken back with the keyboard's delete key
        val input = phone.screen().requireView().findViewById<EditText>(R.id.promoCodeInput)
        input.requestFocus()
        input.setSelection(input.length())
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { input.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_DEL)) }
        assertEquals("welcome50", input.text.toString())
        phone.tap(R.id.addButton)
        phone.idleUntilScreen(SignUpPhoneNumberFragment::class.java)
    }

    @Test
    fun `the promo code's banner on the sign-up's progress shows its conditions, whose OK closes them`() {
        // The number redeemed a code before (on the web).
        synchronized(bank.state) { SignUpRoutes.of(bank.state).run { redeemed["+49$SIGN_UP_NUMBER"] = mutableListOf(promotions.first()) } }
        val main = register()
        main.idleUntilScreen(AccountProgressInCreationFragment::class.java)
        main.clickWindowText("50 € Startguthaben ist vorgemerkt")
        val ok = main.getString(R.string.dialog_ok)
        main.clickWindowText(ok)
        idleUntil(what = { "the conditions closed" }) { windowComposeNodes().none { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == ok } == true } }
    }

    @Test
    fun `the promo code's banner on the sign-up's employment step shows its conditions, whose OK closes them`() {
        synchronized(bank.state) { SignUpRoutes.of(bank.state).run { redeemed["+49$SIGN_UP_NUMBER"] = mutableListOf(promotions.first()) } }
        val main = register()
        main.idleUntilScreen(AccountProgressInCreationFragment::class.java)
        main.clickWindowText(main.getString(R.string.next))
        main.idleUntilScreen(AccountEmailFragment::class.java)
        main.type(R.id.emailInput, "lena.probe@mail.example")
        main.type(R.id.emailConfirmInput, "lena.probe@mail.example")
        main.tap(R.id.nextButton)
        main.nameToEmploymentStep()
        main.clickWindowText("50 € Startguthaben ist vorgemerkt")
        val ok = main.getString(R.string.dialog_ok)
        main.clickWindowText(ok)
        idleUntil(what = { "the conditions closed" }) { windowComposeNodes().none { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == ok } == true } }
    }

    @Test
    fun `the call icon of the sign-up's progress opens the contact sheet`() {
        val main = register()
        main.idleUntilScreen(AccountProgressInCreationFragment::class.java)
        // The toolbar's icons carry no text: the call icon is the one at the right, the back arrow the one at the left.
        idleUntil { windowComposeNodes().count { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text) == null } > 1 }
        main.onUserInteraction()
        windowComposeNodes().filter { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text) == null }
            .maxBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil(what = { "the screen is ${main.screen()}" }) { (main.screen() as? ContactBottomSheetFragment)?.view != null }
    }

    @Test
    fun `the system's back on the sign-up's progress asks whether to leave it, not back to the registered PIN`() {
        val main = register()
        main.idleUntilScreen(AccountProgressInCreationFragment::class.java)
        // The system's back asks first; "not now" stays on the progress.
        main.onBackPressedDispatcher.onBackPressed()
        main.clickWindowText(main.getString(R.string.not_now))
        main.idleUntilScreen(AccountProgressInCreationFragment::class.java)
    }

    @Test
    fun `a sign-up left unfinished on another device goes on here after the login with its PIN and the SMS code`() {
        seedSignUpAtLegitimation(pin = "4826")
        val main = startToOnboarding()
        main.click(R.id.loginButton)
        main.idleUntilScreen(UnpairedLoginFragment::class.java)
        main.type(R.id.phoneNumberInput, "0$SIGN_UP_NUMBER")
        main.type(R.id.pinNumberInput, "4826")
        main.tap(R.id.loginButton)
        main.idleUntilScreen(UnpairedAccountResetTextFragment::class.java)
        main.tap(R.id.nextButton)
        main.idleUntilScreen(UnpairedAccountResetPhoneNumberVerificationFragment::class.java)
        main.screen().requireView().findViewById<PinInputView>(R.id.verificationCode).setText(smsCode("continue sign-up"))
        main.idleUntilScreen(UnpairedAccountResetBiometricsFragment::class.java)
        main.tap(R.id.skipButton)
        main.idleUntilScreen(AccountProgressInCreationLegitimationFragment::class.java)
        // The server paired this device with the sign-up: its key, and the pairing completed with the SMS code.
        assertTrue(prospect().pairingPublicKey != null)
        assertTrue(synchronized(bank.state) { bank.state.pairings.values.single { it.phoneNumber == "+49$SIGN_UP_NUMBER" }.completed })
    }

    @Test
    fun `an e-mail of a portal account offers its data, the portal login links the account and the sign-up shows the portal's personal data to take`() {
        val main = register()
        main.idleUntilScreen(AccountProgressInCreationFragment::class.java)
        main.clickWindowText(main.getString(R.string.next))
        main.idleUntilScreen(AccountEmailFragment::class.java)
        // The e-mail field, left: the server knows a portal account of that e-mail, which the screen's hint offers.
        val view = main.screen().requireView()
        view.findViewById<EditText>(R.id.emailInput).run { requestFocus(); setText("max.beispiel@mail.example") }
        view.findViewById<EditText>(R.id.emailConfirmInput).requestFocus()
        idleUntil { view.findViewById<View>(R.id.ssoTooltip).isShown }
        main.tap(R.id.ssoTooltipTextView)
        main.idleUntilScreen(SsoPreFillingLoginFragment::class.java)
        assertEquals("max.beispiel@mail.example", main.screen().requireView().findViewById<EditText>(R.id.emailInput).text.toString())
        main.type(R.id.securityPassword, "Portal2026!")
        // The eye at the password's end shows the typed password in plain text, a second tap masks it again.
        val password = main.screen().requireView().findViewById<EditText>(R.id.securityPassword)
        val eye = main.screen().requireView().findViewById<TextInputLayout>(R.id.securityPasswordContainer)
            .findViewById<View>(com.google.android.material.R.id.text_input_end_icon)
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        touch(eye)
        idleUntil(what = { "the password, shown by ${password.transformationMethod}" }) { password.transformationMethod == null }
        touch(eye)
        idleUntil { password.transformationMethod is PasswordTransformationMethod }
        main.tap(R.id.preFillingNextButton)
        // The server linked the portal account; the screen shows its data to take over.
        main.idleUntilScreen(SsoPreFillingDataFragment::class.java)
        assertEquals("max.beispiel@mail.example", prospect().ssoAccount?.login)
        val data = (main.screen() as SsoPreFillingDataFragment).viewModel as SsoPrefillingViewModel
        idleUntil(what = { "the name, shown: ${data.fullName.value}" }) { data.fullName.value == "Max Beispiel" }
        assertEquals("1990-07-21", data.birthDate.value)
        assertTrue(data.address.value!!, data.address.value!!.startsWith("Hauptstraße 5"))
    }

    @Test
    fun `a sign-up that chooses PostIdent gets the coupon that the server made for its PostIdent in the app's PDF viewer`() {
        val main = legitimationChoice()
        main.tap(R.id.postIdentSelection)
        main.tap(R.id.nextButton)
        idleUntil(what = { "the screen: ${main.destination()}" }) { main.destination().endsWith(".AccountPostIdentFragment") && main.screen().view != null }
        main.tap(R.id.couponButton)
        // The server started the sign-up's PostIdent and made its coupon (GET api/ident/coupon/), which the app stores
        // under the ident's transaction and opens in its PDF viewer under the coupon's title; this host has no PDF
        // renderer, so the viewer drops the file again, as it does with a file it can't render.
        main.idleUntilScreen(PDFFragment::class.java)
        val prospect = prospect()
        assertEquals(listOf("postident", "Created"), listOf(prospect.identProvider, prospect.identStatus))
        assertEquals("PI-${prospect.userId}-${prospect.identTransactionId!!.take(8).uppercase()}", prospect.postIdentCoupon)
        val pdf = main.screen() as PDFFragment
        assertEquals("postident_coupon_${prospect.identTransactionId}.pdf", java.io.File(pdf.filePath!!).name)
        assertEquals(main.getString(R.string.post_ident_coupon_screen_title), pdf.viewModel.footerText.value)
    }

    @Test
    fun `a sign-up that chooses SofortIdent gives the IBAN, and the SofortIdent SDK opens the case that the bank opened up to its ID scan`() {
        val main = legitimationChoice()
        main.tap(R.id.sofortIdentSelection)
        main.tap(R.id.nextButton)
        main.idleUntilScreen(AccountSofortIdentInformationFragment::class.java)
        main.tap(R.id.nextButton)
        main.idleUntilScreen(AccountSofortIdentIbanFragment::class.java)
        val ibanScreen = main.screen().requireView()
        val start = ibanScreen.findViewById<PrimarySecondaryStickyButtonsView>(R.id.buttons).primaryButton
        main.type(R.id.accountSofortIdentIbanInput, "DE02120300000000202051")
        ibanScreen.findViewById<TermsAndConditionsView>(R.id.accountSofortIdentIbanConsentCheckbox).checkBox.isChecked = true
        idleUntil { start.isEnabled }
        settle()
        touch(start)

        // The server started the sign-up's SofortIdent for the IBAN and opened its case (ID scan, reference payment,
        // contract signing); the app hands the case to the SofortIdent SDK.
        val sdk = generateSequence { settle(); shadowOf(main).nextStartedActivityForResult }.take(100)
            .firstOrNull { it?.intent?.component?.className == SofortIdentMainActivity::class.java.name }
        assertTrue("the SofortIdent SDK is started", sdk != null)
        val prospect = prospect()
        assertEquals(listOf("sofortident", "Created", "DE02120300000000202051"), listOf(prospect.identProvider, prospect.identStatus, prospect.identIban))
        val case = SofortIdentCaseRoutes.cases.getValue("ID-${prospect.userId}-${prospect.identTransactionId!!.take(8).uppercase()}")
        assertEquals(listOf("ID_SCAN", "REFERENCE_PAYMENT", "QES"), case.steps)
        assertEquals("+49$SIGN_UP_NUMBER", case.phoneNumber)

        // The SDK loads the case from its server (its hosts through this machine's proxy: HttpsTunnel) and shows its
        // entry page; the entry's button fetches the tenant's documents and leads to the case's first step, the ID scan,
        // which needs the ID-scanning SDK's engine: its stand-in has no native library on this host, so the SDK
        // shows its error page (as on a device without a supported processor). The job goes no further here.
        runSofortIdent(sdk!!.intent) { activity ->
            val entry = activity.sdkAwait(ExternalEntryFragment::class.java).viewModel
            sdkIdleUntil { entry.uiState.value !is EntryState.Loading }
            assertTrue(case.sessions > 0)
            entry.onSuccessButtonClicked()
            activity.sdkAwait(ExternalGenericErrorFragment::class.java)
            assertTrue(case.documentsFetched)
            assertEquals(null, case.scan)
        }
    }

    @Test
    fun `a sign-up from outside the ident nationalities shows its residence permit by AutoIdent, whose verdict the server's check takes, and goes on to its legitimation choice`() {
        val main = legitimationStage(nationality = "TR")
        assertEquals("InCreationResidentPermit", prospect().status)
        // the user that the login loaded names the permit needed (what the app reads after a cancelled video ident)
        assertEquals(true, runBlocking { GlobalContext.get().get<AccountRepository>().refreshUser() }?.user?.residentPermitNeeded)
        main.clickWindowText(main.getString(R.string.next))
        // The server offers the permit's idents, the AutoIdent first: its screen opens.
        main.idleUntilScreen(AutoIdentFragment::class.java)
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        IDnowOrchestrator.agentVerdict = IDnowResult.ResultType.FINISHED
        try {
            val terms = { main.screen().requireView().findViewById<TermsAndConditionsView>(R.id.termsAndConditions) }
            idleUntil { terms().isShown }
            settle()
            touch(terms().checkBox)
            idleUntil { main.screen().requireView().findViewById<View>(R.id.nextButton).isEnabled }
            main.tap(R.id.nextButton)
            // The server starts the permit's ident; the loading screen hands it to the video-ident SDK (its stand-in ends
            // the AutoIdent with the agent's verdict), and the app has the server check the permit.
            main.idleUntilScreen(AccountLegiSelectionFragment::class.java, seconds = 60)
        } finally {
            IDnowOrchestrator.agentVerdict = IDnowResult.ResultType.ERROR
        }
        val prospect = prospect()
        assertEquals(listOf("Successful", "InCreationLegitimation"), listOf(prospect.permitStatus, prospect.status))
        assertEquals(null, prospect.identProvider)
    }

    /**
     * Runs the SofortIdent SDK's screen from [intent] through [steps]: it reaches the case server stand-in by its host
     * names through this machine's proxy and trust store settings (HttpsTunnel).
     */
    private fun runSofortIdent(intent: Intent, steps: (SofortIdentMainActivity) -> Unit) {
        val keys = listOf("https.proxyHost", "https.proxyPort", "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")
        val saved = keys.associateWith { System.getProperty(it) }
        val tunnel = HttpsTunnel(bank.port, HostUrl.values().map { it.host } + "sentry.reports.example").start()
        listOf("localhost", tunnel.port.toString(), tunnel.trustStore.path, HttpsTunnel.PASSWORD, "PKCS12").zip(keys).forEach { (value, key) -> System.setProperty(key, value) }
        val run = Robolectric.buildActivity(SofortIdentMainActivity::class.java, intent)
        try {
            steps(run.setup().get())
        } finally {
            runCatching { run.pause().stop().destroy() }
            tunnel.stop()
            saved.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
            // The SDK keeps its graphs for its process; the next test is a new process of the app.
            listOf("bankComponent", "eidComponent").forEach { SofortIdentMainActivity::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
        }
    }

    private fun sdkIdleUntil(done: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(25)
        }
        error("the SofortIdent SDK did not get there")
    }

    /** The SDK's screen on top once it is a [screen]. */
    private fun <F : Fragment> SofortIdentMainActivity.sdkAwait(screen: Class<F>): F {
        var shown: F? = null
        sdkIdleUntil {
            shown = supportFragmentManager.fragments.lastOrNull()?.let { top -> top.childFragmentManager.fragments.filterIsInstance(screen).lastOrNull() ?: top.takeIf { screen.isInstance(it) }?.let(screen::cast) }
            shown != null
        }
        return shown!!
    }
}

/** The phone number that the sign-up tests register, as typed after the +49 prefix. */
const val SIGN_UP_NUMBER = "15112345678"

/**
 * A sign-up of [SIGN_UP_NUMBER] at its legitimation stage (personal data, plan and name on card given), with [pin] if set;
 * the data named in [without] left out (an earlier stage).
 */
fun seedSignUpAtLegitimation(pin: String? = null, without: List<String> = emptyList()) {
    synchronized(bank.state) {
        SignUpRoutes.of(bank.state).prospects["+49$SIGN_UP_NUMBER"] = Prospect("+49$SIGN_UP_NUMBER", null).apply {
            this.pin = pin
            JsonParser.parseString(
                """{"first_name":"Lena","last_name":"Probe","gender":"Female","email":"lena.probe@mail.example","street":"Invalidenstraße",
                "street_number":"12","zip_code":"10115","city":"Berlin","country":"DE","nationality":"DE","date_of_birth":"1992-03-14",
                "place_of_birth":"Leipzig","employment":"Employed","tax_information":{"DE":""},"initial_account_plan":"1","initial_card_name":"LENA PROBE","initial_card_design":"1060"}""",
            ).asJsonObject.entrySet().filter { it.key !in without }.forEach { (name, value) -> data.add(name, value) }
        }
    }
}

/**
 * A sign-up at its legitimation stage of the [nationality] (its personal data, plan and name on card as an earlier
 * session on the web left them), continued after the app's restart up to its progress at that stage.
 */
fun legitimationStage(nationality: String = "DE"): MainActivity {
    seedSignUpAtLegitimation()
    synchronized(bank.state) { prospect().data.addProperty("nationality", nationality) }
    val first = register()
    first.idleUntilScreen(AccountProgressInCreationFragment::class.java)
    val main = first.restartApp()
    main.idleUntilScreen(PairedLoginFragment::class.java)
    main.typeDigits("4826")
    main.idleUntilScreen(AccountProgressInCreationLegitimationFragment::class.java)
    return main
}

/** The legitimation stage's next: the choice of the methods that the server offers the sign-up. */
fun legitimationChoice(): MainActivity = legitimationStage().apply {
    clickWindowText(getString(R.string.next))
    idleUntilScreen(AccountLegiSelectionFragment::class.java)
}

/** The sign-up's personal data steps from the name on (name, address, birth and nationality) up to its employment step. */
fun MainActivity.nameToEmploymentStep() {
    idleUntilScreen(AccountNameFragment::class.java)
    type(R.id.firstName, "Lena")
    type(R.id.lastName, "Probe")
    tap(R.id.female)
    tap(R.id.nextButton)
    idleUntilScreen(AccountAddressFragment::class.java)
    type(R.id.zipCode, "10115")
    idleUntil { screen().requireView().findViewById<View>(R.id.street).isShown }
    type(R.id.street, "Invalidenstraße")
    type(R.id.streetNumber, "12")
    tap(R.id.nextButton)
    idleUntilScreen(AccountPersonalInformationFragment::class.java)
    idleUntil { (screen() as AccountPersonalInformationFragment).viewModel.countries.isNotEmpty() }
    screen().requireView().findViewById<DateInputView>(R.id.birthday).run {
        dayEditText.setText("14")
        monthEditText.setText("03")
        yearEditText.setText("1992")
    }
    type(R.id.birthPlaceInput, "Leipzig")
    type(R.id.nationalityInput, "Deutschland")
    tap(R.id.nextButton)
    idleUntilScreen(EmploymentInformationFragment::class.java)
}

/** The sign-up of [SIGN_UP_NUMBER] in the server's state. */
fun prospect(): Prospect = synchronized(bank.state) { SignUpRoutes.of(bank.state).prospects.getValue("+49$SIGN_UP_NUMBER") }

/**
 * The registration from the onboarding screen: "open an account", the phone number, the SMS code that the server sent
 * (read from its state), the PIN and its confirmation.
 */
fun register(pin: String = "4826"): MainActivity = registerFrom(openSignUp(), pin)

/** The onboarding screen's "open an account": the sign-up's phone number screen, once its phone prefixes are loaded. */
fun openSignUp(): MainActivity {
    // The host has no biometric sensor.
    Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
    val main = startToOnboarding()
    main.tap(R.id.signUpButton)
    main.idleUntilScreen(SignUpPhoneNumberFragment::class.java)
    // The screen takes the number once its phone prefixes are loaded.
    idleUntil(what = { "the screen's state: ${(main.screen() as? SignUpPhoneNumberFragment)?.viewModel?.uiState?.value}" }) {
        ((main.screen() as? SignUpPhoneNumberFragment)?.viewModel?.uiState?.value as? PhoneNumberInputScreenState)?.loading == false
    }
    return main
}

/** The registration from the sign-up's phone number screen on: the number, the SMS code, the PIN and its confirmation. */
fun registerFrom(main: MainActivity, pin: String): MainActivity {
    main.enterText(SIGN_UP_NUMBER)
    main.clickWindowText(main.getString(R.string.next))
    main.idleUntilScreen(SignUpPhoneNumberVerificationFragment::class.java)
    main.screen().requireView().findViewById<PinInputView>(R.id.verificationCode).setText(smsCode("sign-up"))
    main.idleUntilScreen(SignUpPinFragment::class.java)
    main.enterText(pin)
    main.clickWindowText(main.getString(R.string.next))
    main.idleUntilScreen(SignupPinConfirmationFragment::class.java)
    main.enterText(pin)
    main.clickWindowText(main.getString(R.string.next))
    return main
}

/** The semantics nodes of every shown Compose view in every window (the screen, sheets, dialogs). */
fun windowComposeNodes(): List<SemanticsNode> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
    fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())
    fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
    return roots.filterIsInstance<View>().flatMap { views(it) }.filter { it.isShown }.filterIsInstance<ViewRootForTest>()
        .flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
}

/**
 * Clicks the Compose element of any window (the screen, a sheet) that shows [text], once it is enabled, as a user's
 * touch (which counts as activity: no automatic logout); the last of them (a sheet's, shown above the screen) if [last].
 */
fun MainActivity.clickWindowText(text: String) = clickWindowText(text, last = false)

fun MainActivity.clickWindowText(text: String, last: Boolean) {
    onUserInteraction()
    // A frame first: a click acts through the actions of the last composition, which a state change since is not in yet.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    fun target() = windowComposeNodes().filter { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && SemanticsActions.OnClick in node.config &&
            SemanticsProperties.Disabled !in node.config
    }.let { if (last) it.lastOrNull() else it.firstOrNull() }
    idleUntil(what = { "an enabled '$text'" }) { target() != null }
    target()!!.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Clicks the view [id] of the current screen, as a user's touch (which counts as activity: no automatic logout). */
fun MainActivity.tap(id: Int) {
    onUserInteraction()
    click(id)
}

/** Types [text] into the input [id] of the current screen. */
fun MainActivity.type(id: Int, text: String) {
    onUserInteraction()
    screen().requireView().findViewById<EditText>(id).setText(text)
}

/** Types [text] into the Compose text field of the screen (the one whose label is [label], if given). */
fun MainActivity.enterText(text: String, label: String? = null) {
    onUserInteraction()
    idleUntil { composeNodes().any { SemanticsActions.SetText in it.config } }
    val node = composeNodes().first { node ->
        SemanticsActions.SetText in node.config &&
            (label == null || node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true)
    }
    node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    shadowOf(Looper.getMainLooper()).idle()
}
