package de.talrato.c24.loan

import android.widget.EditText
import bankserver.InvestmentLoanRoutes
import de.c24.bankapp.R
import de.talrato.c24.MainActivity
import de.talrato.c24.StartApplication
import de.talrato.c24.bank
import de.talrato.c24.investmentoffering.clickTile
import de.talrato.c24.investmentoffering.idleUntilText
import de.talrato.c24.investmentoffering.tap
import de.talrato.c24.click
import de.talrato.c24.destination
import de.talrato.c24.idleUntil
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.investmentoffering.enter
import de.talrato.c24.loan.pages.personalize.customize.LoanCustomizationChangeFragment
import de.talrato.c24.investmentoffering.texts
import de.talrato.c24.investmentoffering.elements
import de.talrato.c24.loan.pages.personalize.iconchange.LoanIconSelectionChangeFragment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import de.talrato.c24.loan.pages.changePayDayInfo.ChangePayDayInfoFragment
import de.talrato.c24.loan.pages.settings.LoanSettingsFragment
import de.talrato.c24.loginToStartPage
import de.talrato.c24.screen
import java.math.BigDecimal
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The loan jobs against the bank server stand-in, each from the login: the loan's overview opens from the start page's
 * loan tile (seeded: "Neues Auto", 10.000 € with a residual-debt insurance of 450 €, 12 of 48 rates of 242,80 € paid).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoanJobsTest {

    private val contractUuid = "5f0c2a9e-3b1d-4c55-9a7e-0d2f6b1c8e41"
    private val loan get() = InvestmentLoanRoutes.of(bank.state).loan(contractUuid)

    private fun loanOverview(): MainActivity = loginToStartPage().apply { clickTile("Neues Auto", R.id.moreButton) }

    private fun loanSettings(): MainActivity = loanOverview().apply { tap(getString(R.string.loan_quick_action_settings)) }

    @After
    fun runFramesAgain() = ShadowChoreographer.setPaused(false)

    @Test
    fun `the loan overview shows what is left to repay, its detail the contract`() {
        val main = loanOverview()
        // the overview shows what is left as a rolling number: each character in a cell of its own, a text each, side by side
        val left = "8.740,80 €"
        idleUntil(30, { "\"$left\" not in a row among ${main.texts()}" }) { main.texts().windowed(left.length).any { cells -> cells.all { it.length == 1 } && cells.joinToString("") == left } }
        main.tap(main.getString(R.string.loan_quick_action_details))
        main.idleUntilText("KR-2025-004711")
        main.idleUntilText("10.450,00 €")
    }

    @Test
    fun `a new pay day is saved by the bank`() {
        val main = loanSettings()
        main.tap(main.getString(R.string.loan_action_change_payday_title))
        main.tap("15")
        main.tap(main.getString(R.string.save))
        main.idleUntilScreen(ChangePayDayInfoFragment::class.java)
        assertEquals(15, loan.payday)
        assertEquals("Pending", loan.sddDateState)
    }

    @Test
    fun `a new name for the loan is saved by the bank`() {
        val main = loanSettings()
        main.tap(main.getString(R.string.loan_action_customization_title))
        main.idleUntilScreen(LoanCustomizationChangeFragment::class.java)
        main.screen().requireView().findViewById<EditText>(R.id.loanNameInput).setText("Wohnmobil")
        Thread.sleep(500) // the app takes no tap within half a second of the last one (DebouncedClickListener)
        main.click(R.id.nextButton)
        main.idleUntilScreen(LoanSettingsFragment::class.java)
        assertEquals("Wohnmobil", loan.name)
        main.onBackPressedDispatcher.onBackPressed()
        main.idleUntilText("Wohnmobil")
    }

    @Test
    fun `a new icon for the loan is picked from the bank's icons and saved by the bank`() {
        val main = loanSettings()
        main.tap(main.getString(R.string.loan_action_customization_title))
        main.idleUntilScreen(LoanCustomizationChangeFragment::class.java)
        main.click(R.id.pocketItem)
        main.idleUntilScreen(LoanIconSelectionChangeFragment::class.java)
        // the grid shows the served icons in the order of their categories (Reisen, Zuhause, Sparen): the fourth is the house
        val icons = { main.elements().firstOrNull { SemanticsProperties.CollectionInfo in it.config }?.children.orEmpty().filter { SemanticsActions.OnClick in it.config } }
        idleUntil(what = { "icons: ${icons().size}" }) { icons().size == 9 }
        icons()[3].config[SemanticsActions.OnClick].action!!.invoke()
        main.idleUntilScreen(LoanCustomizationChangeFragment::class.java)
        Thread.sleep(500) // the app takes no tap within half a second of the last one (DebouncedClickListener)
        main.click(R.id.nextButton)
        main.idleUntilScreen(LoanSettingsFragment::class.java)
        assertEquals("house", loan.iconCode)
        assertEquals("Neues Auto", loan.name)
        // the settings' header draws the icon of the loan that the bank sent back
        val settings = main.screen() as LoanSettingsFragment
        idleUntil(what = { "header icon ${settings.viewModel.state.value.loanIcon}" }) { settings.viewModel.state.value.loanIcon?.icon == "house" }
    }

    @Test
    fun `the payment holiday shows the bank's upcoming rates`() {
        val main = loanSettings()
        // the screen's list starts with a shimmer that animates endlessly: its frames come one at a time, as on a device
        ShadowChoreographer.setPaused(true)
        main.tap(main.getString(R.string.loan_action_payment_break_title))
        val nextRate = InvestmentLoanRoutes.of(bank.state).dueDate(loan, 0).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        idleUntil(what = { main.texts().toString() }) { main.texts().any { it.startsWith("$nextRate | 242.80") } }
        // the shimmer is left before the frames run freely again (in the next test they would come all at once)
        main.onBackPressedDispatcher.onBackPressed()
        main.idleUntilScreen(LoanSettingsFragment::class.java)
    }

    @Test
    fun `special and complete repayment show the amounts the bank computed`() {
        val main = loanSettings()
        main.tap(main.getString(R.string.loan_action_special_repayment_title))
        main.tap(main.getString(R.string.lets_go))
        main.idleUntilText("500.00")
        main.onBackPressedDispatcher.onBackPressed()
        main.tap(main.getString(R.string.lets_go), 1)
        main.idleUntilText("Gesamtbetrag")
        main.idleUntilText(InvestmentLoanRoutes.of(bank.state).remaining(loan).toPlainString())
    }

    @Test
    fun `revoking the residual-debt insurance lowers the rate`() {
        val main = loanSettings()
        main.tap(main.getString(R.string.loan_information_insurance_title))
        main.tap(main.getString(R.string.residual_debt_insurance_revoke_text))
        // The overview describes the revocation, as the bank words it for a revoke.
        idleUntil(30, { "${main.texts()}" }) { main.texts().any { it.startsWith("Wenn Sie die Restschuldversicherung widerrufen") } }
        main.tap(main.getString(R.string.revoke_residual_debt_overview_title))
        main.tap(main.getString(R.string.revoke_residual_debt_overview_bottom_sheet_primary_button_text))
        main.idleUntilText(main.getString(R.string.revoke_residual_debt_success_title))
        assertEquals(BigDecimal("233.42"), loan.monthlyRepaymentAmount)
    }

    @Test
    fun `the payer account changes to the external IBAN with the code sent, a wrong code is refused`() {
        val main = loanSettings()
        main.tap(main.getString(R.string.loan_action_change_account_title))
        main.enter("000000")
        main.idleUntilText(main.getString(R.string.loan_external_iban_confirmation_error_text))
        main.enter(InvestmentLoanRoutes.of(bank.state).mandateCodes.getValue(contractUuid))
        main.idleUntilScreen(LoanSettingsFragment::class.java)
        main.idleUntilText("DE02500105170137075030")
        assertEquals("DE02500105170137075030", loan.externalPayerIban)
    }
}
