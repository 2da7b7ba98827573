package de.talrato.c24.jointAccounts

import android.content.Intent
import android.net.Uri
import bankserver.JointAccountHelpRoutes
import de.c24.bankapp.R
import de.talrato.c24.MainActivity
import de.talrato.c24.StartApplication
import de.talrato.c24.bank
import de.talrato.c24.clickText
import de.talrato.c24.destination
import de.talrato.c24.idleUntil
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.JointAccountCreationSuccessFragment
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.JointAccountCreationLoadingFragment
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationTimeout.JointAccountCreationTimeoutFragment
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.JointAccountInvitationMarriageStatusFragment
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.viewModel.MarriageInformationViewModelActions
import de.talrato.c24.screen
import de.talrato.c24.startToOnboarding
import de.talrato.c24.receive
import de.talrato.c24.registerFrom
import de.talrato.c24.prospect
import de.talrato.c24.signup.pages.account.progress.AccountProgressInCreationFragment
import android.hardware.biometrics.BiometricManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.welcome.JointAccountSignUpWelcomeFragment
import de.talrato.c24.signup.pages.signup.phonenumber.SignUpPhoneNumberFragment
import de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.information.JointAccountInvitationCreationInformationFragment
import de.talrato.c24.loginToStartPage
import de.talrato.c24.click
import de.talrato.c24.settle
import de.talrato.c24.account.openPush
import de.talrato.c24.account.serverGet
import de.talrato.c24.account.pages.pockets.pocketCreation.customization.PocketCustomizationFragment
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.PocketCreationTypeSelectionFragment
import android.widget.EditText
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.investmentoffering.enter
import de.talrato.c24.investmentoffering.idleUntilText
import de.talrato.c24.investmentoffering.tap
import de.talrato.c24.jointAccounts.pages.closure.consequences.JointAccountClosureConsequencesFragment
import de.talrato.c24.pages.banking.startpage.StartPageFragment
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.JointAccountInvitationReplyInformationFragment
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.success.JointAccountInvitationReplySuccessFragment
import java.math.BigDecimal
import java.time.LocalDate
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The app opened with a link while it runs, as a tap on the link in another app does. */
fun MainActivity.openLink(link: String) = receive(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

/**
 * Joint accounts, from the login with the seeded customer: the customer invites the partner with the link that the
 * server makes, answers the partner's invitation with the partner's date of birth (a wrong one is refused, the success page stays on a back press), or declines it (on a new
 * install the invitation's link welcomes a new customer into the sign-up instead), confirms
 * the partner's answer to an earlier invitation, which opens the joint account (a pocket is then opened for it; when the bank opens it later, the
 * page that says so stays on a back press), and closes an open joint account (a
 * wrong password is refused).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class JointAccountJobTest {

    @After
    fun runFramesAgain() = ShadowChoreographer.setPaused(false)

    @Test
    fun `the customer shares the invitation link that the server made`() {
        val main = loginToStartPage()
        main.openLink("https://link.bank.example/joint-account/invitation/creation/")
        main.idleUntilScreen(JointAccountInvitationCreationInformationFragment::class.java)
        val area = JointAccountHelpRoutes.of(bank.state)
        val before = synchronized(bank.state) { area.invitations.size }
        while (shadowOf(main.application).nextStartedActivity != null) Unit

        main.clickText(main.getString(R.string.joint_account_invitation_creation_button_text))

        idleUntil { shadowOf(main.application).peekNextStartedActivity() != null }
        val shared = shadowOf(main.application).nextStartedActivity.let { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: it }
        val invitation = synchronized(bank.state) { area.invitations.drop(before).single() }
        assertTrue(invitation.fromCustomer)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("?uuid=${invitation.uuid}"))
    }

    @Test
    fun `the customer answers the partner's invitation with the partner's date of birth, and the page that says so stays on a back press`() {
        val main = loginToStartPage()
        val area = JointAccountHelpRoutes.of(bank.state)
        val (invitation, birthDate) = synchronized(bank.state) {
            area.invitations.first { !it.fromCustomer && it.state == "Open" } to LocalDate.parse(area.partner.birthDate)
        }
        // the screen's skeleton shimmers until the server has checked the invitation: its frames come one at a time, as on
        // a device (running freely, each frame would move the app's clock on at once, up to the automatic logout)
        ShadowChoreographer.setPaused(true)
        main.openLink("https://link.bank.example/joint-account/invitation/reply/?uuid=${invitation.uuid}")
        main.idleUntilScreen(JointAccountInvitationReplyInformationFragment::class.java)

        // the button leads on once the server has checked the invitation and named the partner who sent it
        main.tap(main.getString(R.string.joint_account_invitation_reply_accept_button))
        idleUntil { runCatching { main.destination().endsWith(".JointAccountInvitationReplyDateOfBirthFragment") }.getOrDefault(false) }
        main.idleUntilText(main.getString(R.string.joint_account_invitation_reply_security_check_title, area.partner.fullName))
        // a date a year off: the server refuses it and the screen says so
        main.enter("%02d".format(birthDate.dayOfMonth), 0)
        main.enter("%02d".format(birthDate.monthValue), 1)
        main.enter((birthDate.year + 1).toString(), 2)
        main.tap(main.getString(R.string.next))
        main.idleUntilText(main.getString(R.string.joint_account_creation_reply_date_wrong))
        assertEquals("Open", synchronized(bank.state) { invitation.state })

        main.enter(birthDate.year.toString(), 2)
        main.tap(main.getString(R.string.next))

        main.idleUntilScreen(JointAccountInvitationReplySuccessFragment::class.java)
        assertEquals("Answered", synchronized(bank.state) { invitation.state })
        // the page stays on a back press: its done button leads on
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(main.screen() is JointAccountInvitationReplySuccessFragment)
    }

    @Test
    fun `an invitation link that is no longer valid leads to the page that says so`() {
        val main = loginToStartPage()
        val area = JointAccountHelpRoutes.of(bank.state)
        val declined = synchronized(bank.state) { area.invitations.first { !it.fromCustomer && it.state == "Open" }.also { it.state = "Declined" } }
        ShadowChoreographer.setPaused(true)
        main.openLink("https://link.bank.example/joint-account/invitation/reply/?uuid=${declined.uuid}")

        idleUntil { runCatching { main.destination().endsWith(".JointAccountInvitationReplyErrorFragment") }.getOrDefault(false) }
        main.idleUntilText(main.getString(R.string.joint_account_error_invite_not_valid_title))
    }

    @Test
    fun `the customer declines the partner's invitation and is back on the start page`() {
        val main = loginToStartPage()
        val area = JointAccountHelpRoutes.of(bank.state)
        val invitation = synchronized(bank.state) { area.invitations.first { !it.fromCustomer && it.state == "Open" } }
        ShadowChoreographer.setPaused(true)
        main.openLink("https://link.bank.example/joint-account/invitation/reply/?uuid=${invitation.uuid}")
        main.idleUntilScreen(JointAccountInvitationReplyInformationFragment::class.java)

        // the decline button asks first; its yes declines at the bank and leads back to the start page
        main.tap(main.getString(R.string.joint_account_invitation_reply_decline_button))
        main.tap(main.getString(R.string.yes))

        idleUntil { synchronized(bank.state) { invitation.state } == "Declined" }
        main.idleUntilScreen(StartPageFragment::class.java)
    }

    @Test
    fun `the partner's invitation welcomes a new customer, whose sign-up shows the joint account and registers at the server`() {
        val area = JointAccountHelpRoutes.of(bank.state)
        val invitation = synchronized(bank.state) { area.invitations.first { !it.fromCustomer && it.state == "Open" } }
        // a new install: the link of the partner's invitation is opened before any login (the host has no biometric sensor)
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val main = startToOnboarding()
        main.receive(Intent(Intent.ACTION_VIEW, Uri.parse("https://link.bank.example/joint-account/invitation/reply/?uuid=${invitation.uuid}")))
        main.idleUntilScreen(JointAccountSignUpWelcomeFragment::class.java)

        main.tap(main.getString(R.string.next))
        main.idleUntilScreen(SignUpPhoneNumberFragment::class.java)
        // the sign-up holds the invitation: its phone number screen shows the joint account's banner
        main.idleUntilText(main.getString(R.string.joint_account_banner_text))
        registerFrom(main, "4826")
        main.idleUntilScreen(AccountProgressInCreationFragment::class.java)
        assertEquals("InCreationPersonalData", prospect().status)
    }

    @Test
    fun `the customer confirms the partner's answer and the joint account opens, and a pocket opened then for it is kept under it`() {
        val main = loginToStartPage()
        val area = JointAccountHelpRoutes.of(bank.state)
        val answered = synchronized(bank.state) { area.invitations.first { it.fromCustomer && it.state == "Answered" } }
        main.openLink("https://link.bank.example/joint-account/invitation/confirm/?uuid=${answered.uuid}")
        // (the confirmation screen is internal to its package)
        idleUntil { runCatching { main.destination().endsWith(".JointAccountInvitationConfirmationInformationFragment") }.getOrDefault(false) }

        // the button is there once the server has named the partner who answered
        idleUntil { runCatching { main.clickText(main.getString(R.string.joint_account_invitation_confirmation_confirm_button)) }.isSuccess }
        main.idleUntilScreen(JointAccountInvitationMarriageStatusFragment::class.java)
        ((main.screen() as JointAccountInvitationMarriageStatusFragment).viewModel as MarriageInformationViewModelActions).onMarriageStatusChanged(true)
        // the button is enabled once the choice has reached the screen
        idleUntil { runCatching { main.clickText(main.getString(R.string.joint_account_creation_marrigage_status_button_text)) }.isSuccess }

        main.idleUntilScreen(JointAccountCreationSuccessFragment::class.java, seconds = 60)
        val joint = synchronized(bank.state) { area.jointAccount()!! }
        assertEquals("Confirmed", answered.state)
        assertEquals(true, answered.isMarried)
        assertEquals(joint.accountNumber, main.getNavController().currentBackStackEntry!!.arguments!!.getString("accountNumber"))

        // a pocket opened now offers both accounts; the one opened for the joint account is listed under it at the server
        main.openPush("/pockets/create")
        main.idleUntilScreen(PocketCreationTypeSelectionFragment::class.java)
        main.tap(main.getString(R.string.pocket_creation_type_selection_lets_go_button))
        main.idleUntilText(main.getString(R.string.pocket_creation_own_subtitle))
        main.tap(main.getString(R.string.c24_joint_account))
        main.idleUntilScreen(PocketCustomizationFragment::class.java)
        settle()
        main.screen().requireView().findViewById<EditText>(R.id.pocketNameInput).setText("Gemeinsam")
        main.click(R.id.nextButton)
        idleUntil { synchronized(bank.state) { bank.state.pockets.any { it.name == "Gemeinsam" } } }
        val pocket = serverGet("api/v3/pockets/").asJsonObject["pockets"].asJsonArray.map { it.asJsonObject }.single { it["custom_details"].asJsonObject["name"].asString == "Gemeinsam" }
        assertEquals(joint.accountNumber, pocket["parent_account_number"].asString)
    }

    @Test
    fun `when the bank opens the joint account later, a back press on the page that says so stays on it`() {
        val main = loginToStartPage()
        val area = JointAccountHelpRoutes.of(bank.state)
        val answered = synchronized(bank.state) { area.invitations.first { it.fromCustomer && it.state == "Answered" } }
        main.openLink("https://link.bank.example/joint-account/invitation/confirm/?uuid=${answered.uuid}")
        idleUntil { runCatching { main.destination().endsWith(".JointAccountInvitationConfirmationInformationFragment") }.getOrDefault(false) }
        idleUntil { runCatching { main.clickText(main.getString(R.string.joint_account_invitation_confirmation_confirm_button)) }.isSuccess }
        main.idleUntilScreen(JointAccountInvitationMarriageStatusFragment::class.java)
        main.tap(main.getString(R.string.overview_relationship_status_positive_info))
        // the bank opens the account later: the one that the confirmation opens is not yet among the customer's accounts
        val state = bank.state
        val until = System.currentTimeMillis() + 60_000
        thread(isDaemon = true) { while (System.currentTimeMillis() < until && synchronized(state) { area.jointAccount()?.also { state.accounts -= it } } == null) Thread.sleep(1) }
        idleUntil { runCatching { main.clickText(main.getString(R.string.joint_account_creation_marrigage_status_button_text)) }.isSuccess }
        main.idleUntilScreen(JointAccountCreationTimeoutFragment::class.java, seconds = 60)

        main.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(main.screen() is JointAccountCreationTimeoutFragment)
    }

    @Test
    fun `a back press while the joint account opens asks first, and "not now" stays until the bank has answered`() {
        val main = loginToStartPage()
        val area = JointAccountHelpRoutes.of(bank.state)
        val answered = synchronized(bank.state) { area.invitations.first { it.fromCustomer && it.state == "Answered" } }
        main.openLink("https://link.bank.example/joint-account/invitation/confirm/?uuid=${answered.uuid}")
        idleUntil { runCatching { main.destination().endsWith(".JointAccountInvitationConfirmationInformationFragment") }.getOrDefault(false) }
        idleUntil { runCatching { main.clickText(main.getString(R.string.joint_account_invitation_confirmation_confirm_button)) }.isSuccess }
        main.idleUntilScreen(JointAccountInvitationMarriageStatusFragment::class.java)
        main.tap(main.getString(R.string.overview_relationship_status_positive_info))
        val state = bank.state
        val until = System.currentTimeMillis() + 60_000
        thread(isDaemon = true) { while (System.currentTimeMillis() < until && synchronized(state) { area.jointAccount()?.also { state.accounts -= it } } == null) Thread.sleep(1) }
        // the loading page's animation runs its frames one at a time, as on a device (running freely, each frame would
        // move the app's clock on at once, past the bank's answer)
        ShadowChoreographer.setPaused(true)
        idleUntil { runCatching { main.clickText(main.getString(R.string.joint_account_creation_marrigage_status_button_text)) }.isSuccess }
        main.idleUntilScreen(JointAccountCreationLoadingFragment::class.java)

        main.onBackPressedDispatcher.onBackPressed()
        main.tap(main.getString(R.string.not_now))

        main.idleUntilScreen(JointAccountCreationTimeoutFragment::class.java, seconds = 60)
    }

    @Test
    fun `the customer closes the joint account with the password and its money goes to the main account`() {
        val area = JointAccountHelpRoutes.of(bank.state)
        val (joint, main0) = synchronized(bank.state) {
            val joint = area.openJointAccount()
            bank.state.book(joint.accountNumber, BigDecimal("25.00"), area.partner.fullName, "", "Einzahlung")
            joint to bank.state.accounts.first()
        }
        val before = synchronized(bank.state) { bank.state.balance(main0.accountNumber) }
        val main = loginToStartPage()
        main.openLink("https://link.bank.example/joint-account/closure/")
        main.idleUntilScreen(JointAccountClosureConsequencesFragment::class.java)
        main.tap(main.getString(R.string.next))
        idleUntil { runCatching { main.destination().endsWith(".JointAccountClosureConfirmationFragment") }.getOrDefault(false) }

        main.enter(bank.state.customer.password)
        main.tap(main.getString(R.string.joint_account_closure_confirmation_button_text))
        main.tap(main.getString(R.string.joint_account_closure_confirmation_sheet_button_text))

        main.idleUntilScreen(StartPageFragment::class.java)
        synchronized(bank.state) {
            assertEquals(null, area.jointAccount())
            assertEquals(joint.accountNumber, area.closedAccounts.single().accountNumber)
            assertEquals(before + BigDecimal("25.00"), bank.state.balance(main0.accountNumber))
        }
    }

    @Test
    fun `a wrong password leaves the joint account open and says so`() {
        val area = JointAccountHelpRoutes.of(bank.state)
        synchronized(bank.state) { area.openJointAccount() }
        val main = loginToStartPage()
        main.openLink("https://link.bank.example/joint-account/closure/")
        main.idleUntilScreen(JointAccountClosureConsequencesFragment::class.java)
        main.tap(main.getString(R.string.next))
        idleUntil { runCatching { main.destination().endsWith(".JointAccountClosureConfirmationFragment") }.getOrDefault(false) }

        main.enter("Winter2020?")
        main.tap(main.getString(R.string.joint_account_closure_confirmation_button_text))
        main.tap(main.getString(R.string.joint_account_closure_confirmation_sheet_button_text))

        main.idleUntilText(main.getString(R.string.joint_account_closure_tsp_wrong))
        assertTrue(synchronized(bank.state) { area.jointAccount() != null && area.closures.isNotEmpty() })
    }
}
