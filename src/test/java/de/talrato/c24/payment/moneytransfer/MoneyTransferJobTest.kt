/*
 * Tests the SEPA transfer flows under Robolectric against the in-process bank server. Each test
 * logs in and reaches the transfer screens by a deep link. It then steps in a fixed order through
 * recipient, amount, overview and PIN verification, waiting for each screen before acting on it.
 * The server's balances, transactions, limits, templates and standing orders are seeded and read
 * under bank.state's lock. Comparing counts or balances from before and after shows whether
 * anything was booked.
 */
package de.talrato.c24.payment.moneytransfer

import android.widget.EditText
import bankserver.PaymentRoutes
import bankserver.Template
import de.talrato.c24.payment.moneytransfer.start.templates.list.MoneyTransferTemplateListFragment
import de.talrato.c24.payment.clickRow
import de.talrato.c24.payment.tapUntil
import com.google.android.material.textfield.TextInputLayout
import de.c24.bankapp.R
import de.talrato.c24.MainActivity
import de.talrato.c24.StartApplication
import de.talrato.c24.bank
import de.talrato.c24.click
import de.talrato.c24.destination
import de.talrato.c24.idleUntil
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.loginToStartPage
import de.talrato.c24.payment.moneytransfer.confirmation.MoneyTransferConfirmationFragment
import de.talrato.c24.payment.moneytransfer.overview.MoneyTransferOverviewFragment
import de.talrato.c24.payment.moneytransfer.start.MoneyTransferStartFragment
import de.talrato.c24.payment.moneytransfer.transferamount.MoneyTransferAmountFragment
import de.talrato.c24.payment.moneytransfer.verification.MoneyTransferVerificationFragment
import de.talrato.c24.payment.openLink
import de.talrato.c24.payment.enterTransferRecipient
import de.talrato.c24.payment.sendTransfer
import de.talrato.c24.payment.idleUntilTexts
import de.talrato.c24.commonui.views.pininputview.PinInputView
import de.talrato.c24.payment.typeIntoComposeField
import de.talrato.c24.screen
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.view.View
import android.widget.TextView
import com.google.android.material.datepicker.MaterialDatePicker
import de.talrato.c24.payment.plannedtransactions.ProfilePlannedTransactionsFragment
import de.talrato.c24.payment.tapUntilScreen
import de.talrato.c24.payment.views
import de.talrato.c24.settle
import de.talrato.c24.touch
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The SEPA transfer job from the program's start: login, the launcher shortcut "credit transfer", part of an earlier
 * recipient's name typed (one at another bank the account paid before), the recipient picked from the suggestions the
 * server made from the account's transactions, which fills the IBAN, amount, the overview, the PIN; the server books
 * the transfer to that IBAN as an instant payment, the account's balance drops by its amount and the confirmation
 * shows the payment settled, as the server gave its status. A
 * mistyped IBAN (wrong check digits) is refused with the app's message. A template picked from the transfer's
 * templates (link /money-transfer/transfer-templates/) goes to the overview with its recipient, amount and purpose and
 * is booked so. A transfer dated ten days ahead on the overview's date picker is kept by the server as a scheduled
 * transfer (once, on that day), books nothing yet and is listed with the planned transactions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class MoneyTransferJobTest {

    @Test
    fun `a recipient picked from the name's suggestions fills the IBAN and the transfer confirmed with the PIN is booked to it as an instant payment, lowers the balance and shows the payment settled`() {
        val main = loginToStartPage()
        val account = bank.state.accounts.first()
        // The starting balance, so the drop can be checked exactly afterwards.
        val before = synchronized(bank.state) { bank.state.balance(account.accountNumber) }
        // an earlier recipient of the account (the rent to Hausverwaltung Becker, ING): the server suggests it by the
        // transactions it holds, and the transfer to another bank goes as an instant payment
        val recipient = synchronized(bank.state) { bank.state.transactions.first { it.counterpartyName == "Hausverwaltung Becker" } }
        val name = recipient.counterpartyName
        val iban = recipient.counterpartyIban

        // The shortcut link opens the transfer start screen directly.
        main.openLink("/shortcut/credit_transfer")
        main.idleUntilScreen(MoneyTransferStartFragment::class.java)
        val start = main.screen() as MoneyTransferStartFragment
        // Typing starts only once the sender's account data and a non-empty suggestion list are
        // loaded, so the typed text has recipients to match.
        idleUntil { start.transferViewModel?.transferData?.senderAccountData != null && start.viewModel.autoSuggestDataFlow.value.recipients?.isNotEmpty() == true }
        val nameField = start.requireView().findViewById<EditText>(R.id.receiverName)
        // Focus is taken before the text is set, the way a user's typing would come in.
        nameField.requestFocus()
        // A lowercase part from the middle of the name; the recipient must still show up for it.
        nameField.setText("verwalt")
        // the suggestion card is shown and its list holds the recipient the server suggested
        val card = start.requireView().findViewById<View>(R.id.autoSuggestCardView)
        val suggestions = start.requireView().findViewById<View>(R.id.autoSuggestRecyclerView)
        // Waits until the card is visible and one of its text views shows the full name.
        idleUntil { card.isShown && suggestions.views().any { it is TextView && it.text.toString() == name } }
        main.clickRow { it == name }
        val ibanField = start.requireView().findViewById<EditText>(R.id.receiverIban)
        // The field shows the IBAN in groups, so spaces are removed before comparing.
        idleUntil { ibanField.text.toString().replace(" ", "") == iban }
        // Picking the suggestion replaces the typed fragment with the full name.
        assertEquals(name, nameField.text.toString())
        main.tapUntilScreen(R.id.nextButton, MoneyTransferAmountFragment::class.java)
        // A German decimal comma; the check expects 25.50.
        main.typeIntoComposeField("25,50")
        main.click(R.id.nextButton)
        main.idleUntilScreen(MoneyTransferOverviewFragment::class.java)
        main.click(R.id.nextButton)
        main.idleUntilScreen(MoneyTransferVerificationFragment::class.java)
        // The PIN is typed into the verification screen's hidden input.
        main.screen().requireView().findViewById<EditText>(R.id.hiddenInput).setText(bank.state.customer.pin)

        idleUntil { synchronized(bank.state) { bank.state.balance(account.accountNumber) } != before }
        synchronized(bank.state) {
            // Checks the exact amount, for example 200.00 becomes 174.50, and then the payee on
            // the newest transaction.
            assertEquals(before - BigDecimal("25.50"), bank.state.balance(account.accountNumber))
            val booked = bank.state.transactions.last()
            assertEquals(name, booked.counterpartyName)
            assertEquals(iban, booked.counterpartyIban)
        }
        // The confirmed transfer goes on to its confirmation, once the app has the instant payment's status from the
        // server: settled (FINALIZED).
        main.idleUntilScreen(MoneyTransferConfirmationFragment::class.java)
        // Waits for the app's success title on the confirmation screen.
        main.idleUntilTexts { main.getString(R.string.instant_payment_smart_account_success_title) in it }
        // The booked transaction must be among the values of the server's transfersByEndToEnd map.
        synchronized(bank.state) { assertTrue(bank.state.transactions.last() in PaymentRoutes.book(bank.state).transfersByEndToEnd.values) }
    }

    @Test
    fun `an IBAN with wrong check digits is refused with the app's message`() {
        val main = loginToStartPage()
        // The helper opens the shortcut and enters the name and IBAN.
        main.enterRecipient("Max Weber", "DE03 1005 0000 0024 2906 61")

        val ibanField = main.screen().requireView().findViewById<TextInputLayout>(R.id.receiverIbanInputLayout)
        // Waits for the layout's error, then compares it with the app's string resource.
        idleUntil { ibanField.error != null }
        assertEquals(main.getString(R.string.money_transfer_iban_invalid_message), ibanField.error.toString())
        // The refused IBAN keeps the app on the start screen.
        assertEquals(MoneyTransferStartFragment::class.java.name, main.destination())
    }

    @Test
    fun `a wrong PIN is refused by the server, nothing is booked and the PIN can be typed again`() {
        val main = loginToStartPage()
        // The transaction count before the attempt, compared again at the end.
        val booked = synchronized(bank.state) { bank.state.transactions.size }
        val recipient = PaymentRoutes.book(bank.state).directory.first()
        // Reverses the PIN to make a wrong one, for example "1234" becomes "4321". A PIN that
        // reads the same backwards, such as "1221", is replaced with "0000" instead.
        val wrongPin = bank.state.customer.pin.reversed().let { if (it == bank.state.customer.pin) "0000" else it }

        main.openLink("/shortcut/credit_transfer")
        // The helper fills in every step up to the PIN.
        main.sendTransfer(recipient.name, recipient.iban, "10,00", wrongPin)

        // Exactly one failed PIN attempt must have been counted at the server.
        idleUntil { synchronized(bank.state) { bank.state.customer.pinFails == 1 } }
        val verification = main.screen() as MoneyTransferVerificationFragment
        // Waits for loading to end and the PIN input to accept input again, which is what lets the
        // PIN be typed again.
        idleUntil { verification.viewModel.loading.value == false && verification.requireView().findViewById<PinInputView>(R.id.pinCode).isEnabled }
        assertEquals(MoneyTransferVerificationFragment::class.java.name, main.destination())
        // Nothing new may have been booked.
        synchronized(bank.state) { assertEquals(booked, bank.state.transactions.size) }
    }

    @Test
    fun `a transfer over the remaining daily limit is refused with the server's error`() {
        val main = loginToStartPage()
        val account = bank.state.accounts.first()
        val booked = synchronized(bank.state) { bank.state.transactions.size }
        // The customer's daily limit is 100 euros.
        synchronized(bank.state) { PaymentRoutes.book(bank.state).dailyLimits[account.accountNumber] = BigDecimal("100.00") }
        val recipient = PaymentRoutes.book(bank.state).directory.first()

        main.openLink("/shortcut/credit_transfer")
        main.enterTransferRecipient(recipient.name, recipient.iban)
        main.idleUntilScreen(MoneyTransferAmountFragment::class.java)
        // 150.00 is over the 100.00 limit, so the server has to refuse the transfer.
        main.typeIntoComposeField("150,00")
        main.click(R.id.nextButton)
        main.idleUntilScreen(MoneyTransferOverviewFragment::class.java)
        main.click(R.id.nextButton)

        // Waits for the app's daily limit error text.
        main.idleUntilTexts { main.getString(R.string.money_transfer_amount_error_daily_limit) in it }
        // The app stays on the overview and the count of transactions is unchanged.
        assertEquals(MoneyTransferOverviewFragment::class.java.name, main.destination())
        synchronized(bank.state) { assertEquals(booked, bank.state.transactions.size) }
    }

    @Test
    fun `a template picked from the transfer's templates is sent with its recipient, amount and purpose`() {
        val account = bank.state.accounts.first()
        val recipient = PaymentRoutes.book(bank.state).directory.last()
        // Seeded before login, so the template list loads it; the amount is stored as the string
        // "42.00".
        synchronized(bank.state) { PaymentRoutes.book(bank.state).templates += Template("T-1", recipient.name, recipient.iban, "42.00", "Nachhilfe Mathe") }
        val before = synchronized(bank.state) { bank.state.balance(account.accountNumber) }
        val main = loginToStartPage()
        main.openLink("/money-transfer/transfer-templates/")
        main.idleUntilScreen(MoneyTransferTemplateListFragment::class.java)
        // Waits for the row before tapping, so clickRow finds it.
        main.idleUntilTexts { recipient.name in it }

        main.tapUntil({ main.destination() != MoneyTransferTemplateListFragment::class.java.name }) { main.clickRow { it == recipient.name } }
        // A template skips the recipient and amount screens and goes straight to the overview.
        main.idleUntilScreen(MoneyTransferOverviewFragment::class.java)
        main.click(R.id.nextButton)
        main.idleUntilScreen(MoneyTransferVerificationFragment::class.java)
        // Confirms with the PIN on the hidden input.
        main.screen().requireView().findViewById<EditText>(R.id.hiddenInput).setText(bank.state.customer.pin)

        idleUntil { synchronized(bank.state) { bank.state.balance(account.accountNumber) } != before }
        synchronized(bank.state) {
            // The amount, payee and subject all come from the template.
            assertEquals(before - BigDecimal("42.00"), bank.state.balance(account.accountNumber))
            val booked = bank.state.transactions.last()
            assertEquals(recipient.name, booked.counterpartyName)
            assertEquals(recipient.iban, booked.counterpartyIban)
            assertEquals("Nachhilfe Mathe", booked.subject)
        }
        main.idleUntilScreen(MoneyTransferConfirmationFragment::class.java)
    }

    @Test
    fun `a transfer dated ten days ahead is kept by the server as a scheduled transfer and listed with the planned transactions`() {
        val main = loginToStartPage()
        val account = bank.state.accounts.first()
        val before = synchronized(bank.state) { bank.state.balance(account.accountNumber) }
        val recipient = PaymentRoutes.book(bank.state).directory.first()
        // Ten days after today, in the test machine's local date.
        val date = LocalDate.now().plusDays(10)

        // The local helper opens the shortcut and enters the recipient.
        main.enterRecipient(recipient.name, recipient.iban)
        main.idleUntilScreen(MoneyTransferAmountFragment::class.java)
        main.typeIntoComposeField("60,00")
        main.click(R.id.nextButton)
        main.idleUntilScreen(MoneyTransferOverviewFragment::class.java)
        val overview = main.screen() as MoneyTransferOverviewFragment
        val executionDate = main.getString(R.string.money_transfer_overview_execution_date)
        // Waits for the execution date row's label before tapping it.
        main.idleUntilTexts { executionDate in it }
        // Taps the row until the child fragment manager holds the date picker under its tag.
        main.tapUntil({ overview.childFragmentManager.findFragmentByTag("executionDialog") != null }) { main.clickRow { it == executionDate } }

        // the date typed in the picker's text input (its pen icon), then confirmed
        val picker = overview.childFragmentManager.findFragmentByTag("executionDialog") as MaterialDatePicker<*>
        // Waits until the picker's dialog is showing, because its views are read from the dialog's
        // window.
        idleUntil { picker.dialog?.isShowing == true }
        val pickerView = picker.dialog!!.window!!.decorView
        settle()
        // The header toggle switches the picker from the calendar to text input.
        touch(pickerView.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle))
        idleUntil { pickerView.views().any { it is EditText && it.isShown } }
        // Widens the locale's short date pattern to two-digit day and month and a four-digit year.
        // For example, "dd.MM.yy" becomes "dd.MM.yyyy" and "M/d/yy" becomes "MM/dd/yyyy".
        val pattern = (DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()) as SimpleDateFormat).toPattern()
            .replace(Regex("d+"), "dd").replace(Regex("M+"), "MM").replace(Regex("y+"), "yyyy")
        // The date is typed into the first visible EditText in the dialog.
        pickerView.views().first { it is EditText && it.isShown }.let { (it as EditText).setText(date.format(DateTimeFormatter.ofPattern(pattern))) }
        settle()
        touch(pickerView.findViewById<View>(com.google.android.material.R.id.confirm_button))
        // After confirming, the overview shows the date in dd.MM.yyyy form.
        main.idleUntilTexts { date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) in it }

        main.tapUntilScreen(R.id.nextButton, MoneyTransferVerificationFragment::class.java)
        main.screen().requireView().findViewById<EditText>(R.id.hiddenInput).setText(bank.state.customer.pin)

        // The list reference is taken once; it is read under the lock below.
        val orders = PaymentRoutes.book(bank.state).standingOrders
        // Waits until any order is confirmed; single() below then requires that exactly one
        // exists.
        idleUntil { synchronized(bank.state) { orders.any { it.confirmed } } }
        synchronized(bank.state) {
            val order = orders.single()
            assertEquals(recipient.iban, order.iban)
            assertEquals(BigDecimal("60.00"), order.amount)
            assertEquals(date, order.startDate)
            assertEquals("ONCE", order.interval)
            // A scheduled transfer must not change the balance yet.
            assertEquals(before, bank.state.balance(account.accountNumber))
        }
        // (the app's own step to the confirmation, once the server answered, would come after the link's)
        main.idleUntilScreen(MoneyTransferConfirmationFragment::class.java)
        // The planned transactions list is opened by its own link.
        main.openLink("/standing-order/")
        main.idleUntilScreen(ProfilePlannedTransactionsFragment::class.java)
        main.idleUntilTexts { recipient.name in it }
    }

    /** The shortcut's transfer screen, with the recipient typed in. */
    private fun MainActivity.enterRecipient(name: String, iban: String) {
        // Opens the shortcut before entering the recipient, because enterTransferRecipient alone
        // does not navigate.
        openLink("/shortcut/credit_transfer")
        enterTransferRecipient(name, iban)
    }
}
