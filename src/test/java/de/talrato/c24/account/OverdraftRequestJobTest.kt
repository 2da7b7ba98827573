package de.talrato.c24.account

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.appcompat.app.AlertDialog
import bankserver.ProductRoutes
import bankserver.ProfileRoutes
import de.c24.bankapp.R
import de.talrato.c24.StartApplication
import android.widget.CheckBox
import de.talrato.c24.account.pages.accountOverview.AccountOverviewFragment
import de.talrato.c24.account.pages.individualOverdraft.hint.IndividualOverdraftHintFragment
import de.talrato.c24.account.pages.overdraft.activationInformation.OverdraftActivationInformationFragment
import de.talrato.c24.account.pages.overdraft.advertiseSalaryAccount.OverdraftAdvertiseSalaryAccountFragment
import de.talrato.c24.account.pages.overdraft.advertiseSalaryAccountSheet.AdvertiseSalaryAccountBottomSheetFragment
import de.talrato.c24.account.pages.overdraft.branchSelection.OverdraftBranchSelectionFragment
import de.talrato.c24.account.pages.overdraft.confirmation.OverdraftConfirmationFragment
import de.talrato.c24.account.pages.overdraft.financialFlexibility.OverdraftFinancialFlexibilityFragment
import de.talrato.c24.bank
import de.talrato.c24.click
import de.talrato.c24.clickText
import de.talrato.c24.idleUntil
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.loginToStartPage
import de.talrato.c24.pages.more.MoreTabFragment
import de.talrato.c24.screen
import de.talrato.c24.settle
import de.talrato.c24.touch
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The overdraft request's paths that the bank's offer decides: the salary account's advert, the manual overdraft, a self-employed's branch, the standard overdraft. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class OverdraftRequestJobTest {

    @Test
    fun `the salary account advert that the overdraft request leads to without a salary here shares the account's data that the server holds`() {
        val account = synchronized(bank.state) { bank.state.accounts.first() }
        // the salary goes to another bank since six months, and the overdraft was ended
        synchronized(bank.state) { ProductRoutes.moveSalaryElsewhere(bank.state, account, BigDecimal("2800.00")) }
        val main = loginToStartPage()
        main.openPush("/account/overview/")
        main.idleUntilScreen(AccountOverviewFragment::class.java)
        // the credit bureau rated the customer well, but the bank offers no overdraft before the salary comes in here
        val overdraft = main.getString(R.string.account_overview_overdraft)
        main.clickOverviewRow("title=$overdraft, subTitle=${main.getString(R.string.account_overview_individual_overdraft_probably_eligible)},", overdraft)
        main.idleUntilScreen(OverdraftFinancialFlexibilityFragment::class.java)
        assertEquals(0, serverGet("api/account/${account.accountNumber}/overdraft/settings/").asJsonArray.size())
        // the salary tile opens the salary account's advert, whose button opens the sheet to hand the account's data on
        // (its button is the first of the tiles' "let's go")
        idleUntil { main.screen() is OverdraftAdvertiseSalaryAccountFragment || run { runCatching { main.clickParentOf(main.getString(R.string.lets_go)) }; false } }
        main.clickUntil(R.id.nextButton) { main.screen() is AdvertiseSalaryAccountBottomSheetFragment }
        // its "share IBAN" hands on the account's holder, bank, IBAN and BIC as the server gave them
        val sheet = main.screen() as AdvertiseSalaryAccountBottomSheetFragment
        // (the row takes its taps on its inner layout)
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())
        val shareIban = { views(sheet.requireDialog().findViewById(R.id.shareIban)).first { it.hasOnClickListeners() } }
        var started: Intent? = null
        idleUntil { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }?.also { started = it } != null || run { runCatching { touch(shareIban()) }; false } }
        val shared = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        val lines = shared.getStringExtra(Intent.EXTRA_TEXT)!!.lines()
        synchronized(bank.state) {
            assertEquals("${bank.state.customer.firstName} ${bank.state.customer.lastName}", lines[0])
            assertEquals(listOf(account.iban, account.bic), lines.drop(2))
        }
    }

    @Test
    fun `the manual overdraft that the bank set up is activated from the account overview by the server`() {
        val account = synchronized(bank.state) { bank.state.accounts.first() }
        // the bank's staff set up an overdraft of 1,500 for the account by hand
        synchronized(bank.state) { ProductRoutes.offerManualOverdraft(bank.state, account, BigDecimal(1500)) }
        val main = loginToStartPage()
        main.openPush("/account/overview/")
        main.idleUntilScreen(AccountOverviewFragment::class.java)
        val overdraft = main.getString(R.string.account_overview_overdraft)
        main.clickOverviewRow("title=$overdraft,", overdraft)
        // the activation's information names the manual overdraft
        main.idleUntilScreen(OverdraftActivationInformationFragment::class.java)
        main.idleUntilTexts { texts -> texts.any { main.getString(R.string.overdraft_activation_information_manual_account_type_name) in it } }
        main.clickUntil(R.id.nextButton) { main.screen() is OverdraftConfirmationFragment }
        synchronized(bank.state) {
            assertEquals("Manual", ProductRoutes.of(bank.state).overdrafts.getValue(account.accountNumber).active)
            assertEquals(0, account.overdraftLimit.compareTo(BigDecimal(1500)))
        }
    }

    @Test
    fun `the branch that a self-employed customer picks before the overdraft's activation is kept by the server`() {
        val account = synchronized(bank.state) { bank.state.accounts.first() }
        synchronized(bank.state) {
            // a self-employed customer who has not named the branch yet, whom the bank's staff set up an overdraft of 1,500
            ProfileRoutes.profile(bank.state).employment = "SelfEmployed"
            ProfileRoutes.profile(bank.state).employmentBranchId = null
            ProductRoutes.offerManualOverdraft(bank.state, account, BigDecimal(1500))
        }
        val main = loginToStartPage()
        main.openPush("/account/overview/")
        main.idleUntilScreen(AccountOverviewFragment::class.java)
        val overdraft = main.getString(R.string.account_overview_overdraft)
        main.clickOverviewRow("title=$overdraft,", overdraft)
        main.idleUntilScreen(OverdraftActivationInformationFragment::class.java)
        // the button reads "next" once the app found no branch: it asks for it first
        main.idleUntilTexts { main.getString(R.string.next) in it }
        main.clickUntil(R.id.nextButton) { main.screen() is OverdraftBranchSelectionFragment }
        // the branch list: construction ("Baugewerbe", the industry code 410), which asks whether a craftsman: yes
        main.clickUntil(R.id.branchSelectionSpinner) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val at = (0 until list.adapter.count).first { list.adapter.getItem(it) == "Baugewerbe" }
        // the list scrolls to it, then its row is tapped
        list.setSelection(at)
        settle()
        touch(list.getChildAt(at - list.firstVisiblePosition))
        settle()
        main.click(R.id.checkBoxCraftsman)
        main.clickUntil(R.id.nextButton) { main.screen() is OverdraftConfirmationFragment }
        synchronized(bank.state) {
            assertEquals(410, ProfileRoutes.profile(bank.state).employmentBranchId)
            assertEquals(true, ProfileRoutes.profile(bank.state).employmentCraftsman)
            assertEquals("Manual", ProductRoutes.of(bank.state).overdrafts.getValue(account.accountNumber).active)
            assertEquals(0, account.overdraftLimit.compareTo(BigDecimal(1500)))
        }
    }

    @Test
    fun `the standard overdraft that the individual overdraft's scoring falls back to is activated by the server`() {
        val account = synchronized(bank.state) { bank.state.accounts.first() }
        // the salary comes in here, the standard overdraft was ended, and the credit bureau holds a negative entry for the customer since its last rating
        synchronized(bank.state) { ProductRoutes.recordNegativeSchufaEntry(bank.state, account) }
        val main = loginToStartPage()
        // the More tab's overdraft row (the customer has a credit bureau rating): the individual overdraft, which the salary
        // makes probably eligible, is offered first
        main.clickText(main.getString(R.string.bottom_nav_more))
        main.idleUntilScreen(MoreTabFragment::class.java)
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())
        // (the row takes its taps on its card)
        val row = { views(main.window.decorView.findViewById(R.id.quickActionOverdraft)).first { it.isShown && it.hasOnClickListeners() } }
        idleUntil { main.screen() is IndividualOverdraftHintFragment || run { runCatching { touch(row()) }; settle(); false } }
        // the customer accepts the credit bureau's conditions and asks for the offer
        val conditions = main.screen().requireView().findViewById<View>(R.id.schufaConditions)
        val box = views(conditions).filterIsInstance<CheckBox>().first()
        idleUntil { box.isChecked || run { runCatching { touch(box) }; false } }
        // the scoring grants no individual overdraft: the app offers the standard one, which the salary here makes eligible
        main.clickUntil(R.id.nextButton) { main.screen() is OverdraftActivationInformationFragment }
        synchronized(bank.state) { assertEquals(0, ProductRoutes.of(bank.state).overdrafts.getValue(account.accountNumber).individualLimit!!.signum()) }
        // its title names the standard overdraft's limit that the server offers
        val title = main.getString(R.string.overdraft_activation_information_title, "")
        main.idleUntilTexts { texts -> texts.any { it.startsWith(title) && "500" in it.removePrefix(title) } }
        main.clickUntil(R.id.nextButton) { main.screen() is OverdraftConfirmationFragment }
        synchronized(bank.state) {
            assertEquals("Standard", ProductRoutes.of(bank.state).overdrafts.getValue(account.accountNumber).active)
            assertEquals(0, account.overdraftLimit.compareTo(BigDecimal(500)))
        }
    }
}
